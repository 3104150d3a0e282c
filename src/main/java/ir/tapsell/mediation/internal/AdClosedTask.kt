/*
 * Reports an ad close to Unity as one message. The ad id and completion state go into a single
 * AdShowCompletionData, the communicator's toJson turns it into a string, and that string is sent
 * as the "OnAdClosed" payload.
 */
package ir.tapsell.mediation.internal

import ir.tapsell.mediation.ad.show.AdShowCompletionState
import ir.tapsell.mediation.di.MediatorComponent
import ir.tapsell.mediation.unity.AdShowCompletionData

internal class AdClosedTask(
    private val component: MediatorComponent,
    private val adId: String,
    private val completionState: AdShowCompletionState
) : () -> Unit {
    override fun invoke() {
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
