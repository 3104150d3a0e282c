package ir.tapsell.mediation.unity

import android.app.Activity
import com.google.gson.JsonParser
import com.unity3d.player.UnityPlayer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The start's example: does the Unity engine's part, an activity and the game's calls, and prints
 * every message that the game gets back. Run it with `mvn test -Dtest=UnityHostExample`.
 */
@RunWith(RobolectricTestRunner::class)
class UnityHostExample {
    @Test
    fun run() {
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity::class.java).setup().get()
        UnityBridge.initialize()
        UnityBridge.requestBannerAd("banner-zone", 1, "banner-listener")
        UnityBridge.requestInterstitialAd("interstitial-zone", "interstitial-listener")
        // Settling makes sure both fill messages have arrived before the ids are read.
        settle()

        // Takes the first two messages as the banner's and then the interstitial's, the order in
        // which they were requested.
        val (bannerId, interstitialId) =
            UnityPlayer.messages.map { JsonParser.parseString(it.second).asJsonObject["adId"].asString }
        // Position 3 is bottom centre.
        UnityBridge.showBannerAd(bannerId, 3)
        UnityBridge.showInterstitialAd(interstitialId)
        settle()

        // The player closes the interstitial.
        ShadowDialog.getLatestDialog().dismiss()
        settle()
    }
}
