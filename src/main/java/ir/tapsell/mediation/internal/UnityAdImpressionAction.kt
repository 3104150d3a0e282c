/*
 * Tells Unity an ad recorded an impression, sending OnAdImpression with the ad id as its payload.
 */
package ir.tapsell.mediation.internal

import ir.tapsell.mediation.di.MediatorComponent

internal class UnityAdImpressionAction(private val component: MediatorComponent, private val adId: String) : () -> Unit {
    override fun invoke() {
        component.unityCommunicator().sendMessageToUnity("OnAdImpression", adId)
    }
}
