/*
 * Requests an app open ad for a zone: when the mediator component is found, the request courier
 * gets an AppOpenRequestTask bound to the current Unity activity and a listener keyed by
 * listenerId.
 */
package ir.tapsell.mediation.internal

internal class RequestAppOpenAdAction(
    private val zoneId: String,
    private val listenerId: String
) : () -> Unit {

    override fun invoke() {
        ComponentLocator.getComponent("Unable to request for app open ad.")?.run {
            val requestCourier = requestCourier()
            val currentActivity = unityGateway().currentActivity()
            val adListener = AdRequestListener(listenerId)
            requestCourier.request(
                zoneId,
                AppOpenRequestTask(requestCourier, zoneId, currentActivity, adListener)
            )
        }
    }
}
