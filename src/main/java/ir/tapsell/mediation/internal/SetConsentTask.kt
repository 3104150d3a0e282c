/*
 * When invoked, passes the stored consent and activity to the user consent courier's
 * setUserConsent.
 */
package ir.tapsell.mediation.internal

import android.app.Activity

internal class SetConsentTask(
    private val userConsentCourier: UserConsentCourier,
    private val activity: Activity,
    private val consent: Boolean
) : () -> Unit {
    override fun invoke() {
        userConsentCourier.setUserConsent(activity, consent)
    }
}
