/*
 * Renders one ticket listing or outgoing transfer as a carousel card with a header, icon, two
 * ticket-meta lines, price, description and up to two action buttons. Callers assign `data`, and
 * optionally `state` and `listener`, then call onChanged, which reads `data` and so must come
 * after it is set. With more than two actions the card shows a single edit button that reports the
 * whole data. With two or fewer, each button carries one action, and an OPTIONS action is reported
 * as a collapsed tap holding its nested actions.
 */
package com.galrotro.eventtickets.view.legacy

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.galrotro.android.cardview.widget.CarouselCardView
import com.galrotro.android.dayofevent.ui.view.displayValue
import com.galrotro.android.ui.utilities.dpToPx
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.android.ui.utilities.setTextOrGoneIfEmpty
import com.galrotro.android.ui.utilities.setTransitionGroupCompat
import com.galrotro.android.ui.utilities.setVectorDrawable
import com.galrotro.android.ui.widgets.GalroTroButton
import com.galrotro.android.utilities.CurrencyFormatting
import com.galrotro.domain.common.model.core.CurrencyCode
import com.galrotro.domain.common.model.tickets.EventTicketListings
import com.galrotro.domain.common.model.tickets.EventTicketsOutgoingTransfers
import com.galrotro.domain.common.model.tickets.ListingTransferData
import com.galrotro.domain.common.model.tickets.ListingTransferData.Action
import com.galrotro.eventtickets.view.R
import com.galrotro.eventtickets.view.databinding.SgeTicketsEventTicketsListingTransferViewBinding

public class EventTicketsListingTransferView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CarouselCardView(context, attrs, defStyleAttr) {

    public lateinit var data: ListingTransferData

    public var listener: Listener? = null

    override var isOnlyItem: Boolean by RequestLayoutOnSetDelegate(false)

    public var state: ListingTransferViewState = ListingTransferViewState.NONE

    /**
     * Built once per view; it turns an amount and a currency code into display text for setPrice.
     */
    private val currencyFormatter: (Number, CurrencyCode) -> String = CurrencyFormatting.newCurrencyFormatter()

    private val binding = SgeTicketsEventTicketsListingTransferViewBinding.inflate(layoutInflater(), this)

    init {
        // Marks the card as a transition group and lets children draw past its bounds and padding.
        setTransitionGroupCompat(true)
        clipChildren = false
        clipToPadding = false
    }

    public fun onChanged() {
        binding.label.setText(data.header)
        setIcon()
        setHeadlineBodyText()
        setPrice()
        setDescription()

        // When actions is null, binding stops here, so the buttons and the cancel progress keep
        // whatever they showed before.
        val actions = data.actions ?: return

        // For example, three actions give the single edit button, while one or two actions give
        // one button per action.
        if (actions.size > 2) {
            bindCollapsed()
        } else {
            bindButtons()
        }

        // The cancel spinner is visible only while state is PENDING_CANCEL.
        binding.progressCancel.isVisible = state == ListingTransferViewState.PENDING_CANCEL
    }

    private fun bindCollapsed() {
        binding.buttonFirst.isVisible = false
        // The second button becomes the edit button, and a tap hands the listener the full data
        // with all its actions.
        binding.buttonSecond.isVisible = true
        binding.buttonSecond.text = context.getString(R.string.sg_edit_button_text)
        binding.buttonSecond.setOnClickListener { listener?.onClickCollapsedButton(data) }
    }

    private fun bindButtons() {
        // getOrNull yields null past the end, so with one action the second button is hidden by
        // bindWith.
        val buttonFirstData = data.actions?.getOrNull(0)
        val buttonSecondData = data.actions?.getOrNull(1)

        binding.buttonFirst.bindWith(data, buttonFirstData) { button, action ->
            bindButtonsOnClick(button, action)
        }

        binding.buttonSecond.bindWith(data, buttonSecondData) { button, action ->
            bindButtonsOnClick(button, action)
        }
    }

    /**
     * Here `button` is the card's data, not a view; every tap goes to the listener, which may be
     * null.
     */
    private fun EventTicketsListingTransferView.bindButtonsOnClick(
        button: ListingTransferData,
        action: Action
    ) {
        when (action.type) {
            // An options action opens the collapsed view with its nested actions
            Action.Type.OPTIONS -> {
                // The nested actions, or null when the action has no meta, go to makeCopy, and the
                // listener gets that copy.
                this.listener?.onClickCollapsedButton(button.makeCopy(action.meta?.actions))
            }

            else -> this.listener?.onClick(button, action)
        }
    }

    private fun setIcon() {
        // Data of any other type leaves the icon as it was.
        when (data) {
            is EventTicketListings.Listing -> com.galrotro.android.dayofevent.ui.R.drawable.sg_ic_sell_blue
            is EventTicketsOutgoingTransfers.Transfer -> com.galrotro.android.dayofevent.ui.R.drawable.sg_ic_send_blue
            else -> null
        }?.let { resId ->
            binding.icon.setVectorDrawable(resId)
        }
    }

    private fun setHeadlineBodyText() {
        val meta = data.ticketMeta

        // With null ticketMeta both lines get null text; otherwise both are taken from the same
        // list, split at its last index.
        binding.headline.text = meta?.displayValue(resources, meta.lastIndex, meta.size)
        binding.body.text = meta?.displayValue(resources, toIndex = meta.lastIndex)
    }

    private fun setPrice() {
        binding.price.setTextOrGoneIfEmpty(
            if (data.total?.value != null) {
                currencyFormatter.invoke(
                    data.total?.value!!,
                    data.total?.currencyCode ?: CurrencyCode.USD
                )
            } else {
                null
            }
        )
    }

    private fun setDescription() {
        when (val description = data.description) {
            // Description is hidden when null and shown otherwise, so a reused view shows it
            // again.
            null -> binding.description.isVisible = false
            else -> {
                binding.description.setText(description)
                binding.description.isVisible = true
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Needs margin layout params from the parent, or the cast throws; the 6dp bottom margin is
        // set again on each attach.
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(0, 0, 0, 6.dpToPx(context))
        layoutParams = params
    }

    /**
     * The card sends all of its taps through these two callbacks.
     */
    public interface Listener {
        public fun onClickCollapsedButton(data: ListingTransferData)
        public fun onClick(data: ListingTransferData, action: Action)
    }
}

/**
 * Shows the button with the action's text and hands a tap to [onClick] with the card's data; a
 * missing action hides the button.
 */
private fun GalroTroButton.bindWith(
    data: ListingTransferData,
    action: Action?,
    onClick: (button: ListingTransferData, action: Action) -> Unit,
) {
    // The button is hidden before the early return, so a reused button with no action disappears.
    isVisible = action != null
    if (action == null) return
    text = action.text
    setOnClickListener { onClick(data, action) }
}
