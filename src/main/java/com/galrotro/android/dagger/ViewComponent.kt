package com.galrotro.android.dagger

import android.content.Context

/** The view component of the screen that [context] belongs to. */
fun getViewComponent(context: Context): Any =
    GalroTroDaggerUtils.getViewComponent(context, GalroTroDaggerUtils.VIEW_COMPONENT)
