/*
 * Requests a banner ad for a zone: the integer banner type from Unity is mapped to a BannerSize,
 * then a BannerRequestTask with the current activity and a listener keyed by listenerId goes to
 * the request courier.
 */
package ir.tapsell.mediation.internal

import ir.tapsell.mediation.ad.request.BannerSize
import ir.tapsell.mediation.core.internal.TapsellException

internal class RequestBannerAdAction(
    private val zoneId: String,
    private val bannerType: Int,
    private val listenerId: String
) : () -> Unit {

    override fun invoke() {
        ComponentLocator.getComponent("Unable to request for banner ad.")?.run {
            val requestCourier = requestCourier()
            val currentActivity = unityGateway().currentActivity()
            // The first BannerSize whose value equals bannerType wins; an unmatched number throws
            // TapsellException and no request is sent.
            val validBannerSize =
                BannerSize.values().firstOrNull { it.value == bannerType } ?: throw TapsellException(
                    "Invalid value was received for banner type integer: $bannerType"
                )
            val adListener = AdRequestListener(listenerId)
            requestCourier.request(
                zoneId,
                BannerRequestTask(requestCourier, zoneId, validBannerSize, currentActivity, adListener)
            )
        }
    }
}
