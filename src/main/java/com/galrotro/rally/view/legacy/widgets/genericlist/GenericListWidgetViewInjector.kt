/*
 * Declares injection entry points for the generic list row and banner views, plus the canonical
 * class name under which the injector component is looked up.
 */
package com.galrotro.rally.view.legacy.widgets.genericlist

import com.galrotro.rally.view.legacy.widgets.genericlist.view.GenericListBannerView
import com.galrotro.rally.view.legacy.widgets.genericlist.view.GenericListRowItemView

interface GenericListWidgetViewInjector {
  companion object {
    val COMPONENT_NAME = GenericListWidgetViewInjector::class.java.canonicalName!!
  }

  fun inject(view: GenericListRowItemView)
  fun inject(view: GenericListBannerView)
}
