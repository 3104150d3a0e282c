/*
 * When invoked, sends an INTERSTITIAL request for the stored zone to the request courier, passing
 * the stored activity and listener.
 */
package ir.tapsell.mediation.internal

import android.app.Activity
import ir.tapsell.mediation.ad.request.RequestResultListener

internal class InterstitialRequestTask(
    private val requestCourier: RequestCourier,
    private val zoneId: String,
    private val activity: Activity,
    private val listener: RequestResultListener
) : () -> Unit {
    override fun invoke() {
        requestCourier.requestAds(zoneId, AdFormat.INTERSTITIAL, activity, listener)
    }
}
