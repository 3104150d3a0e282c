/*
 * Shows a loaded app open ad by id: the show courier receives an AppOpenShowTask with the current
 * Unity activity and a UnityAppOpenListener that relays the ad's events to Unity.
 */
package ir.tapsell.mediation.internal

internal class ShowAppOpenAdAction(private val adId: String) : () -> Unit {

    override fun invoke() {
        ComponentLocator.getComponent("Unable to show app open ad.")?.run {
            val showCourier = showCourier()
            val currentActivity = unityGateway().currentActivity()
            val adListener = UnityAppOpenListener(this, adId)
            showCourier.show(
                adId,
                AppOpenShowTask(showCourier, adId, currentActivity, adListener)
            )
        }
    }
}
