// Stand-in for the ad SDK's native ad views.
package ir.tapsell.mediation.ad.views.ntv

import android.content.Context
import android.widget.FrameLayout

class NativeAdViewContainer(context: Context) : FrameLayout(context)

class NativeAdView private constructor(val container: NativeAdViewContainer) {
    class Builder(private val container: NativeAdViewContainer) {
        fun build() = NativeAdView(container)
    }
}
