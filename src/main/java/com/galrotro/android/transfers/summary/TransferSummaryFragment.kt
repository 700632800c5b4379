/*
 * Renders each State case of TransferSummaryViewModel in views built in code, swapping the
 * button's text and action as the state moves from Loading to Summary, Sent or Failure. The view
 * model is told every time the fragment starts, and Args carry the event, the ticket ids and the
 * recipient from the recipient step.
 */
package com.galrotro.android.transfers.summary

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.airbnb.mvrx.BaseMvRxFragment
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.galrotro.android.transfers.R
import com.galrotro.android.transfers.recipient.Recipient
import com.galrotro.android.transfers.recipient.texts
import kotlinx.parcelize.Parcelize

/**
 * The last step of the send flow: the event, the recipient and how many tickets go, then send;
 * once sent, done closes the flow.
 */
class TransferSummaryFragment : BaseMvRxFragment() {

    private val viewModel: TransferSummaryViewModel by fragmentViewModel()

    /**
     * Set in onCreateView and cleared in onDestroyView, so invalidate only draws while views
     * exist.
     */
    private var titleTextView: TextView? = null
    private var recipientTextView: TextView? = null
    private var quantityLayout: LinearLayout? = null
    private var sendButton: Button? = null

    @Parcelize
    data class Args(
        val eventId: Long,
        val ticketIds: Set<String>,
        val recipient: Recipient,
    ) : Parcelable

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        titleTextView = TextView(context).apply { id = R.id.title_text_view }
        recipientTextView = TextView(context).apply { id = R.id.recipient_text_view }
        quantityLayout = LinearLayout(context)
        sendButton = Button(context).apply { id = R.id.send_button }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleTextView)
            addView(recipientTextView)
            addView(quantityLayout)
            addView(sendButton)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the background, not only the first showing.
        viewModel.onShow()
    }

    override fun onDestroyView() {
        titleTextView = null
        recipientTextView = null
        quantityLayout = null
        sendButton = null
        super.onDestroyView()
    }

    /**
     * Redraws the whole screen from each State; a missing send button means there is no view, so
     * nothing is drawn.
     */
    override fun invalidate() = withState(viewModel) { state ->
        val button = sendButton ?: return@withState
        // The line is the sg_to string, a space, then the row's primary text, such as a contact's
        // name or, for an unnamed one, the bare address.
        recipientTextView?.text = getString(R.string.sg_to) + " " + state.recipient.texts().first
        // Option buttons are rebuilt from scratch each time, so no button from an earlier state
        // remains.
        quantityLayout?.removeAllViews()
        // Loading hides the button, so nothing can be sent or retried before the summary arrives.
        button.isVisible = state !is TransferSummaryViewModel.State.Loading
        when (state) {
            is TransferSummaryViewModel.State.Loading -> titleTextView?.text = null
            is TransferSummaryViewModel.State.Summary -> {
                titleTextView?.text = state.event.title
                state.quantityOptions.forEach { option ->
                    quantityLayout?.addView(Button(requireContext()).apply {
                        text = option.quantity.toString()
                        // Selection goes by equality, so the button of the option equal to
                        // quantityOption shows selected.
                        isSelected = option == state.quantityOption
                        setOnClickListener { viewModel.onQuantityOptionChanged(option) }
                    })
                }
                button.setText(R.string.sg_send_tickets)
                button.setOnClickListener { viewModel.onSend() }
            }
            is TransferSummaryViewModel.State.Sent -> {
                titleTextView?.setText(R.string.sg_sent_tickets)
                button.setText(com.galrotro.android.ui.R.string.sg_done)
                // Done dismisses only when the parent fragment is a DialogFragment; otherwise the
                // click does nothing.
                button.setOnClickListener { (parentFragment as? DialogFragment)?.dismiss() }
            }
            is TransferSummaryViewModel.State.Failure -> {
                // A message wins; otherwise a non-zero errorRes is looked up; with neither, for
                // example a null message and errorRes 0, the title is cleared.
                titleTextView?.text = state.message ?: state.errorRes.takeIf { it != 0 }?.let { getString(it) }
                button.setText(R.string.sg_error_button)
                // The button in this state calls fetchSummary, not onSend.
                button.setOnClickListener { viewModel.fetchSummary() }
            }
        }
    }

    companion object {
        /**
         * The class name serves as both the fragment tag and the back stack name when the
         * recipient step adds this fragment.
         */
        val TAG: String = TransferSummaryFragment::class.java.name

        fun create(eventId: Long, ticketIds: Set<String>, recipient: Recipient): TransferSummaryFragment =
            TransferSummaryFragment().apply {
                // The "mvrx:arg" key is where the view model's initialState reads Args from.
                arguments = bundleOf("mvrx:arg" to Args(eventId, ticketIds, recipient))
            }
    }
}
