/*
 * Declares a single callback for when a generic list bottom sheet is dismissed, given its content
 * context.
 */
package com.galrotro.rally.view.legacy.widgets.genericlist

import com.galrotro.android.dayofevent.generic.content.GenericContentContext

interface GenericContentAnalytics {
  fun onGenericListBottomSheetDismiss(contentContext: GenericContentContext)
}
