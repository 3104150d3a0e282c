package ir.tapsell.mediation.internal

import ir.tapsell.mediation.ad.AdStateListener
import ir.tapsell.mediation.ad.show.AdShowCompletionState
import ir.tapsell.mediation.core.internal.cpuExecutor
import ir.tapsell.mediation.di.MediatorComponent
import ir.tapsell.mediation.unity.AdShowCompletionData

/**
 * Apart from the click, native events are sent to Unity inline in CPU executor lambdas rather than
 * through separate task classes, but with the same event names.
 */
internal class NativeAdListener(
    private val component: MediatorComponent,
    private val adId: String
) : AdStateListener.Native {
    override fun onAdClicked() {
        cpuExecutor(AdClickedTask(component, adId))
    }

    override fun onAdClosed(completionState: AdShowCompletionState) {
        cpuExecutor {
            // The close event carries a JSON body with the ad id and completion state, not the
            // bare ad id.
            component.unityCommunicator().sendMessageToUnity(
                "OnAdClosed",
                component.unityCommunicator().toJson(
                    AdShowCompletionData::class.java,
                    AdShowCompletionData(
                        adId = adId,
                        completionState = completionState
                    )
                )
            )
        }
    }

    /**
     * Failures go through sendAdFailed instead of a named message, so Unity gets the ad id with the
     * reason.
     */
    override fun onAdFailed(message: String) {
        cpuExecutor {
            component.unityCommunicator().sendAdFailed(adId, message)
        }
    }

    override fun onAdImpression() {
        cpuExecutor {
            component.unityCommunicator()
                .sendMessageToUnity("OnAdImpression", adId)
        }
    }
}
