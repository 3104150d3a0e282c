package ir.tapsell.mediation.unity

import android.app.Activity
import com.unity3d.player.UnityPlayer

/**
 * Reads what the Unity engine holds.
 */
internal class UnityGateway {
    /**
     * Read at each call, so actions get the activity Unity holds at that moment.
     */
    fun currentActivity(): Activity = UnityPlayer.currentActivity
}
