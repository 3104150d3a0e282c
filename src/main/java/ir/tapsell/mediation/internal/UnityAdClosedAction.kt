/*
 * Tells Unity an ad closed, sending OnAdClosed with the ad id and completion state wrapped in
 * AdShowCompletionData.
 */
package ir.tapsell.mediation.internal

import ir.tapsell.mediation.ad.show.AdShowCompletionState
import ir.tapsell.mediation.di.MediatorComponent
import ir.tapsell.mediation.unity.AdShowCompletionData

internal class UnityAdClosedAction(
    private val component: MediatorComponent,
    private val adId: String,
    private val completionState: AdShowCompletionState
) : () -> Unit {
    override fun invoke() {
        val unityCommunicator = component.unityCommunicator()
        // Unlike the click and impression messages, this payload is JSON built by the communicator
        // rather than the bare ad id.
        unityCommunicator.sendMessageToUnity(
            "OnAdClosed",
            unityCommunicator.toJson(
                AdShowCompletionData::class.java,
                AdShowCompletionData(adId, completionState)
            )
        )
    }
}
