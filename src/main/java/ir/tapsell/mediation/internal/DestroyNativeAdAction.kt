/*
 * Destroys a filled native ad by its id through the adapter for the fill's network and format,
 * then drops its fill record.
 */
package ir.tapsell.mediation.internal

import ir.tapsell.mediation.adnetwork.adapter.NativeAdapter

internal class DestroyNativeAdAction(private val adId: String) : () -> Unit {

    override fun invoke() {
        ComponentLocator.getComponent("Unable to destroy native ad.")?.run {
            showCourier().adCourier.also { adCourier ->
                adCourier.fillStore.fills[adId]?.let { info ->
                    val adapter = adCourier.adapterFor(info.network, info.format)
                    // Fills whose adapter is not a native adapter are left untouched in the store.
                    if (adapter is NativeAdapter) {
                        adapter.destroyAd(info.id)
                        adCourier.fillStore.fills.remove(adId)
                    }
                }
            }
        }
    }
}
