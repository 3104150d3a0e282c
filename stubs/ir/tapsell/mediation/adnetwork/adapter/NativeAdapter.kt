// Stand-in for the ad SDK's ad network adapters.
package ir.tapsell.mediation.adnetwork.adapter

interface Adapter

interface NativeAdapter : Adapter {
    fun destroyAd(id: String)
}
