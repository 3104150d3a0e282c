package ir.tapsell.mediation.internal

import android.util.Log
import ir.tapsell.mediation.di.MediatorComponent

/**
 * Holds the component that initialization builds, for the actions that run after it.
 */
internal object ComponentLocator {
    /**
     * Initialization replaces this outright, so calling it again gives later actions a fresh
     * component.
     */
    var component: MediatorComponent? = null

    /**
     * Returns the component, or logs [message] and returns null when nothing has been initialized.
     */
    fun getComponent(message: String): MediatorComponent? {
        if (component == null) Log.e("ComponentLocator", message)
        return component
    }
}
