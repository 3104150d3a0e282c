/*
 * Reports a banner failure to Unity through sendAdFailed with the ad id and message, as is done
 * for other ad types.
 */
package ir.tapsell.mediation.internal

import ir.tapsell.mediation.di.MediatorComponent

internal class UnityBannerFailedAction(
    private val component: MediatorComponent,
    private val adId: String,
    private val message: String
) : () -> Unit {
    override fun invoke() {
        component.unityCommunicator().sendAdFailed(adId, message)
    }
}
