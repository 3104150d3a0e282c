/*
 * Turns interstitial events for one ad id into Unity messages. Each callback builds the matching
 * task and passes it to cpuExecutor rather than sending the message inline: click, close with its
 * completion state, failure with its reason, or impression.
 */
package ir.tapsell.mediation.internal

import ir.tapsell.mediation.ad.AdStateListener
import ir.tapsell.mediation.ad.show.AdShowCompletionState
import ir.tapsell.mediation.core.internal.cpuExecutor
import ir.tapsell.mediation.di.MediatorComponent

internal class InterstitialAdListener(
    private val component: MediatorComponent,
    private val adId: String
) : AdStateListener.Interstitial {
    override fun onAdClicked() {
        cpuExecutor(AdClickedTask(component, adId))
    }

    override fun onAdClosed(completionState: AdShowCompletionState) {
        cpuExecutor(AdClosedTask(component, adId, completionState))
    }

    override fun onAdFailed(message: String) {
        cpuExecutor(AdFailedTask(component, adId, message))
    }

    override fun onAdImpression() {
        cpuExecutor(AdImpressionTask(component, adId))
    }
}
