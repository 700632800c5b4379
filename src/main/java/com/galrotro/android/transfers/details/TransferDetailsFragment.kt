/*
 * Shows a transfer as a bottom sheet that opens fully expanded, with a summary, a list of detail
 * rows and a cancel action. The Args passed to create go into the fragment arguments for the
 * fragment view model. onViewCreated wires the list adapter and the cancel button, then notifies
 * the view model. invalidate redraws everything from the view model state: the cancel request's
 * async status drives the button, spinner, error snackbar and dismissal.
 */
package com.galrotro.android.transfers.details

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.galrotro.android.mvrx.SgMvRxBottomSheetDialogFragment
import com.galrotro.android.transfers.databinding.SgTransferDetailsFragmentBinding
import com.galrotro.android.ui.SdkTheme
import com.galrotro.android.ui.bottomsheet.GalroTroBottomSheetDialog
import com.galrotro.domain.common.model.event.Event
import com.galrotro.domain.common.model.tickets.Ticket
import kotlinx.parcelize.Parcelize

class TransferDetailsFragment : SgMvRxBottomSheetDialogFragment() {

    @Parcelize
    data class Args(
        val event: Event,
        val ticket: Ticket,
    ) : Parcelable

    companion object {
        val TAG: String = TransferDetailsFragment::class.java.name

        fun create(
            event: Event,
            ticket: Ticket,
        ): TransferDetailsFragment {
            return TransferDetailsFragment().apply {
                // The Args are stored under the MvRx argument key, where the view model machinery
                // looks for them.
                arguments = bundleOf(
                    "mvrx:arg" to Args(event = event, ticket = ticket),
                )
            }
        }
    }

    private var _binding: SgTransferDetailsFragmentBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; any other access throws on the null
     * backing field.
     */
    private val binding: SgTransferDetailsFragmentBinding
        get() = _binding!!
    private val viewModel: TransferDetailsViewModel by fragmentViewModel()
    private val transferDetailsController = TransferDetailsController()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return GalroTroBottomSheetDialog(context = requireContext()).apply {
            // Jumps straight to the expanded state instead of opening partly collapsed.
            onBottomSheetBehaviorCreated = { behavior ->
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun getTheme(): Int {
        return com.galrotro.android.ui.R.style.SgBottomSheetDialogTheme
    }

    /**
     * Every context this fragment hands out is wrapped with the SDK theme on top of the dialog
     * theme.
     */
    override fun getContext(): Context? {
        return super.getContext()?.let { ContextThemeWrapper(it, SdkTheme.requireTheme()) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Cloning the inflater with the themed context makes the inflated views pick up the SDK
        // theme.
        _binding = SgTransferDetailsFragmentBinding.inflate(inflater.cloneInContext(requireContext()), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.transfersRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.transfersRecyclerView.adapter = transferDetailsController.adapter

        binding.cancelButton.setOnClickListener {
            viewModel.cancelTransfer()
        }

        // Runs on every view creation, so a recreated view notifies the view model again.
        viewModel.onShow()
    }

    override fun onDestroyView() {
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        when (val cancel = state.cancelled) {
            Uninitialized -> {
                binding.cancelButton.isEnabled = true
                binding.cancelProgressBar.isGone = true
            }

            is Loading -> {
                binding.cancelButton.isEnabled = false
                binding.cancelProgressBar.isVisible = true
            }

            is Success -> {
                binding.cancelButton.isEnabled = true
                binding.cancelProgressBar.isGone = true

                // Success holds a Boolean, and only true closes the sheet. With false the sheet
                // stays open and the button is enabled again.
                if (cancel()) {
                    dismiss()
                }
            }

            is Fail -> {
                binding.cancelButton.isEnabled = true
                binding.cancelProgressBar.isGone = true

                Snackbar.make(binding.snackbarLayout, com.galrotro.android.ui.R.string.sg_error_network_issue, Snackbar.LENGTH_LONG).show()
            }
        }

        // The cancel section is shown only while the ticket is PENDING.
        binding.cancelLayout.isVisible = state.ticket.status == Ticket.Status.PENDING

        binding.transferSummaryView.bind(state.event)
        // Assigning the ticket rebuilds the detail rows on each invalidate.
        transferDetailsController.ticket = state.ticket
    }
}
