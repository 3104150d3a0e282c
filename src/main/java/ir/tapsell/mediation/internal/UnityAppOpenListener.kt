/*
 * Bridges app open ad callbacks to Unity: each callback wraps the matching Unity action around the
 * stored component and ad id and hands it to cpuExecutor.
 */
package ir.tapsell.mediation.internal

import ir.tapsell.mediation.ad.AdStateListener
import ir.tapsell.mediation.ad.show.AdShowCompletionState
import ir.tapsell.mediation.core.internal.cpuExecutor
import ir.tapsell.mediation.di.MediatorComponent

internal class UnityAppOpenListener(
    private val component: MediatorComponent,
    private val adId: String
) : AdStateListener.AppOpen {

    override fun onAdClicked() {
        cpuExecutor(UnityAdClickedAction(component, adId))
    }

    /**
     * The completion state received here is forwarded unchanged into the closed message.
     */
    override fun onAdClosed(completionState: AdShowCompletionState) {
        cpuExecutor(UnityAdClosedAction(component, adId, completionState))
    }

    override fun onAdFailed(message: String) {
        cpuExecutor(UnityAdFailedAction(component, adId, message))
    }

    override fun onAdImpression() {
        cpuExecutor(UnityAdImpressionAction(component, adId))
    }
}
