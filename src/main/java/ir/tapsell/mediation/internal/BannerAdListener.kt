/*
 * Forwards banner events for one ad id to Unity. Each callback wraps its event in a task and hands
 * it to cpuExecutor, so the callback returns without sending anything itself; there is no close
 * event.
 */
package ir.tapsell.mediation.internal

import ir.tapsell.mediation.ad.AdStateListener
import ir.tapsell.mediation.core.internal.cpuExecutor
import ir.tapsell.mediation.di.MediatorComponent

internal class BannerAdListener(
    private val component: MediatorComponent,
    private val adId: String
) : AdStateListener.Banner {
    override fun onAdClicked() {
        cpuExecutor(BannerClickedTask(component, adId))
    }

    override fun onAdFailed(message: String) {
        cpuExecutor(UnityBannerFailedAction(component, adId, message))
    }

    override fun onAdImpression() {
        cpuExecutor(BannerImpressionTask(component, adId))
    }
}
