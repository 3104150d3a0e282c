// Stand-in for the ad SDK's executors: one background thread for CPU work, and the main looper.
package ir.tapsell.mediation.core.internal

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors
import java.util.concurrent.ThreadPoolExecutor

/** The one background thread; tests read its queue to run it out. */
internal val cpuThread = Executors.newFixedThreadPool(1) { Thread(it, "cpu").apply { isDaemon = true } } as ThreadPoolExecutor

fun cpuExecutor(action: () -> Unit) {
    cpuThread.execute(action)
}

fun uiExecutor(action: () -> Unit) {
    Handler(Looper.getMainLooper()).post(action)
}
