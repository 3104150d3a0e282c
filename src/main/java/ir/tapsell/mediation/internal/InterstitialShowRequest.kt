/*
 * Shows an interstitial ad by id by calling the show courier directly from the invoking thread,
 * with no UI-executor step. The callback holds the current activity and an InterstitialAdListener;
 * if no component is returned, nothing happens.
 */
package ir.tapsell.mediation.internal

internal class InterstitialShowRequest(
    private val adId: String
) : () -> Unit {
    override fun invoke() {
        ComponentLocator.getComponent("Unable to show interstitial ad.")
            ?.let { component ->
                val courier = component.showCourier()
                courier.show(
                    adId,
                    InterstitialShowCallback(
                        courier,
                        adId,
                        component.unityGateway().currentActivity(),
                        InterstitialAdListener(component, adId)
                    )
                )
            }
    }
}
