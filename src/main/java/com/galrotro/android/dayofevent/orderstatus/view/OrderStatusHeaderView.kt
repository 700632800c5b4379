/*
 * Shows one order's status as a header: a tinted status icon and text, message and title lines, a
 * bottom divider and an optional nested list of items. Callers set data, itemsToShow, the display
 * flags and the listeners, then call onChanged, which reads all of them and updates the inflated
 * layout in one pass. data and itemsToShow are lateinit, so onChanged, or a click on the view or
 * the details target, throws if they were never assigned.
 */
package com.galrotro.android.dayofevent.orderstatus.view

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrotro.android.dayofevent.generic.content.GenericContentContext
import com.galrotro.android.dayofevent.generic.content.GenericContentEpoxyTransformer
import com.galrotro.android.dayofevent.orderstatus.R
import com.galrotro.android.dayofevent.orderstatus.databinding.SgOrderStatusHeaderBinding
import com.galrotro.android.dayofevent.ui.view.secondaryDisplayText
import com.galrotro.android.epoxy.NoDuplicateSimpleEpoxyController
import com.galrotro.android.ui.utilities.getColorCompat
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.android.ui.utilities.setTextOrGoneIfEmpty
import com.galrotro.android.ui.utilities.setTransitionGroupCompat
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.order.OrderStatus

class OrderStatusHeaderView : ConstraintLayout {

    /**
     * Feeds recyclerImportantItems; its models are replaced on each onChanged call that has items.
     */
    private val epoxyController = NoDuplicateSimpleEpoxyController()
    private val binding = SgOrderStatusHeaderBinding.inflate(layoutInflater, this)

    /**
     * The three flags are read only in onChanged, so a change shows after the next onChanged call.
     */
    var showDetails: Boolean = true
    var showTitleAsMessage: Boolean = false
    var hideBottomKeyline: Boolean = false

    /**
     * The click handlers also pass this value to the listeners.
     */
    lateinit var data: OrderStatus
    lateinit var itemsToShow: List<GenericContent.Item>

    var headerListener: HeaderListener? = null
    var detailsListener: DetailsListener? = null
    /**
     * Required whenever itemsToShow is not empty; otherwise onChanged fails in requireNotNull with
     * an IllegalArgumentException.
     */
    var itemsListener: GenericContentEpoxyTransformer.Listener? = null

    interface HeaderListener {
        fun onClickHeader(data: OrderStatus)
    }

    interface DetailsListener {
        fun onClickDetails(data: OrderStatus)
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        // The details target has its own handler, separate from the whole-view click set below
        // that goes to headerListener.
        binding.viewClickTarget.setOnClickListener { detailsListener?.onClickDetails(data) }

        binding.recyclerImportantItems.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerImportantItems.adapter = epoxyController.adapter
        // The inner list does not scroll on its own and moves with its scrolling parent.
        binding.recyclerImportantItems.isNestedScrollingEnabled = false

        setTransitionGroupCompat(true)
        setOnClickListener { headerListener?.onClickHeader(data) }
    }

    @Suppress("MagicNumber")
    fun onChanged() {
        // A null status or null color falls back to the brand primary color; the three named
        // colors map to their own resources.
        val textColor = data.status?.color?.let { color ->
            when (color) {
                OrderStatus.Status.Color.GREEN -> R.color.sg_deprecated_order_status_green
                OrderStatus.Status.Color.ORANGE -> R.color.sg_deprecated_order_status_orange
                OrderStatus.Status.Color.RED -> R.color.sg_deprecated_order_status_red
            }
        } ?: com.galrotro.android.design.legacy.color.R.color.sg_brand_primary

        val color = getContext().getColorCompat(textColor)

        // SRC_IN keeps the icon's shape and paints it fully in the status color.
        binding.imageStatus.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        binding.textStatus.setTextColor(color)
        binding.textStatus.setTextOrGoneIfEmpty(data.status?.text)

        // With showTitleAsMessage, the title goes into the message views and the title views and
        // details image hide, whatever showDetails is. Otherwise showDetails true shows the
        // message with the details image, and false shows the message plus the title views.
        val primaryText = if (showTitleAsMessage) {
            binding.textTitlePrimary.isVisible = false
            binding.textTitleSecondary.isVisible = false
            binding.imageDetails.isVisible = false
            data.title
        } else {
            binding.textTitlePrimary.isVisible = !showDetails
            binding.textTitleSecondary.isVisible = !showDetails
            binding.imageDetails.isVisible = showDetails
            data.message
        }

        binding.textMessagePrimary.setTextOrGoneIfEmpty(primaryText?.primary)
        binding.textMessageSecondary.setTextOrGoneIfEmpty(primaryText?.secondaryDisplayText(resources))

        // When the title is shown as the message, the title views stay hidden
        if (!showTitleAsMessage && !showDetails) {
            binding.textTitlePrimary.setTextOrGoneIfEmpty(data.title?.primary)
            binding.textTitleSecondary.setTextOrGoneIfEmpty(data.title?.secondaryDisplayText(resources))
        }

        // isInvisible keeps the divider's space in the layout, so hiding it does not shift the
        // other views.
        binding.viewDividerOpen.isInvisible = hideBottomKeyline

        // An empty list only hides the recycler; the controller keeps its previous models.
        if (itemsToShow.isEmpty()) {
            binding.recyclerImportantItems.isVisible = false
        } else {
            binding.recyclerImportantItems.isVisible = true
            epoxyController.setModels(
                GenericContentEpoxyTransformer.convert(
                    ctx = GenericContentContext.OrderStatusHeader(),
                    genericContent = itemsToShow,
                    listener = requireNotNull(itemsListener) {
                        "OrderStatusHeaderView epoxy model did not set itemsListener"
                    }
                )
            )
        }
    }
}
