/*
 * Finds a dependency-injection component by name through getSystemService. It asks the given
 * context first, then its application context; if neither has one, it throws
 * IllegalStateException.
 */
package com.galrotro.android.dagger

import android.content.Context

/**
 * Views find their Dagger component through their context: the host (activity or application)
 * answers getSystemService(name) with the component registered under that name.
 */
object GalroTroDaggerUtils {
    /** Name under which the host hands out its general view component. */
    @JvmField
    val VIEW_COMPONENT: String = "com.galrotro.android.dagger.VIEW_COMPONENT"

    @JvmStatic
    fun getViewComponent(context: Context, name: String): Any =
        context.getSystemService(name)
            ?: context.applicationContext?.getSystemService(name)
            ?: throw IllegalStateException("No view component named $name in $context")

    /**
     * The cast is unchecked, so a wrong T shows up as a ClassCastException where the caller uses
     * the result.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> getViewComponent(context: Context): T = getViewComponent(context, VIEW_COMPONENT) as T
}
