/*
 * Hosts the ticket-transfer send flow in a themed bottom sheet. Its child fragment manager holds
 * the flow's steps as a back stack. show() packs the event id and ticket ids into arguments. On
 * first creation, onCreate reads them and adds the recipient step. Back presses pop child steps
 * until one remains.
 */
package com.galrotro.android.transfers

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

import com.galrotro.android.transfers.recipient.TransferRecipientFragment
import com.galrotro.android.ui.SdkTheme
import com.galrotro.android.ui.bottomsheet.GalroTroBottomSheetDialog
import com.galrotro.android.ui.bottomsheet.GalroTroBottomSheetDialogFragment

class TransferSendFlowFragment : GalroTroBottomSheetDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): GalroTroBottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Back steps through the inner flow before the sheet itself handles it.
        dialog.setOnBackPressListener {
            // With two or more child fragments, back pops one. With one or none, returning false
            // leaves the press to the dialog.
            if (childFragmentManager.fragments.size > 1) {
                childFragmentManager.popBackStack()
                return@setOnBackPressListener true
            } else {
                return@setOnBackPressListener false
            }
        }
        return dialog
    }

    /**
     * Every context the fragment hands out is wrapped in the SDK theme, so requireContext and
     * inflation both see it. SdkTheme.requireTheme() is called on each access.
     */
    override fun getContext(): Context? {
        return super.getContext()?.let {
            ContextThemeWrapper(it, SdkTheme.requireTheme())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Cloning the inflater with the themed context makes the layout inflate in the SDK theme
        // rather than the host's.
        val themedInflater = inflater.cloneInContext(requireContext())
        return themedInflater.inflate(
            R.layout.sg_transfer_send_flow_fragment,
            container,
            false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The recipient step is added only on first creation; after recreation the saved child is
        // restored by the child fragment manager.
        if (savedInstanceState == null) arguments?.let { args ->
            val eventId = args.getLong(ARG_EVENT_ID)
            val ticketIdArray = args.getStringArray(ARG_TICKET_IDS)
            // A missing ticket-id array becomes an empty set, and getLong yields 0 when the event
            // id is absent.
            val ticketIds = ticketIdArray?.toSet() ?: emptySet()
            val fragment = TransferRecipientFragment.create(eventId, ticketIds)
            childFragmentManager
                .beginTransaction()
                .add(com.galrotro.android.ui.R.id.sg_fragment_container, fragment, TAG)
                .addToBackStack(TAG)
                .commit()
        }
    }

    companion object {

        private const val ARG_EVENT_ID = "eventId"
        private const val ARG_TICKET_IDS = "ticketIds"
        val TAG: String = TransferSendFlowFragment::class.java.name

        fun show(fragmentManager: FragmentManager, eventId: Long, ticketIds: Set<String>) {
            // Reuses a fragment already registered under TAG, so repeated calls don't stack
            // sheets. A reused fragment keeps its original arguments and ignores the new ids.
            val fragment = fragmentManager.findFragmentByTag(TAG) as? TransferSendFlowFragment
                ?: TransferSendFlowFragment().apply {
                    arguments = bundleOf(
                        ARG_EVENT_ID to eventId,
                        ARG_TICKET_IDS to ticketIds.toTypedArray()
                    )
                }
            // Skips show() when the found fragment is already added, which avoids adding it twice.
            if (!fragment.isAdded) {
                fragment.show(fragmentManager, TAG)
            }
        }
    }
}
