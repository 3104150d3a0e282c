// Stand-in for the ad SDK's listeners of a shown ad.
package ir.tapsell.mediation.ad

import ir.tapsell.mediation.ad.show.AdShowCompletionState

interface AdStateListener {
    fun onAdImpression()
    fun onAdClicked()
    fun onAdFailed(message: String)
    fun onAdClosed(completionState: AdShowCompletionState) {}

    interface Banner : AdStateListener
    interface Interstitial : AdStateListener
    interface Native : AdStateListener
    interface AppOpen : AdStateListener
    interface Rewarded : AdStateListener {
        fun onRewarded()
    }
}
