/*
 * Requests several native ads for one zone in a single task: the courier receives a
 * MultiNativeRequestTask carrying adCount, the current Unity activity and a listener keyed by
 * listenerId.
 */
package ir.tapsell.mediation.internal

internal class RequestMultiNativeAdAction(
    private val zoneId: String,
    private val adCount: Int,
    private val listenerId: String
) : () -> Unit {

    override fun invoke() {
        // The body runs only when getComponent returns a component.
        ComponentLocator.getComponent("Unable to request for multiple native ads.")?.run {
            val requestCourier = requestCourier()
            val currentActivity = unityGateway().currentActivity()
            val adListener = AdRequestListener(listenerId)
            requestCourier.request(
                zoneId,
                MultiNativeRequestTask(
                    requestCourier,
                    zoneId,
                    currentActivity,
                    adListener,
                    adCount
                )
            )
        }
    }
}
