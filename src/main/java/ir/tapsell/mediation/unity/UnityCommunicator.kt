package ir.tapsell.mediation.unity

import com.google.gson.Gson
import com.unity3d.player.UnityPlayer

/**
 * Sends messages to the game object on the Unity side that receives the plugin's events.
 */
internal class UnityCommunicator {
    private val gson = Gson()

    fun sendMessageToUnity(method: String, message: String) {
        // Every event goes to this one game object, so the Unity side must use the same name.
        UnityPlayer.UnitySendMessage(GAME_OBJECT, method, message)
    }

    /**
     * Gson serializes by the declared type it is given, for example Map, rather than by the
     * value's runtime class.
     */
    fun <T> toJson(type: Class<T>, value: T): String = gson.toJson(value, type)

    /**
     * Sends the failure as JSON, so Unity gets the ad id with the reason.
     */
    fun sendAdFailed(adId: String, message: String) {
        sendMessageToUnity("OnAdFailed", toJson(Map::class.java, mapOf("adId" to adId, "message" to message)))
    }

    private companion object {
        const val GAME_OBJECT = "MediationUnityEventHandler"
    }
}
