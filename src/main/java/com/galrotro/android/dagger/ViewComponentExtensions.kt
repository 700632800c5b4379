package com.galrotro.android.dagger

import android.content.Context

/** The view component of the screen that this context belongs to. */
fun Context.getViewComponent(): Any = getViewComponent(this)
