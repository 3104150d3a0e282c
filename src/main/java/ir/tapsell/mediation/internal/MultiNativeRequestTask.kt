/*
 * When invoked, sends a NATIVE request for the stored zone with count set to adCount, so one call
 * asks the courier for several native ads.
 */
package ir.tapsell.mediation.internal

import android.app.Activity
import ir.tapsell.mediation.ad.request.RequestResultListener

internal class MultiNativeRequestTask(
    private val requestCourier: RequestCourier,
    private val zoneId: String,
    private val activity: Activity,
    private val listener: RequestResultListener,
    private val adCount: Int
) : () -> Unit {
    override fun invoke() {
        requestCourier.requestAds(zoneId, AdFormat.NATIVE, activity, listener, count = adCount)
    }
}
