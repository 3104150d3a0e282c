/*
 * Applies the user's consent choice: a SetConsentTask with the current Unity activity is handed to
 * the consent courier's postInitWaiter through waitForPostInit rather than run directly.
 */
package ir.tapsell.mediation.internal

internal class SetUserConsentAction(private val consent: Boolean) : () -> Unit {

    override fun invoke() {
        ComponentLocator.getComponent("Unable to set user consent.")?.run {
            val userConsentCourier = userConsentCourier()
            val currentActivity = unityGateway().currentActivity()
            userConsentCourier.postInitWaiter.waitForPostInit(
                SetConsentTask(
                    userConsentCourier,
                    currentActivity,
                    consent
                )
            )
        }
    }
}
