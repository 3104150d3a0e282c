/*
 * Sends Unity an "OnAdClicked" message with the banner's ad id, the same event name AdClickedTask
 * uses.
 */
package ir.tapsell.mediation.internal

import ir.tapsell.mediation.di.MediatorComponent

internal class BannerClickedTask(
    private val component: MediatorComponent,
    private val adId: String
) : () -> Unit {
    override fun invoke() {
        component.unityCommunicator()
            .sendMessageToUnity("OnAdClicked", adId)
    }
}
