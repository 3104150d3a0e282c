package ir.tapsell.mediation.internal

import ir.tapsell.mediation.di.MediatorComponent

/**
 * Reports a failure reason for the ad to Unity through sendAdFailed.
 */
internal class AdFailedTask(
    private val component: MediatorComponent,
    private val adId: String,
    private val reason: String
) : () -> Unit {
    override fun invoke() {
        component.unityCommunicator().sendAdFailed(adId, reason)
    }
}
