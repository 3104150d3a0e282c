/*
 * Requests one native ad for a zone by handing the request courier a NativeRequestTask built with
 * the current Unity activity and a listener keyed by listenerId.
 */
package ir.tapsell.mediation.internal

internal class RequestNativeAdAction(
    private val zoneId: String,
    private val listenerId: String
) : () -> Unit {

    override fun invoke() {
        // The request is skipped when no component is returned.
        ComponentLocator.getComponent("Unable to request for native ad.")?.run {
            val requestCourier = requestCourier()
            val currentActivity = unityGateway().currentActivity()
            val adListener = AdRequestListener(listenerId)
            requestCourier.request(
                zoneId,
                NativeRequestTask(
                    requestCourier,
                    zoneId,
                    currentActivity,
                    adListener
                )
            )
        }
    }
}
