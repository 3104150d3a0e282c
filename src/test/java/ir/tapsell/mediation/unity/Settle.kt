package ir.tapsell.mediation.unity

import android.os.Looper
import ir.tapsell.mediation.core.internal.cpuExecutor
import ir.tapsell.mediation.core.internal.cpuThread
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch

/** Runs the background thread and the main looper until neither has anything left. */
internal fun settle() {
    val looper = shadowOf(Looper.getMainLooper())
    do {
        val done = CountDownLatch(1)
        var queued = false
        // Runs after everything queued before it; what it finds queued was queued since.
        cpuExecutor {
            // A task found queued here was queued by work since the last pass.
            queued = cpuThread.queue.isNotEmpty()
            done.countDown()
        }
        done.await()
        // Looper work can queue CPU work and the reverse, so loop until one pass finds both empty.
        val more = queued || !looper.isIdle
        looper.idle()
    } while (more)
}
