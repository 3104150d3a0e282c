/*
 * Static entry points for the Unity game, which @JvmStatic makes plain static methods for Java
 * callers. initialize must run first: it stores a MediatorComponent in ComponentLocator, and
 * actions such as RewardedShowRequest read it back from there and only log when it is missing.
 * Every other method builds one action object from its arguments and invokes it at once, returning
 * whatever that invocation returns.
 */
package ir.tapsell.mediation.unity

import ir.tapsell.mediation.di.MediatorComponent
import ir.tapsell.mediation.internal.BannerShowRequest
import ir.tapsell.mediation.internal.ComponentLocator
import ir.tapsell.mediation.internal.DestroyNativeAdAction
import ir.tapsell.mediation.internal.InstanceProvider
import ir.tapsell.mediation.internal.InterstitialShowRequest
import ir.tapsell.mediation.internal.NativeShowRequest
import ir.tapsell.mediation.internal.RequestAppOpenAdAction
import ir.tapsell.mediation.internal.RequestBannerAdAction
import ir.tapsell.mediation.internal.RequestInterstitialAdAction
import ir.tapsell.mediation.internal.RequestMultiNativeAdAction
import ir.tapsell.mediation.internal.RequestNativeAdAction
import ir.tapsell.mediation.internal.RequestRewardedAdAction
import ir.tapsell.mediation.internal.RewardedShowRequest
import ir.tapsell.mediation.internal.SetUserConsentAction
import ir.tapsell.mediation.internal.ShowAppOpenAdAction

/**
 * What the Unity game calls through the Java bridge. Each call runs its action on the caller's
 * thread; results and ad events come back to the game as Unity messages.
 */
object UnityBridge {
    @JvmStatic
    fun initialize() {
        // The !! throws if InstanceProvider.instance is null. Calling initialize again replaces
        // the stored component with a new one, which gets its own UnityCommunicator and
        // UnityGateway.
        ComponentLocator.component = MediatorComponent(InstanceProvider.instance!!)
    }

    /**
     * bannerType is the game's integer banner type; listenerId is echoed back in the request's
     * result message.
     */
    @JvmStatic
    fun requestBannerAd(zoneId: String, bannerType: Int, listenerId: String) =
        RequestBannerAdAction(zoneId, bannerType, listenerId)()

    @JvmStatic
    fun requestInterstitialAd(zoneId: String, listenerId: String) =
        RequestInterstitialAdAction(zoneId, listenerId)()

    @JvmStatic
    fun requestRewardedAd(zoneId: String, listenerId: String) =
        RequestRewardedAdAction(zoneId, listenerId)()

    @JvmStatic
    fun requestNativeAd(zoneId: String, listenerId: String) =
        RequestNativeAdAction(zoneId, listenerId)()

    @JvmStatic
    fun requestMultipleNativeAds(zoneId: String, adCount: Int, listenerId: String) =
        RequestMultiNativeAdAction(zoneId, adCount, listenerId)()

    @JvmStatic
    fun requestAppOpenAd(zoneId: String, listenerId: String) =
        RequestAppOpenAdAction(zoneId, listenerId)()

    /**
     * The bridge takes adId first, but BannerShowRequest takes position first; keep this order
     * when changing either signature.
     */
    @JvmStatic
    fun showBannerAd(adId: String, position: Int) = BannerShowRequest(position, adId)()

    @JvmStatic
    fun showInterstitialAd(adId: String) = InterstitialShowRequest(adId)()

    @JvmStatic
    fun showRewardedAd(adId: String) = RewardedShowRequest(adId)()

    @JvmStatic
    fun showNativeAd(adId: String) = NativeShowRequest(adId)()

    @JvmStatic
    fun showAppOpenAd(adId: String) = ShowAppOpenAdAction(adId)()

    @JvmStatic
    fun destroyNativeAd(adId: String) = DestroyNativeAdAction(adId)()

    @JvmStatic
    fun setUserConsent(consent: Boolean) = SetUserConsentAction(consent)()
}
