/*
 * Shows a bottom sheet that offers two ways to send a ticket group: inviting guests through the
 * parties creation flow, or transferring tickets through the day-of-event navigator. The companion
 * `show` packs the group and tickets into the fragment arguments, and the lazy properties read
 * them back the first time they are used. `onAttach` injects the dependencies before `onCreate`
 * reads the arguments and sends the show events. Each action sends a click event, navigates and
 * then dismisses the sheet, so `onDismiss` sends the dismiss event after every action and after
 * any other dismissal.
 */
package com.galrotro.eventtickets.view

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.galrotro.android.dayofevent.ui.DayOfEventNavigator
import com.galrotro.android.dayofevent.ui.DayOfEventScreen
import com.galrotro.android.ui.ComponentProvider
import com.galrotro.android.ui.bottomsheet.GalroTroBottomSheetDialogFragment
import com.galrotro.android.utilities.requireParcelable
import com.galrotro.android.utilities.requireParcelableArrayList
import com.galrotro.contract.navigation.Navigator
import com.galrotro.contract.navigation.destination.PartiesCreationNavDestination
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.eventtickets.view.compose.EventTicketsSendComposables
import com.galrotro.eventtickets.view.databinding.SgInteropEventTicketsSendDialogBinding
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.java.tracker.TsmEnumPartiesPartiesCreationEntrypointUiOrigin
import com.galrotro.java.tracker.TsmEnumUserTicketsActionActivityType
import com.galrotro.java.tracker.TsmEnumUserTicketsActionItemType
import com.galrotro.java.tracker.TsmPartiesPartiesCreationEntrypointShow
import com.galrotro.java.tracker.TsmUserTicketsActionClick
import com.galrotro.java.tracker.TsmUserTicketsSendModalDismiss
import com.galrotro.java.tracker.TsmUserTicketsSendModalShow
import com.galrotro.parties.presentation.EventTicketToTicketIds
import javax.inject.Inject

/**
 * Bottom sheet dialog fragment that offers options to send tickets: inviting guests or transferring tickets.
 */
public class EventTicketsSendDialogFragment : GalroTroBottomSheetDialogFragment() {
    @Inject
    public lateinit var analytics: ActionTracker

    @Inject
    public lateinit var legacyNavigator: DayOfEventNavigator

    @Inject
    public lateinit var navigator: Navigator

    /**
     * `requireArguments` throws if no arguments were set, so the fragment should be created
     * through `show`; the first read happens in `onCreate`.
     */
    private val ticketGroup: EventTicketGroup by lazy {
        requireArguments().requireParcelable<EventTicketGroup>(ARG_TICKET_GROUP)
    }

    /**
     * `onCreate` and `onDismiss` both call `first()` on this list, so an empty list throws
     * `NoSuchElementException` there.
     */
    private val tickets: List<EventTicket> by lazy {
        requireArguments().requireParcelableArrayList<EventTicket>(ARG_TICKETS)
    }

