/*
 * Sends Unity the OnAdClicked message with the banner's ad id, the same message used for other ad
 * clicks.
 */
package ir.tapsell.mediation.internal

import ir.tapsell.mediation.di.MediatorComponent

internal class UnityBannerClickedAction(
    private val component: MediatorComponent,
    private val adId: String
) : () -> Unit {
    override fun invoke() {
        component.unityCommunicator().sendMessageToUnity("OnAdClicked", adId)
    }
}
