// Stand-in for the ad SDK's mediator and its couriers; the ad networks behind them are replaced by
// fills made here and a plain placeholder shown for each ad.
package ir.tapsell.mediation.internal

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ir.tapsell.mediation.ad.AdStateListener
import ir.tapsell.mediation.ad.request.BannerSize
import ir.tapsell.mediation.ad.request.RequestResultListener
import ir.tapsell.mediation.ad.show.AdShowCompletionState
import ir.tapsell.mediation.adnetwork.adapter.Adapter
import ir.tapsell.mediation.adnetwork.adapter.NativeAdapter
import ir.tapsell.mediation.core.internal.uiExecutor
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

internal class Mediator(
    coreLifecycle: CoreLifecycle,
    val mediatorState: MediatorState,
    taskScheduler: TaskScheduler,
    val eventDispatcher: EventDispatcher,
    tapsellConfig: TapsellConfig,
    tapsellStorage: TapsellStorage
) {
    private val fillStore = FillStore()
    private val requests = RequestCourier(fillStore)
    private val shows = ShowCourier(AdCourier(fillStore))
    private val consents = UserConsentCourier()

    fun requestCourier() = requests
    fun showCourier() = shows
    fun userConsentCourier() = consents
}

internal enum class AdFormat(val colour: Int) {
    BANNER(0xFF1565C0.toInt()),
    INTERSTITIAL(0xFF6A1B9A.toInt()),
    REWARDED(0xFFAD1457.toInt()),
    NATIVE(0xFF2E7D32.toInt()),
    APP_OPEN(0xFFE65100.toInt())
}

internal class Fill(val id: String, val network: String, val format: AdFormat, val size: BannerSize?)

internal class FillStore {
    val fills: MutableMap<String, Fill> = ConcurrentHashMap()
}

internal class RequestCourier(private val fillStore: FillStore) {
    fun request(zoneId: String, task: () -> Unit) = task()

    fun requestAds(
        zoneId: String,
        format: AdFormat,
        activity: Activity,
        listener: RequestResultListener,
        count: Int = 1,
        size: BannerSize? = null
    ) {
        if (zoneId.isBlank()) return listener.onFailure("No zone id was given.")
        if (count < 1) return listener.onFailure("Ad count must be at least 1, was $count.")
        repeat(count) {
            val id = UUID.randomUUID().toString()
            fillStore.fills[id] = Fill(id, NETWORK, format, size)
            listener.onSuccess(id)
        }
    }

    private companion object {
        const val NETWORK = "placeholder"
    }
}

internal class AdCourier(val fillStore: FillStore) {
    /** The placeholder view shown for each ad id. */
    val placeholders: MutableMap<String, View> = ConcurrentHashMap()

    private val nativeAdapter = object : NativeAdapter {
        override fun destroyAd(id: String) {
            placeholders.remove(id)?.let { view -> uiExecutor { (view.parent as? ViewGroup)?.removeView(view) } }
        }
    }

    fun adapterFor(network: String, format: AdFormat): Adapter =
        if (format == AdFormat.NATIVE) nativeAdapter else object : Adapter {}
}

internal class ShowCourier(val adCourier: AdCourier) {
    fun show(adId: String, task: () -> Unit) = task()

    /** Shows the ad's placeholder in [into], or in a dialog on [activity] when there is no view. */
    fun showAd(adId: String, activity: Activity, listener: AdStateListener, into: ViewGroup? = null) {
        val fill = adCourier.fillStore.fills[adId] ?: return listener.onAdFailed("No ad is filled for id $adId.")
        uiExecutor {
            val placeholder = TextView(activity).apply {
                text = "Ad"
                gravity = Gravity.CENTER
                setTextColor(Color.WHITE)
                setBackgroundColor(fill.format.colour)
                setOnClickListener { listener.onAdClicked() }
            }
            adCourier.placeholders[adId] = placeholder
            if (into != null) {
                val density = activity.resources.displayMetrics.density
                into.addView(
                    placeholder,
                    ((fill.size?.widthDp ?: 320) * density).toInt(),
                    ((fill.size?.heightDp ?: 250) * density).toInt()
                )
            } else {
                Dialog(activity).apply {
                    setContentView(placeholder)
                    setOnDismissListener {
                        (listener as? AdStateListener.Rewarded)?.onRewarded()
                        listener.onAdClosed(AdShowCompletionState.COMPLETED)
                    }
                    show()
                }
            }
            listener.onAdImpression()
        }
    }
}

internal class UserConsentCourier {
    val postInitWaiter = PostInitWaiter()

    /** The consent last given, or null before any. */
    var consent: Boolean? = null
        private set

    fun setUserConsent(activity: Activity, consent: Boolean) {
        this.consent = consent
    }
}

/** The stand-in is up once built, so a task waiting for post-init runs at once. */
internal class PostInitWaiter {
    fun waitForPostInit(task: () -> Unit) = task()
}
