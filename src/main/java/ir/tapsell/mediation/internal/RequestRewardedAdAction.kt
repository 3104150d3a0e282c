/*
 * Requests a rewarded ad for a zone by passing the request courier a RewardedRequestTask built
 * with the current Unity activity and a listener keyed by listenerId.
 */
package ir.tapsell.mediation.internal

internal class RequestRewardedAdAction(
    private val zoneId: String,
    private val listenerId: String
) : () -> Unit {

    override fun invoke() {
        ComponentLocator.getComponent("Unable to request for rewarded ad.")?.run {
            val requestCourier = requestCourier()
            val currentActivity = unityGateway().currentActivity()
            val adListener = AdRequestListener(listenerId)
            requestCourier.request(
                zoneId,
                RewardedRequestTask(requestCourier, zoneId, currentActivity, adListener)
            )
        }
    }
}