    /**
     * Runs before `onCreate`, so `analytics` is injected before the show events are sent.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Look for the injector in this fragment and its parents first, then fall back to the host and the activity.
        var fragment: Fragment? = this
        var injector: Any? = null
        while (fragment != null) {
            val component = (fragment as? ComponentProvider)?.component
            // A component that is not an `Injector` is skipped and the search moves on to the
            // parent fragment.
            if (component is Injector) {
                injector = component
                break
            }
            fragment = fragment.parentFragment
        }
        // The host and activity components are not type-checked here, so the cast below throws
        // `ClassCastException` if they are not an `Injector`, and `requireNotNull` throws if no
        // provider is found.
        val component = injector
            ?: (host as? ComponentProvider)?.component
            ?: (activity as? ComponentProvider)?.component

        (requireNotNull(component) as Injector).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing or non-numeric event id is sent as -1: "42" gives 42, while null or "abc"
        // gives -1.
        analytics.track(
            TsmUserTicketsSendModalShow(
                ticketGroup.eventId?.toLongOrNull() ?: -1L,
                ticketGroup.id,
                tickets.first().id,
                INVITE_GUESTS_TRANSFER_TICKETS_VERSION_NUM,
            )
        )

        // The ticket ids come from `ticketGroup.tickets`, not from the `tickets` argument, and the
        // label becomes an empty string when the fragment has no context.
        analytics.track(
            TsmPartiesPartiesCreationEntrypointShow(
                ticketGroup.eventId?.toLongOrNull() ?: -1L,
                EventTicketToTicketIds(ticketGroup.tickets),
                context?.getString(R.string.sg_parties_invite_guests).orEmpty(),
                TsmEnumPartiesPartiesCreationEntrypointUiOrigin.SEND_TICKETS
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FrameLayout {
        val binding = SgInteropEventTicketsSendDialogBinding.inflate(inflater, container, false)

        // Each callback sends its click event, then navigates, then calls `dismiss()`. The invite
        // path navigates only when the event id parses as a Long, but it still dismisses when it
        // does not.
        binding.sendDialogContainer.setContent {
            EventTicketsSendComposables.EventTicketsSendBottomSheet(
                onInviteActionSelected = {
                    analytics.track(
                        TsmUserTicketsActionClick(
                            TsmEnumUserTicketsActionActivityType.INVITE,
                            TsmEnumUserTicketsActionItemType.CONTAINER
                        ).withDisplayValue(context?.getString(R.string.sg_parties_blurb))
                    )
                    ticketGroup.eventId?.toLongOrNull()?.let { eventId ->
                        navigator.navigate(
                            PartiesCreationNavDestination(
                                PartiesCreationNavDestination.Args(eventId = eventId)
                            )
                        )
                    }
                    dismiss()
                },
                onTransferActionSelected = {
                    analytics.track(
                        TsmUserTicketsActionClick(
                            TsmEnumUserTicketsActionActivityType.TRANSFER,
                            TsmEnumUserTicketsActionItemType.CONTAINER
                        ).withDisplayValue(context?.getString(R.string.sg_transfer_blurb))
                    )
                    legacyNavigator.navigate(DayOfEventScreen.Transfer(ticketGroup, tickets))
                    dismiss()
                }
            )
        }

        return binding.root
    }

    /**
     * Sends the same event id, group id and first ticket id as the show event, so the show and
     * dismiss events can be matched.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        analytics.track(
            TsmUserTicketsSendModalDismiss(
                ticketGroup.eventId?.toLongOrNull() ?: -1L,
                ticketGroup.id,
                tickets.first().id,
                INVITE_GUESTS_TRANSFER_TICKETS_VERSION_NUM,
            )
        )
    }

    /**
     * Implemented by whichever component `onAttach` finds, which uses it to fill the three
     * injected fields.
     */
    public interface Injector {
        public fun inject(view: EventTicketsSendDialogFragment)
    }

    public companion object {
        /**
         * Used both as the fragment transaction tag and as the lookup key in `show`.
         */
        public val TAG: String = EventTicketsSendDialogFragment::class.java.simpleName

        private const val ARG_TICKET_GROUP = "ticketGroup"
        private const val ARG_TICKETS = "tickets"

        /**
         * Sent with both the show and the dismiss events.
         */
        private const val INVITE_GUESTS_TRANSFER_TICKETS_VERSION_NUM = 1L

        public fun show(
            fragmentManager: FragmentManager,
            ticketGroup: EventTicketGroup,
            tickets: List<EventTicket>,
        ) {
            // If a fragment with this tag already exists, it is reused with its existing
            // arguments, and the `ticketGroup` and `tickets` passed in are ignored.
            val dialog = (fragmentManager.findFragmentByTag(TAG) as? EventTicketsSendDialogFragment)
                ?: EventTicketsSendDialogFragment().apply {
                    // `tickets` is copied into a new `ArrayList`, so later changes to the caller's
                    // list do not reach the arguments.
                    arguments = bundleOf(
                        ARG_TICKET_GROUP to ticketGroup,
                        ARG_TICKETS to ArrayList(tickets),
                    )
                }

            // Stops a reused, already-added dialog from being shown a second time.
            if (!dialog.isAdded) {
                dialog.show(fragmentManager, TAG)
            }
        }
    }
}
