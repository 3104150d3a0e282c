// Stand-in for the Unity engine's UnityPlayer, which the game's engine provides at run time: it
// holds the engine's activity, and prints and keeps each message sent to the game.
package com.unity3d.player

import android.app.Activity
import java.util.Collections

object UnityPlayer {
    lateinit var currentActivity: Activity

    /** Every (method, message) pair sent to the game, in order. */
    val messages: MutableList<Pair<String, String>> = Collections.synchronizedList(mutableListOf())

    @JvmStatic
    fun UnitySendMessage(gameObject: String, method: String, message: String) {
        // Unlike Unity, which delivers the message to the named game object, this stub only prints
        // and records it.
        println("$gameObject.$method($message)")
        messages.add(method to message)
    }
}
