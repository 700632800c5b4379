package com.galrotro.android.dagger

import android.content.Context

/**
 * Finds the SDK's Dagger components from a Context: the screen (or, failing that, the application)
 * hands them out through getSystemService under a component name.
 */
object GalroTroDaggerUtils {

    /** The name of the component that injects the SDK's views. */
    @JvmField
    val VIEW_COMPONENT: String = GalroTroDaggerUtils::class.java.name + ".VIEW_COMPONENT"

    /** The name of the SDK's main (UI) component. */
    @JvmField
    val MAIN_COMPONENT: String = GalroTroDaggerUtils::class.java.name + ".MAIN_COMPONENT"

    @JvmStatic
    fun getMainComponent(context: Context): Any = find(context, MAIN_COMPONENT)

    /** The component registered under [name], else the screen's view component. */
    @JvmStatic
    fun getViewComponent(context: Context, name: String): Any =
        lookUp(context, name) ?: find(context, VIEW_COMPONENT)

    inline fun <reified T : Any> getViewComponent(context: Context): T =
        getViewComponent(context, T::class.java.canonicalName!!) as T

    private fun find(context: Context, name: String): Any =
        requireNotNull(lookUp(context, name)) { "No component $name from $context" }

    private fun lookUp(context: Context, name: String): Any? =
        context.getSystemService(name) ?: context.applicationContext?.getSystemService(name)
}
