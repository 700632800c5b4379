/*
 * Adds a Context extension that fetches the view component registered under the injector's name
 * and casts it to GenericListWidgetViewInjector.
 */
@file:JvmName("GenericListWidgetViewInjectorKt")

package com.galrotro.rally.view.legacy.widgets.genericlist

import android.content.Context
import com.galrotro.android.dagger.GalroTroDaggerUtils

fun Context.getViewInjector(): GenericListWidgetViewInjector {
  // The cast is unchecked, so a component of another type throws ClassCastException here.
  return GalroTroDaggerUtils.getViewComponent(
    this,
    GenericListWidgetViewInjector.COMPONENT_NAME
  ) as GenericListWidgetViewInjector
}
