/*
 * Sends Unity an "OnAdImpression" message with the banner's ad id, the same event name
 * AdImpressionTask sends.
 */
package ir.tapsell.mediation.internal

import ir.tapsell.mediation.di.MediatorComponent

internal class BannerImpressionTask(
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
