/*
 * Sends Unity an "OnAdClicked" message with only the ad id as its payload, whenever this
 * no-argument task is invoked.
 */
package ir.tapsell.mediation.internal

import ir.tapsell.mediation.di.MediatorComponent

internal class AdClickedTask(
    private val component: MediatorComponent,
    private val adId: String
) : () -> Unit {
    override fun invoke() {
        component.unityCommunicator()
            .sendMessageToUnity("OnAdClicked", adId)
    }
}
