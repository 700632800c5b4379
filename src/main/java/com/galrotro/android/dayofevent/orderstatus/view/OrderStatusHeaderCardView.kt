/*
 * A rounded, elevated card that wraps one `OrderStatusHeaderView` filling its width. Callers set
 * the public properties and then call `onChanged`, which copies every value into the inner view
 * and asks it to redraw. The card itself draws nothing beyond its own styling.
 */
package com.galrotro.android.dayofevent.orderstatus.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import com.galrotro.android.dayofevent.generic.content.GenericContentEpoxyTransformer
import com.galrotro.android.ui.utilities.dpToPx
import com.galrotro.android.ui.utilities.setTransitionGroupCompat
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.order.OrderStatus

class OrderStatusHeaderCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * `data` and `itemsToShow` must both be assigned before `onChanged` runs, or reading them
     * throws `UninitializedPropertyAccessException`.
     */
    lateinit var data: OrderStatus
    lateinit var itemsToShow: List<GenericContent.Item>
    var showTitleAsMessage: Boolean = false
    var showDetails: Boolean = true
    private val headerView: OrderStatusHeaderView = OrderStatusHeaderView(context)

    var headerListener: OrderStatusHeaderView.HeaderListener? = null
    var detailsListener: OrderStatusHeaderView.DetailsListener? = null
    var itemsListener: GenericContentEpoxyTransformer.Listener? = null

    init {
        // An 8 dp corner radius and a 4 dp elevation are converted to pixels for the current
        // density. Compat padding reserves room inside the card for its shadow.
        radius = dpToPx(8f, context)
        setTransitionGroupCompat(this, true)
        preventCornerOverlap = false
        useCompatPadding = true
        elevation = dpToPx(4f, context)

        addView(
            headerView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
    }

    /**
     * Every value is copied on each call, even unchanged ones. The inner `onChanged` comes last so
     * that it sees the full new state.
     */
    fun onChanged() {
        headerView.data = data
        headerView.itemsToShow = itemsToShow
        headerView.showDetails = showDetails
        headerView.showTitleAsMessage = showTitleAsMessage
        headerView.headerListener = headerListener
        headerView.detailsListener = detailsListener
        headerView.itemsListener = itemsListener

        headerView.onChanged()
    }
}
