/*
 * Sends Unity an "OnAdImpression" message whose only payload is the ad id, whenever this task is
 * invoked.
 */
package ir.tapsell.mediation.internal

import ir.tapsell.mediation.di.MediatorComponent

internal class AdImpressionTask(
    private val component: MediatorComponent,
    private val adId: String
) : () -> Unit {
    override fun invoke() {
        component.unityCommunicator().sendMessageToUnity(
            "OnAdImpression",
            adId
        )
    }
}
