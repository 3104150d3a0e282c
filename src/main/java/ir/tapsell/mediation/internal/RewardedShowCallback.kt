/*
 * When invoked, asks the show courier to show the stored rewarded ad id on the stored activity,
 * with its listener.
 */
package ir.tapsell.mediation.internal

import android.app.Activity
import ir.tapsell.mediation.ad.AdStateListener

internal class RewardedShowCallback(
    private val showCourier: ShowCourier,
    private val adId: String,
    private val activity: Activity,
    private val listener: AdStateListener.Rewarded
) : () -> Unit {
    override fun invoke() {
        showCourier.showAd(adId, activity, listener)
    }
}
