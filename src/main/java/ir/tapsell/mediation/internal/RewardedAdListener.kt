/*
 * Each callback wraps its event and adId in its own task object and queues it on cpuExecutor, so
 * the callback itself returns at once. All tasks share the component given at construction instead
 * of reading ComponentLocator again. Only the close event carries extra data, its completion
 * state.
 */
package ir.tapsell.mediation.internal

import ir.tapsell.mediation.ad.AdStateListener
import ir.tapsell.mediation.ad.show.AdShowCompletionState
import ir.tapsell.mediation.core.internal.cpuExecutor
import ir.tapsell.mediation.di.MediatorComponent

/**
 * Forwards rewarded ad events to Unity through tasks run on the CPU executor, keeping the caller's
 * thread free.
 */
internal class RewardedAdListener(
    private val component: MediatorComponent,
    private val adId: String
) : AdStateListener.Rewarded {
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

    override fun onRewarded() {
        cpuExecutor(UserRewardedTask(component, adId))
    }
}
