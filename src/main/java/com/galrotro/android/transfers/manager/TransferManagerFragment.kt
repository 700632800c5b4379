/*
 * Shows an event's transferable tickets in a bottom sheet and opens a details fragment when one is
 * tapped. create stores the event and ticket groups as Args, and the view model turns them into
 * its initial state. invalidate then pushes that state into the controller, whose adapter backs
 * the recycler view set up in onViewCreated.
 */
package com.galrotro.android.transfers.manager

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.galrotro.android.mvrx.SgMvRxBottomSheetDialogFragment
import com.galrotro.android.transfers.databinding.SgTransferManagerFragmentBinding
import com.galrotro.android.transfers.details.TransferDetailsFragment
import com.galrotro.android.ui.R
import com.galrotro.android.ui.SdkTheme
import com.galrotro.android.ui.bottomsheet.GalroTroBottomSheetDialog
import com.galrotro.domain.common.model.event.Event
import com.galrotro.domain.common.model.tickets.Ticket
import com.galrotro.domain.common.model.tickets.TicketGroup
import kotlinx.parcelize.Parcelize

class TransferManagerFragment : SgMvRxBottomSheetDialogFragment() {

    private val viewModel: TransferManagerViewModel by fragmentViewModel()
    /**
     * Created with the fragment rather than with its view, so it survives view destruction, and
     * onDestroyView clears only the binding.
     */
    private val transferManagerController: TransferManagerController = TransferManagerController(
        itemClickListener = ::onItemClick,
    )

    private var _binding: SgTransferManagerFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding: SgTransferManagerFragmentBinding
        get() = _binding!!

    @Parcelize
    data class Args(
        val event: Event,
        val ticketGroups: List<TicketGroup>,
    ) : Parcelable

    override fun getTheme(): Int {
        return R.style.SgBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return GalroTroBottomSheetDialog(requireContext())
    }

    override fun invalidate() {
        withState(viewModel) { state ->
            transferManagerController.setData(state.event, state.ticketGroups)
        }
    }

    /**
     * Every caller of getContext, including requireContext, gets the base context wrapped in the
     * SDK theme. The dialog in onCreateDialog and the inflation in onCreateView both use that
     * themed context.
     */
    override fun getContext(): Context? = super.getContext()?.let {
        ContextThemeWrapper(it, SdkTheme.requireTheme())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = SgTransferManagerFragmentBinding.inflate(
            inflater.cloneInContext(requireContext()),
            container,
            false,
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        with(binding.transfersRecyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = transferManagerController.adapter
        }

        // Lets Epoxy models on this list receive visibility callbacks as rows scroll.
        EpoxyVisibilityTracker().attach(binding.transfersRecyclerView)
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    private fun onItemClick(event: Event, ticket: Ticket) {
        val fragment = TransferDetailsFragment.create(event, ticket)

        // The details fragment is added under its tag through the parent manager, leaving this
        // sheet in place.
        parentFragmentManager.beginTransaction()
            .add(fragment, TransferDetailsFragment.TAG)
            .commit()
    }

    companion object {

        fun create(
            event: Event,
            ticketGroups: List<TicketGroup>,
        ): TransferManagerFragment {
            return TransferManagerFragment().apply {
                arguments = bundleOf(
                    "mvrx:arg" to Args(event, ticketGroups),
                )
            }
        }
    }
}
