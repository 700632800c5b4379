/*
 * Builds the recipient screen in code. Edits go to TransferRecipientViewModel.onQueryChanged, and
 * invalidate redraws the parsed item and the suggestion rows from each new State. Choosing any row
 * pushes TransferSummaryFragment above this one, carrying the event and ticket ids that arrived in
 * Args.
 */
package com.galrotro.android.transfers.recipient

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import com.airbnb.mvrx.BaseMvRxFragment
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.galrotro.android.transfers.R
import com.galrotro.android.transfers.summary.TransferSummaryFragment
import kotlinx.parcelize.Parcelize

/** The first step of the send flow: the sender types or picks who receives the tickets. */
class TransferRecipientFragment : BaseMvRxFragment() {

    private val viewModel: TransferRecipientViewModel by fragmentViewModel()

    /**
     * Held only while the view exists; onDestroyView clears both fields so that invalidate cannot
     * touch views of a destroyed hierarchy.
     */
    private var parsedItemView: TransferRecipientParsedItemView? = null
    private var suggestionsLayout: LinearLayout? = null

    /**
     * Read by the view model's initialState; the ticket ids pass unchanged to the summary step.
     */
    @Parcelize
    data class Args(
        val eventId: Long,
        val ticketIds: Set<String>,
    ) : Parcelable

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val queryEditText = EditText(context).apply {
            setHint(R.string.sg_transfer_recipient_hint)
            // Every edit, including clearing the field, reaches the view model; a null Editable is
            // sent as an empty string.
            doAfterTextChanged { viewModel.onQueryChanged(it?.toString().orEmpty()) }
        }
        val parsed = TransferRecipientParsedItemView(context).also { parsedItemView = it }
        val suggestions = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }.also { suggestionsLayout = it }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(queryEditText)
            addView(parsed)
            addView(suggestions)
        }
    }

    override fun onDestroyView() {
        parsedItemView = null
        suggestionsLayout = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        parsedItemView?.bind(state.parsedRecipient, ::onRecipientChosen)
        // Without a view there is nothing to draw; the ?. on the parsed item above covers the same
        // case.
        val suggestions = suggestionsLayout ?: return@withState
        // Rows are rebuilt from scratch on each state change; while suggestions() gives null the
        // list stays empty.
        suggestions.removeAllViews()
        state.suggestions()?.forEach { recipient ->
            suggestions.addView(TransferRecipientItemView(requireContext()).apply { bind(recipient, ::onRecipientChosen) })
        }
    }

    /** The summary step opens above this one, so back returns here. */
    private fun onRecipientChosen(recipient: Recipient) = withState(viewModel) { state ->
        parentFragmentManager.beginTransaction()
            .hide(this)
            .add(
                com.galrotro.android.ui.R.id.sg_fragment_container,
                TransferSummaryFragment.create(state.eventId, state.ticketIds, recipient),
                TransferSummaryFragment.TAG,
            )
            .addToBackStack(TransferSummaryFragment.TAG)
            .commit()
    }

    companion object {
        /**
         * Fragment arguments must be set before the fragment is added, which building it here
         * guarantees.
         */
        fun create(eventId: Long, ticketIds: Set<String>): TransferRecipientFragment =
            TransferRecipientFragment().apply {
                // The "mvrx:arg" key is where the view model's initialState reads Args from.
                arguments = bundleOf("mvrx:arg" to Args(eventId, ticketIds))
            }
    }
}
