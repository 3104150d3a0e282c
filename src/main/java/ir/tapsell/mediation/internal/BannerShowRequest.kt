/*
 * Shows a banner ad over the current Unity activity, at a screen position given as an integer.
 * When run, it looks up the mediator component and then works on the UI executor: it creates a
 * BannerContainer and attaches it to the activity's content, with a gravity chosen from the
 * position. It then switches to the CPU executor and asks the show courier to fill the container.
 * The BannerShowCallback gets the courier, container, activity and a BannerAdListener, so later
 * banner events reach Unity through that listener.
 */
package ir.tapsell.mediation.internal

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import ir.tapsell.mediation.ad.views.banner.BannerContainer
import ir.tapsell.mediation.core.internal.TapsellException
import ir.tapsell.mediation.core.internal.cpuExecutor
import ir.tapsell.mediation.core.internal.uiExecutor

internal class BannerShowRequest(
    private val position: Int,
    private val adId: String
) : () -> Unit {
    override fun invoke() {
        // If no component is returned, the let block is skipped and nothing is created or shown.
        ComponentLocator.getComponent("Unable to show banner ad.")
            ?.let { component ->
                val currentActivity: Activity = component.unityGateway().currentActivity()
                // The container is attached on the UI thread; the ad itself is shown from the CPU executor
                uiExecutor {
                    val container = BannerContainer(currentActivity)
                    // The container wraps its content in both dimensions, and the third argument
                    // is the gravity that places it. An unknown position integer throws
                    // TapsellException inside the UI lambda. The container has already been
                    // created but is never attached, and the show call is never reached.
                    currentActivity.addContentView(
                        container, FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT, when (BannerPosition.values().find { it.value == position }
                                ?: throw TapsellException("Invalid value was received for banner position integer: $position")) {
                                BannerPosition.Top -> {
                                    // Top combines two gravity flags: it pins the banner to the
                                    // top edge and centres it horizontally.
                                    Gravity.TOP or Gravity.CENTER_HORIZONTAL
                                }

                                BannerPosition.TopLeft -> {
                                    Gravity.TOP or Gravity.LEFT
                                }

                                BannerPosition.TopRight -> {
                                    Gravity.TOP or Gravity.RIGHT
                                }

                                BannerPosition.Bottom -> {
                                    Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                                }

                                BannerPosition.BottomLeft -> {
                                    Gravity.BOTTOM or Gravity.LEFT
                                }

                                BannerPosition.BottomRight -> {
                                    Gravity.BOTTOM or Gravity.RIGHT
                                }
                            }
                        )
                    )
                    cpuExecutor {
                        val courier = component.showCourier()
                        courier.show(
                            adId,
                            BannerShowCallback(
                                courier,
                                container,
                                adId,
                                currentActivity,
                                BannerAdListener(component, adId)
                            )
                        )
                    }
                }
            }
    }
}
