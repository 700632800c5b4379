/*
 * Gives widget views that have only a Context access to their injector. getViewInjector returns
 * the host's view component, which must implement this interface for that return type to hold.
 */
package com.galrotro.rally.view.legacy.widgets

import android.content.Context
import com.galrotro.android.dagger.GalroTroDaggerUtils
import com.galrotro.rally.view.legacy.widgets.imagecard.GenericImageCardView

/** Injects the rally widget views that are built from a Context alone. */
interface WidgetViewInjector {
    fun inject(view: GenericImageCardView)
}

/** The host's view component, which injects the widget views. */
fun Context.getViewInjector(): WidgetViewInjector = GalroTroDaggerUtils.getViewComponent(this)
