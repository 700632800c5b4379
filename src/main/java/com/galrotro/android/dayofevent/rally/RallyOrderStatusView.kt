/*
 * Renders one order as two text views stacked vertically, title above status, with the same
 * padding on all four sides. Callers set order and onlyItem, then call onChanged, which copies the
 * texts and sets the view's width.
 */
package com.galrotro.android.dayofevent.rally

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.galrotro.android.ui.utilities.dpToPx
import com.galrotro.domain.common.model.tickets.EventTicketsResponse

/**
 * One venue order of the event (food, merchandise) with its title and current status; in a carousel
 * of several orders each takes most of the screen's width, a single order the whole width.
 */
class RallyOrderStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {

    private val titleView = TextView(context)
    private val statusView = TextView(context)

    var eventId: Long = 0L
    var onlyItem: Boolean = false
    var order: EventTicketsResponse.VenueNextOrders.Order? = null

    /** The screen's listener, handed on with the order. */
    var itemsListener: Any? = null

    init {
        orientation = VERTICAL
        val padding = 16.dpToPx(context)
        setPadding(padding, padding, padding, padding)
        addView(titleView)
        addView(statusView)
    }

    /**
     * A null order, or a null title or status, shows as empty text, so the previous order's text
     * is never left behind.
     */
    fun onChanged() {
        titleView.text = order?.title.orEmpty()
        statusView.text = order?.status.orEmpty()
        // Existing layout params, for example those a RecyclerView attached, are kept and only
        // their width changes. Without any, it starts from margin params of zero width and
        // wrap-content height, and the width is then overwritten. The width is measured against
        // the whole display, not the parent: on a display 1080 pixels wide, a carousel item is
        // 1080 × 0.85 = 918 pixels.
        layoutParams = (layoutParams ?: ViewGroup.MarginLayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)).apply {
            width = if (onlyItem) {
                ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                (resources.displayMetrics.widthPixels * MULTIPLE_ITEMS_WIDTH_RATIO).toInt()
            }
        }
    }

    private companion object {
        const val MULTIPLE_ITEMS_WIDTH_RATIO = 0.85f
    }
}
