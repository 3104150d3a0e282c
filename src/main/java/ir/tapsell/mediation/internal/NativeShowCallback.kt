/*
 * When invoked, shows the stored ad id through the show courier inside the native ad view's
 * container, not the view itself, with the stored activity and listener.
 */
package ir.tapsell.mediation.internal

import android.app.Activity
import ir.tapsell.mediation.ad.AdStateListener
import ir.tapsell.mediation.ad.views.ntv.NativeAdView

internal class NativeShowCallback(
    private val showCourier: ShowCourier,
    private val adId: String,
    private val nativeAdView: NativeAdView,
    private val activity: Activity,
    private val listener: AdStateListener.Native
) : () -> Unit {
    override fun invoke() {
        showCourier.showAd(adId, activity, listener, nativeAdView.container)
    }
}
