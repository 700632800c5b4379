/*
 * Combines the listed Injector, ComponentProvider and Host interfaces into one type, so a single
 * object implementing it can be handed to every fragment and screen that asks for any of them. It
 * declares no members of its own; each capability comes from an inherited interface. Adding a new
 * screen means adding its interface to this list, and removing one drops that capability for every
 * holder of this type.
 */
package com.galrotro.android.dayofevent

import com.galrotro.android.authorized_redirector.AuthenticatedRedirectorFragment
import com.galrotro.android.dayofevent.membershipcards.inject.MembershipCardHost
import com.galrotro.android.dayofevent.orderstatus.BaseOrderStatusDetailsDialogFragment
import com.galrotro.android.dayofevent.ticketscreenshot.TicketScreenshotFragmentComponentProvider
import com.galrotro.android.payoutmethods.PayoutMethodFragment
import com.galrotro.android.support.ui.ContactSupportSelectCategoryFragmentComponentProvider
import com.galrotro.android.support.ui.ContactSupportSelectMethodFragment
import com.galrotro.android.support.ui.ContactSupportSelectMethodFragmentComponentProvider
import com.galrotro.android.support.ui.ContactSupportSelectTopicFragment
import com.galrotro.android.transfers.details.inject.TransferDetailsHost
import com.galrotro.android.transfers.initiation.inject.TransferInitiationHost
import com.galrotro.android.transfers.manager.inject.TransferManagerHost
import com.galrotro.android.transfers.recipient.inject.TransferRecipientHost
import com.galrotro.android.transfers.summary.inject.TransferSummaryHost
import com.galrotro.eventtickets.view.EventTicketsSendDialogFragment
import com.galrotro.eventtickets.view.legacy.EventTicketsFragmentLegacyComponentProvider
import com.galrotro.eventtickets.view.legacy.carousel.TicketsCarouselFragmentComponentProvider
import com.galrotro.mytickets.legacy.MyTicketsBuzzfeedFragmentComponentProvider
import com.galrotro.rally.view.legacy.widgets.genericlist.fragment.GenericListFragment

/**
 * The grouping and blank lines only order the list; the inherited interfaces are all peers, and
 * any member names they share must have compatible signatures or the interface will not compile.
 */
interface DayOfEventComponent :
    AuthenticatedRedirectorFragment.Injector,
    BaseOrderStatusDetailsDialogFragment.Injector,

    ContactSupportSelectMethodFragment.Injector,
    ContactSupportSelectMethodFragmentComponentProvider,
    ContactSupportSelectTopicFragment.Injector,
    ContactSupportSelectCategoryFragmentComponentProvider,

    EventTicketsFragmentLegacyComponentProvider,
    EventTicketsSendDialogFragment.Injector,

    GenericListFragment.Companion.Injector,

    MembershipCardHost,
    MyTicketsBuzzfeedFragmentComponentProvider,

    PayoutMethodFragment.Injector,

    TicketsCarouselFragmentComponentProvider,
    TicketScreenshotFragmentComponentProvider,

    TransferDetailsHost,
    TransferManagerHost,
    TransferInitiationHost,
    TransferRecipientHost,
    TransferSummaryHost
