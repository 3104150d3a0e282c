/*
 * When invoked, asks the show courier to show the stored ad id inside the given banner container,
 * where the full-screen shows pass no view at all.
 */
package ir.tapsell.mediation.internal

import android.app.Activity
import ir.tapsell.mediation.ad.AdStateListener
import ir.tapsell.mediation.ad.views.banner.BannerContainer

internal class BannerShowCallback(
    private val showCourier: ShowCourier,
    private val container: BannerContainer,
    private val adId: String,
    private val activity: Activity,
    private val listener: AdStateListener.Banner
) : () -> Unit {
    override fun invoke() {
        showCourier.showAd(adId, activity, listener, container)
    }
}
