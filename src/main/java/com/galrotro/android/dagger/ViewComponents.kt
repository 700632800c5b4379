/*
 * Kotlin shortcuts for looking up the view component under its default name.
 */
package com.galrotro.android.dagger

import android.content.Context

/** The host's general view component for [context]; see [GalroTroDaggerUtils]. */
fun getViewComponent(context: Context): Any = GalroTroDaggerUtils.getViewComponent(context, GalroTroDaggerUtils.VIEW_COMPONENT)

/**
 * Renamed for the JVM, where both functions would otherwise clash as getViewComponent(Context).
 */
@JvmName("viewComponentOf")
fun Context.getViewComponent(): Any = getViewComponent(this)
