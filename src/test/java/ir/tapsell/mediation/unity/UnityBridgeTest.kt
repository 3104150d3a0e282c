/*
 * Drives UnityBridge end to end under Robolectric, with the stubbed Unity player and mediator, and
 * checks which messages each call sends to the game. Before each test a new activity becomes
 * Unity's current one and initialize runs. The helpers sent and filled clear the message log, run
 * a call, then settle the CPU thread and main looper before reading what arrived. Later show,
 * click, close and destroy steps use the ad ids that filled returns and are checked against
 * adCourier's placeholders and fill store.
 */
package ir.tapsell.mediation.unity

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.unity3d.player.UnityPlayer
import ir.tapsell.mediation.ad.views.banner.BannerContainer
import ir.tapsell.mediation.core.internal.TapsellException
import ir.tapsell.mediation.internal.AdFormat
import ir.tapsell.mediation.internal.ComponentLocator
import ir.tapsell.mediation.internal.Fill
import ir.tapsell.mediation.internal.InstanceProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class UnityBridgeTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * A getter, so each use reads InstanceProvider.instance again; the !! fails the test if
     * nothing is there.
     */
    private val mediator get() = InstanceProvider.instance!!
    private val adCourier get() = mediator.showCourier().adCourier

    @Before
    fun setUp() {
        // Set before initialize, since UnityGateway.currentActivity reads this lateinit property
        // and throws if it was never set.
        UnityPlayer.currentActivity = activity
        UnityBridge.initialize()
    }

    /** Runs [call], then returns the messages that the game got from it. */
    private fun sent(call: () -> Unit): List<Pair<String, String>> {
        // Cleared first so the list returned holds only the messages this call caused.
        UnityPlayer.messages.clear()
        call()
        // Without settling, messages still queued on cpuExecutor or the main looper would be
        // missing from the list.
        settle()
        return UnityPlayer.messages.toList()
    }

    private fun json(message: String): JsonObject = JsonParser.parseString(message).asJsonObject

    /**
     * Requests with listener id "listener" and requires exactly one message (single throws
     * otherwise), an OnRequestFilled for that listener; it returns the ad id for later steps.
     */
    private fun filled(request: (String) -> Unit): String {
        val (method, message) = sent { request("listener") }.single()
        assertEquals("OnRequestFilled", method)
        assertEquals("listener", json(message)["listenerId"].asString)
        return json(message)["adId"].asString
    }

    @Test
    fun callsBeforeInitializeLogAndSendNothing() {
        val consent = mediator.userConsentCourier().consent
        // Drops the component so the calls below run as if before initialize: each must log under
        // ComponentLocator's tag and send nothing.
        ComponentLocator.component = null
        assertEquals(emptyList<Any>(), sent {
            UnityBridge.requestInterstitialAd("zone", "listener")
            // consent != true gives true for null or false and false for true, so the value sent
            // always differs from the stored one, and an unchanged consent proves it was not
            // applied.
            UnityBridge.setUserConsent(consent != true)
        })
        assertEquals(consent, mediator.userConsentCourier().consent)
        assertEquals(
            listOf("Unable to request for interstitial ad.", "Unable to set user consent."),
            ShadowLog.getLogsForTag("ComponentLocator").map { it.msg }
        )

        // Kept to check that initializing again leaves InstanceProvider.instance as the same
        // object and that a request then fills into that mediator's store.
        val built = mediator
        UnityBridge.initialize()
        val adId = filled { UnityBridge.requestInterstitialAd("zone", it) }
        assertSame(built, InstanceProvider.instance)
        assertSame(built.mediatorState, built.eventDispatcher.mediatorState)
        assertNotNull(built.showCourier().adCourier.fillStore.fills[adId])
    }

    @Test
    fun requestsFillEachFormat() {
        filled { UnityBridge.requestBannerAd("zone", 1, it) }
        filled { UnityBridge.requestInterstitialAd("zone", it) }
        filled { UnityBridge.requestRewardedAd("zone", it) }
        filled { UnityBridge.requestNativeAd("zone", it) }
        filled { UnityBridge.requestAppOpenAd("zone", it) }
        // With count 3 the stub's requestAds loops three times, each storing a random UUID fill
        // and sending one OnRequestFilled; a set of size 3 shows the ids differ.
        val fills = sent { UnityBridge.requestMultipleNativeAds("zone", 3, "many") }
        assertEquals(3, fills.map { json(it.second)["adId"].asString }.toSet().size)
    }

    @Test
    fun failedRequestsReachTheGameOrTheCaller() {
        // A blank zone id fails the stub's isBlank check, which reports onFailure rather than
        // throwing, so the game gets OnRequestFailed.
        val (method, message) = sent { UnityBridge.requestNativeAd(" ", "listener") }.single()
        assertEquals("OnRequestFailed", method)
        assertEquals("listener", json(message)["listenerId"].asString)
        assertNotNull(json(message)["message"])

        val fills = adCourier.fillStore.fills.size
        // Banner type 99 matches no BannerSize value; the test expects the exception on the
        // caller's thread and no new fill, so it must be raised before any request is made.
        assertThrows(TapsellException::class.java) { UnityBridge.requestBannerAd("zone", 99, "listener") }
        assertEquals(fills, adCourier.fillStore.fills.size)
    }

    @Test
    fun bannerShowsAtEachPositionsGravity() {
        val adId = filled { UnityBridge.requestBannerAd("zone", 1, it) }
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val gravities = listOf(
            Gravity.TOP or Gravity.CENTER_HORIZONTAL, Gravity.TOP or Gravity.LEFT, Gravity.TOP or Gravity.RIGHT,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, Gravity.BOTTOM or Gravity.LEFT, Gravity.BOTTOM or Gravity.RIGHT
        )
        // The index is the position sent, so positions 0 to 5 are checked against the gravities in
        // list order, top centre through bottom right.
        gravities.forEachIndexed { position, gravity ->
            assertEquals(listOf("OnAdImpression" to adId), sent { UnityBridge.showBannerAd(adId, position) })
            val container = content.getChildAt(content.childCount - 1) as BannerContainer
            assertEquals(gravity, (container.layoutParams as FrameLayout.LayoutParams).gravity)
            assertSame(container, adCourier.placeholders[adId]!!.parent)
        }
        assertEquals(listOf("OnAdClicked" to adId), sent { adCourier.placeholders[adId]!!.performClick() })

        val attached = content.childCount
        // Position 6 is past the last gravity; the failure only surfaces when settle runs the
        // queued work, so this call is made outside sent, and nothing more may be attached.
        UnityBridge.showBannerAd(adId, 6)
        assertThrows(TapsellException::class.java) { settle() }
        assertEquals(attached, content.childCount)
    }

    @Test
    fun fullScreenAdsShowClickAndClose() {
        // Each triple holds the request function, the show function and the events expected on
        // close; rewarded sends OnUserRewarded first because the stub's dismiss listener calls
        // onRewarded before onAdClosed.
        val formats = listOf(
            Triple(UnityBridge::requestInterstitialAd, UnityBridge::showInterstitialAd, listOf("OnAdClosed")),
            Triple(UnityBridge::requestRewardedAd, UnityBridge::showRewardedAd, listOf("OnUserRewarded", "OnAdClosed")),
            Triple(UnityBridge::requestAppOpenAd, UnityBridge::showAppOpenAd, listOf("OnAdClosed"))
        )
        for ((request, show, closing) in formats) {
            val adId = filled { request("zone", it) }
            assertEquals(listOf("OnAdImpression" to adId), sent { show(adId) })
            assertEquals(listOf("OnAdClicked" to adId), sent { adCourier.placeholders[adId]!!.performClick() })
            val closed = sent { ShadowDialog.getLatestDialog().dismiss() }
            assertEquals(closing, closed.map { it.first })
            assertEquals(adId, json(closed.last().second)["adId"].asString)
            assertEquals("COMPLETED", json(closed.last().second)["completionState"].asString)
        }
    }

    @Test
    fun nativeAdShowsAndIsDestroyed() {
        val adId = filled { UnityBridge.requestNativeAd("zone", it) }
        assertEquals(listOf("OnAdImpression" to adId), sent { UnityBridge.showNativeAd(adId) })
        val placeholder = adCourier.placeholders[adId]!!
        assertEquals(listOf("OnAdClicked" to adId), sent { placeholder.performClick() })

        // The stub removes the placeholder through uiExecutor, so the parent is only null after
        // sent has settled the looper.
        sent { UnityBridge.destroyNativeAd(adId) }
        assertNull(placeholder.parent)
        assertNull(adCourier.fillStore.fills[adId])
        // With the fill gone, the stub's showAd reports onAdFailed, and the test expects a message
        // naming the id.
        val (method, message) = sent { UnityBridge.showNativeAd(adId) }.single()
        assertEquals("OnAdFailed", method)
        assertEquals(adId, json(message)["adId"].asString)
        assertTrue(json(message)["message"].asString.contains(adId))

        // A fill put in directly, never shown, so it has no placeholder; destroying it must still
        // drop the fill.
        adCourier.fillStore.fills["stored"] = Fill("network-id", "network", AdFormat.NATIVE, null)
        sent { UnityBridge.destroyNativeAd("stored") }
        assertNull(adCourier.fillStore.fills["stored"])
    }

    @Test
    fun destroyingKeepsOtherFormatsFills() {
        // A banner fill must survive destroyNativeAd and still show at position 0 afterwards.
        val adId = filled { UnityBridge.requestBannerAd("zone", 2, it) }
        sent { UnityBridge.destroyNativeAd(adId) }
        assertNotNull(adCourier.fillStore.fills[adId])
        assertEquals(listOf("OnAdImpression" to adId), sent { UnityBridge.showBannerAd(adId, 0) })
    }

    @Test
    fun consentReachesTheSdk() {
        // Called without sent or settle, so the test expects the consent to be stored by the time
        // setUserConsent returns.
        UnityBridge.setUserConsent(true)
        assertEquals(true, mediator.userConsentCourier().consent)
        UnityBridge.setUserConsent(false)
        assertEquals(false, mediator.userConsentCourier().consent)
    }
}
