/*
 * Shows a native ad by id in the current Unity activity. On the UI executor it builds a
 * NativeAdView around a new NativeAdViewContainer. Then, on the CPU executor, it asks the show
 * courier to show the ad with a NativeShowCallback that holds the view, the activity and a
 * NativeAdListener, which relays events to Unity.
 */
package ir.tapsell.mediation.internal

import android.app.Activity
import ir.tapsell.mediation.ad.views.ntv.NativeAdView
import ir.tapsell.mediation.ad.views.ntv.NativeAdViewContainer
import ir.tapsell.mediation.core.internal.cpuExecutor
import ir.tapsell.mediation.core.internal.uiExecutor

internal class NativeShowRequest(
    private val adId: String
) : () -> Unit {
    override fun invoke() {
        ComponentLocator.getComponent("Unable to show native ad.")
            ?.let { component ->
                val currentActivity: Activity = component.unityGateway().currentActivity()
                // The view is built on the UI thread; the ad itself is shown from the CPU executor
                uiExecutor {
                    val nativeAdView = NativeAdView.Builder(
                        NativeAdViewContainer(
                            currentActivity
                        )
                    ).build()
                    // The show call starts from inside the UI lambda, so it runs only after the
                    // view exists. Unlike the banner flow, nothing here adds the view to the
                    // activity.
                    cpuExecutor {
                        val courier = component.showCourier()
                        courier.show(
                            adId,
                            NativeShowCallback(
                                courier,
                                adId,
                                nativeAdView,
                                currentActivity,
                                NativeAdListener(component, adId)
                            )
                        )
                    }
                }
            }
    }
}
