// Stand-in for the ad SDK's listener of an ad request's result.
package ir.tapsell.mediation.ad.request

interface RequestResultListener {
    fun onSuccess(adId: String)
    fun onFailure(message: String)
}
