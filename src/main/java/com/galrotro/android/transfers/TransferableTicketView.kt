/*
 * Renders one ticket as a transfer row. The constructor injects the view and inflates its binding.
 * Callers then set ticket and call setData, which fills the text fields and uses the ticket's
 * status to pick which controls are shown.
 */
package com.galrotro.android.transfers

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.galrotro.android.dagger.getViewComponent
import com.galrotro.android.transfers.databinding.SgTransferableTicketViewBinding
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.android.utilities.CurrencyFormatting
import com.galrotro.domain.common.model.tickets.Ticket

class TransferableTicketView : FrameLayout {
    interface Injector {
        fun inject(view: TransferableTicketView)
    }

    /**
     * Must be assigned before setData; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ticket: Ticket
    var clickListener: ((Ticket) -> Unit)? = null

    private val currencyFormatter = CurrencyFormatting.newDecimalUSDCurrencyFormatter()
    private var binding: SgTransferableTicketViewBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Injection is skipped in the layout editor preview. Otherwise the context's view
        // component must implement Injector, or the cast throws.
        if (!isInEditMode) {
            (context.getViewComponent() as Injector).inject(this)
        }

        binding = SgTransferableTicketViewBinding.inflate(layoutInflater(), this, true)
    }

    fun setData() {
        binding.labelTextView.text = ticket.label
        binding.valueTextView.text = ticket.value
        binding.recipientTextView.text = ticket.user
        // A null price leaves the price text null rather than formatting it.
        binding.priceTextView.text = ticket.price?.let { currencyFormatter.invoke(it) }
        binding.statusTextView.text = ticket.statusText
        binding.ticketIdTextView.text = ticket.ticketNumbers
        val pending = ticket.status == Ticket.Status.PENDING
        // Pending and accepted tickets show the recipient and the more button and hide send. Every
        // other status shows send instead. The price appears only for a pending ticket with a
        // non-null price.
        val isDisplayedForPending = pending || (ticket.status == Ticket.Status.ACCEPTED)
        binding.recipientTextView.isVisible = isDisplayedForPending
        binding.priceTextView.isVisible = pending && ticket.price != null
        binding.sendButton.isGone = isDisplayedForPending
        binding.sendButton.setOnClickListener { clickListener?.invoke(ticket) }
        binding.moreButton.isVisible = isDisplayedForPending
        // Ticket numbers are shown only on rows that aren't pending or accepted and whose numbers
        // are non-blank.
        binding.ticketIdTextView.isGone = isDisplayedForPending || ticket.ticketNumbers.isNullOrBlank()
        // Tapping the row body fires the same listener as the send button.
        binding.contentLayout.setOnClickListener {
            clickListener?.invoke(ticket)
        }
    }

}
