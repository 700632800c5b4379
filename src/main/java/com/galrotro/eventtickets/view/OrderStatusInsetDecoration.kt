/*
 * Item decoration built on InsetSpacingItemDecoration with the given spacing and 0 as the second
 * argument. It marks only order-status header cards and multiple-parent views as inset.
 */
package com.galrotro.eventtickets.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galrotro.android.dayofevent.orderstatus.view.OrderStatusHeaderCardView
import com.galrotro.android.dayofevent.orderstatus.view.OrderStatusMultipleParentView
import com.galrotro.android.ui.adapter.recycler.decoration.InsetSpacingItemDecoration

class OrderStatusInsetDecoration(
    spacing: Int,
) : InsetSpacingItemDecoration(spacing, 0) {
    /**
     * The choice rests only on the view's class; adapter position and parent are ignored.
     */
    override fun isInset(view: View, parent: RecyclerView): Boolean = view is OrderStatusMultipleParentView || view is OrderStatusHeaderCardView
}
