/*
 * Looks up the component and, if there is one, hands the show courier a RewardedShowCallback for
 * adId bound to Unity's current activity and a RewardedAdListener; with no component it only logs.
 */
package ir.tapsell.mediation.internal

internal class RewardedShowRequest(
    private val adId: String
) : () -> Unit {
    override fun invoke() {
        ComponentLocator.getComponent("Unable to show rewarded ad.")
            ?.let { component ->
                val courier = component.showCourier()
                courier.show(
                    adId,
                    RewardedShowCallback(
                        courier,
                        adId,
                        component.unityGateway().currentActivity(),
                        RewardedAdListener(component, adId)
                    )
                )
            }
    }
}
