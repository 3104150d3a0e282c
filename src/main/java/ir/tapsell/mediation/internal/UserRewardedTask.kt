/*
 * Sends Unity an "OnUserRewarded" message carrying the ad id, whenever this no-argument task is
 * invoked.
 */
package ir.tapsell.mediation.internal

import ir.tapsell.mediation.di.MediatorComponent

internal class UserRewardedTask(
    private val component: MediatorComponent,
    private val adId: String
) : () -> Unit {
    override fun invoke() {
        component.unityCommunicator()
            .sendMessageToUnity("OnUserRewarded", adId)
    }
}
