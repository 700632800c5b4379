/*
 * Shows a transfer-for-credit offer as an expanded bottom sheet with Compose content, opened
 * through the companion show(). show() reuses a sheet already registered under a fixed tag, or
 * creates one whose arguments hold the event id and bucket name. The user's responses become
 * analytics events: a show event when the fragment is observed as shown, an accept event followed
 * by the listener's send callback, and a dismiss event on decline or cancel. Accepting and
 * declining both close the sheet. The tracker is injected in onCreate, so the tracking methods
 * rely on running after it.
 */
package com.galrotro.eventtickets.view.legacy

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.galrotro.android.compose.view.core.SgComposeView
import com.galrotro.android.dagger.GalroTroDaggerUtils
import com.galrotro.android.ui.bottomsheet.GalroTroBottomSheetDialog
import com.galrotro.android.ui.bottomsheet.GalroTroBottomSheetDialogFragment
import com.galrotro.android.utilities.Bundles
import com.galrotro.domain.view.extensions.observeShownEventsForAnalytics
import com.galrotro.eventtickets.view.EventTicketsFragment
import com.galrotro.eventtickets.view.R
import com.galrotro.eventtickets.view.compose.TransferForCreditComposables
import com.galrotro.eventtickets.view.compose.TransferForCreditProps
import com.galrotro.eventtickets.view.databinding.FragmentTransferForCreditBinding
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.java.tracker.TsmEnumUserPromptPromptType
import com.galrotro.java.tracker.TsmEnumUserPromptUiOrigin
import com.galrotro.java.tracker.TsmUserPromptAccept
import com.galrotro.java.tracker.TsmUserPromptDismiss
import com.galrotro.java.tracker.TsmUserPromptShow
import javax.inject.Inject

class EventTicketsTransferForCreditFragment : GalroTroBottomSheetDialogFragment() {

    @Inject
    lateinit var analytics: ActionTracker
    var listener: Listener? = null
    /**
     * Read on first use from the arguments that show() fills under the same key, so it must not be
     * touched before arguments are set.
     */
    private val eventId: String by lazy { Bundles.requireString(requireArguments(), "event_id") }
    /**
     * valueOf maps the bucket string passed to show() onto the enum constant; a string naming no
     * constant makes valueOf throw IllegalArgumentException.
     */
    private val transferForCreditFlag: EventTicketsFragment.TransferForCreditBucket by lazy {
        EventTicketsFragment.TransferForCreditBucket.valueOf(
            Bundles.requireString(requireArguments(), "tfc")
        )
    }

    override fun onAttach(context: Context) {
        // Routes shown events to onShown, so the show event is tracked from there rather than from
        // view creation.
        observeShownEventsForAnalytics { onShown() }
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the lateinit analytics field; any track call before this line would throw
        // UninitializedPropertyAccessException.
        GalroTroDaggerUtils.getViewComponent<Injector>(requireContext()).inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): GalroTroBottomSheetDialog =
        GalroTroBottomSheetDialog(requireContext())
            .apply {
                // Expands the sheet as soon as its behavior exists, so it opens fully instead of
                // in a collapsed state.
                onBottomSheetBehaviorCreated = { behavior ->
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FrameLayout {
        val binding = FragmentTransferForCreditBinding.inflate(inflater, container, false)
        // The Compose content receives the bucket plus the two callbacks, so accepting and
        // declining there run onOfferAccept and onOfferDecline.
        binding.composeEntrypoint.setContent {
            TransferForCreditComposables.TransferForCreditBottomSheetContent(
                transferForCreditProps = TransferForCreditProps(
                    flag = transferForCreditFlag,
                    acceptCallback = {
                        onOfferAccept()
                    },
                    declineCallback = {
                        onOfferDecline()
                    }
                )
            )
        }
        return binding.root
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Cancelling the dialog counts as declining, so it is tracked as a dismiss as well.
        onOfferDecline()
    }

    /**
     * The display value is the localized no-thanks text, or null when the fragment has no context.
     */
    internal fun onOfferDecline() {
        analytics.track(
            TsmUserPromptDismiss(TsmEnumUserPromptPromptType.PROMOTION)
                .withEventId(eventId)
                .withUiOrigin(TsmEnumUserPromptUiOrigin.EVENT_TICKETS)
                .withDisplayValue(context?.getString(R.string.no_thanks))
        )
        dismiss()
    }

    private fun onShown() {
        analytics.track(
            TsmUserPromptShow(TsmEnumUserPromptPromptType.PROMOTION)
                .withEventId(eventId)
                .withUiOrigin(TsmEnumUserPromptUiOrigin.EVENT_TICKETS)
        )
    }

    internal fun onOfferAccept() {
        analytics.track(
            TsmUserPromptAccept(TsmEnumUserPromptPromptType.PROMOTION)
                .withEventId(eventId)
                .withUiOrigin(TsmEnumUserPromptUiOrigin.EVENT_TICKETS)
                .withDisplayValue(context?.getString(R.string.send_tickets_now))
        )
        // The listener is set in show(); after recreation the host calls show() again once its
        // tickets load, and until then the listener is null and send is skipped.
        listener?.onClickSend()
        dismiss()
    }

    /**
     * Implemented by the view component that getViewComponent returns, which supplies analytics.
     */
    interface Injector {
        fun inject(fragment: EventTicketsTransferForCreditFragment)
    }

    companion object {
        /**
         * Fixed tag that lets show() find an existing sheet instead of stacking a second one.
         */
        private const val TAG = "EventTicketsTransferForCreditFragment"
        fun show(
            fragmentManager: FragmentManager,
            eventId: String,
            bucket: String,
            listener: Listener
        ) {
            val fragment =
                (fragmentManager.findFragmentByTag(TAG) as? EventTicketsTransferForCreditFragment)
                    ?: EventTicketsTransferForCreditFragment().apply {
                        arguments = bundleOf("event_id" to eventId, "tfc" to bucket)
                    }
            // An added sheet is left as it is, with its arguments, but takes the new listener: one
            // restored after recreation has none.
            fragment.listener = listener
            // isAdded keeps a second call from showing the same instance again; such a call only
            // swaps the listener.
            if (!(fragment.isAdded)) {
                fragment.show(fragmentManager, TAG)
            }
        }

        /**
         * A fun interface, so callers can pass the send action as a lambda.
         */
        fun interface Listener {
            fun onClickSend()
        }
    }
}
