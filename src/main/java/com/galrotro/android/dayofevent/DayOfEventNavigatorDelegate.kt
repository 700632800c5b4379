package com.galrotro.android.dayofevent

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.galrotro.android.authorized_redirector.AuthenticatedRedirectorFragment
import com.galrotro.android.authorized_redirector.AuthenticatedRedirectorFragment.AuthenticatedRedirectAnalytics
import com.galrotro.android.bulkeventselection.view.BulkEventSelectionFragment
import com.galrotro.android.bulkticketsale.view.BulkTicketSaleFragment
import com.galrotro.android.bulkticketsale.view.BulkTicketSaleFragmentArgs
import com.galrotro.android.dayofevent.featureswitch.DayOfEventFeatureSwitch
import com.galrotro.android.dayofevent.ui.DayOfEventNavigator
import com.galrotro.android.dayofevent.ticketscreenshot.TicketScreenshotFragment
import com.galrotro.android.dayofevent.ui.DayOfEventScreen
import com.galrotro.android.support.platform.HelpCenterNavigator
import com.galrotro.android.support.platform.SupportCategory
import com.galrotro.android.support.platform.SupportEmailAddressTransformer
import com.galrotro.android.support.platform.SupportEmailBodyTransformer
import com.galrotro.android.support.platform.SupportEmailSubjectTransformer
import com.galrotro.android.transfers.TransferSendFlowFragment
import com.galrotro.android.transfers.details.TransferDetailsFragment
import com.galrotro.android.transfers.manager.TransferManagerFragment
import com.galrotro.contract.navigation.destination.BulkTicketSaleNavDestination
import com.galrotro.contract.navigation.destination.TicketSaleNavDestination
import com.galrotro.eventtickets.view.EventTicketsFragment
import com.galrotro.eventtickets.view.EventTicketsSendDialogFragment
import com.galrotro.eventtickets.view.legacy.EventTicketsAdditionalInfoFragment
import com.galrotro.android.ui.R.id.sg_fragment_container
import com.galrotro.eventtickets.view.legacy.carousel.TicketsCarouselFragment
import com.galrotro.ticketsale.view.TicketSaleFragment

/**
 * The navigator of one day-of-event host fragment: screens open as the fragment's children,
 * activities start from it (results come back to it), web pages open through the router's host.
 */
internal class DayOfEventNavigatorDelegate(
    private val dayOfEventRouter: DayOfEventRouter,
    private val helpCenterNavigator: HelpCenterNavigator?,
    private val supportEmailAddressTransformer: SupportEmailAddressTransformer,
    private val supportEmailSubjectTransformer: SupportEmailSubjectTransformer,
    private val supportEmailBodyTransformer: SupportEmailBodyTransformer,
    private val defaultSupportCategory: SupportCategory,
    private val featureSwitch: DayOfEventFeatureSwitch,
) : DayOfEventNavigator {

    private var host: Fragment? = null

    override fun attach(fragment: Fragment) {
        host = fragment
    }

    override fun detach(fragment: Fragment) {
        if (host === fragment) host = null
    }

    private fun requireHost(): Fragment =
        checkNotNull(host) { "DayOfEventNavigator used while no fragment is attached" }

    override fun navigate(screen: DayOfEventScreen) {
        val fragment = requireHost()
        when (screen) {
            is DayOfEventScreen.Back -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            is DayOfEventScreen.Auth -> fragment.startActivityForResult(
                dayOfEventRouter.auth(screen.deferConnect, screen.emailAddress, screen.loginOnly, screen.message),
                screen.requestCode,
            )
            is DayOfEventScreen.MyTickets.Transactions -> fragment.startActivity(dayOfEventRouter.transactions())
            is DayOfEventScreen.BarcodeIngestion -> fragment.startActivity(dayOfEventRouter.barcodeIngestion())
            is DayOfEventScreen.OpenDocumentChooser -> try {
                fragment.startActivityForResult(dayOfEventRouter.documentChooser(), screen.requestCode)
            } catch (e: ActivityNotFoundException) {
                screen.onActivityNotResolved()
            }
            is DayOfEventScreen.EventTickets.HelpfulLinks.Directions -> {
                val venue = screen.action.meta?.location
                if (venue != null) {
                    fragment.startActivity(dayOfEventRouter.locationDirections(venue))
                } else {
                    screen.action.meta?.url?.let { openUri(fragment, Uri.parse(it)) }
                }
            }
            is DayOfEventScreen.EventTickets.HelpfulLinks.Support -> openSupport(fragment, screen.meta.url)
            is DayOfEventScreen.EventTickets.AdditionalNotes -> EventTicketsAdditionalInfoFragment.newInstance(
                screen.eventId,
                screen.ticketGroup.additionalNotes.orEmpty(),
                screen.ticketGroup.id,
                screen.ticketGroup.displayMode,
            ).show(fragment.childFragmentManager, screen.javaClass.simpleName)
            is DayOfEventScreen.EventTickets.Ticket.Pdf -> openUri(fragment, screen.uri)
            is DayOfEventScreen.EventTickets.SpotifyOpenApp -> openUri(fragment, Uri.parse(screen.url))
            is DayOfEventScreen.EventTickets.Ticket.Screenshot -> fragment.parentFragmentManager
                .beginTransaction()
                .add(sg_fragment_container, TicketScreenshotFragment.newInstance(screen.ticket, screen.ticketGroup))
                .addToBackStack(DayOfEventNavigator.Tag.Screenshot.name)
                .commit()
            // in the host's own container, so that the host's graph injects it
            is DayOfEventScreen.EventTicketsPointer -> fragment.childFragmentManager
                .beginTransaction()
                .replace(sg_fragment_container, EventTicketsFragment::class.java, EventTicketsFragment.createArgs(screen.data))
                .addToBackStack(null)
                .commit()
            // The sale screens are the host's to add (the SDK's navigator leaves them out): in its container, over the tickets.
            is DayOfEventScreen.SellIndividualTicket -> addToContainer(
                fragment,
                TicketSaleFragment::class.java,
                bundleOf(
                    TicketSaleFragment.ARGS to TicketSaleNavDestination.Args(
                        eventId = screen.parent!!.eventId,
                        ticketGroupId = screen.ticketGroupId.orEmpty(),
                        quantity = screen.tickets?.size ?: 1,
                        listing = screen.listing,
                        isParty = screen.isParty,
                    ),
                ),
            )
            is DayOfEventScreen.BulkEventSelection -> addToContainer(fragment, BulkEventSelectionFragment::class.java, null)
            is DayOfEventScreen.BulkSellFromBulkEventSelection -> addToContainer(
                fragment,
                BulkTicketSaleFragment::class.java,
                BulkTicketSaleFragmentArgs(
                    BulkTicketSaleNavDestination.Args(screen.ticketGroupMetas, BulkTicketSaleNavDestination.UiOrigin.MyTickets),
                ).toBundle(),
            )
            // My Tickets is the container's first screen: everything stacked over it closes.
            is DayOfEventScreen.MyTickets.Root -> fragment.childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            is DayOfEventScreen.EventTickets.Carousel -> fragment.parentFragmentManager
                .beginTransaction()
                .add(
                    sg_fragment_container,
                    TicketsCarouselFragment.newInstance(screen.data.eventId, screen.data.ticketGroupId, screen.data.ticketId, screen.data.userId),
                )
                .addToBackStack(null)
                .commit()
            is DayOfEventScreen.TransferManager -> TransferManagerFragment.create(screen.event, screen.ticketGroups)
                .show(fragment.childFragmentManager, screen.tag.name)
            is DayOfEventScreen.TransferDetails -> TransferDetailsFragment.create(screen.event, screen.ticket)
                .show(fragment.childFragmentManager, screen.tag.name)
            // the send sheet offers a party besides the transfer; without one the transfer opens at once
            is DayOfEventScreen.Send -> if (screen.canCreateParty) {
                EventTicketsSendDialogFragment.show(fragment.childFragmentManager, screen.ticketGroup, screen.tickets)
            } else {
                navigate(DayOfEventScreen.Transfer(screen.ticketGroup, screen.tickets))
            }
            is DayOfEventScreen.Transfer -> TransferSendFlowFragment.show(
                fragment.childFragmentManager,
                screen.ticketGroup.eventId?.toLongOrNull() ?: 0L,
                screen.tickets.map { it.id }.toSet(),
            )
            else -> throw UnsupportedOperationException("$screen cannot be opened from ${fragment.javaClass.simpleName}")
        }
    }

    private fun addToContainer(fragment: Fragment, screen: Class<out Fragment>, args: android.os.Bundle?) {
        fragment.childFragmentManager.beginTransaction()
            .replace(sg_fragment_container, screen, args)
            .addToBackStack(null)
            .commit()
    }

    /**
     * A mailto link becomes an email with the host's address, subject and body; another link opens
     * as is; without a link, the host's help center, else the default support category.
     */
    private fun openSupport(fragment: Fragment, url: String?) {
        val uri = url?.let(Uri::parse)
        when {
            uri != null && uri.scheme == "mailto" -> {
                val address = supportEmailAddressTransformer.transformAddress(uri.schemeSpecificPart.substringBefore('?'))
                val subject = supportEmailSubjectTransformer.transformSubject(uri.getQueryParameterOrEmpty("subject"))
                val body = supportEmailBodyTransformer.transformBody(uri.getQueryParameterOrEmpty("body"))
                fragment.startActivity(
                    Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                        .putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
                        .putExtra(Intent.EXTRA_SUBJECT, subject)
                        .putExtra(Intent.EXTRA_TEXT, body),
                )
            }
            uri != null -> openUri(fragment, uri)
            helpCenterNavigator != null -> helpCenterNavigator.openHelpCenter(fragment.requireActivity())
            else -> when (defaultSupportCategory) {
                is SupportCategory.SupportWebview -> openUri(fragment, Uri.parse(defaultSupportCategory.urlString))
            }
        }
    }

    /** mailto links are opaque, so their query is read from the part after the '?'. */
    private fun Uri.getQueryParameterOrEmpty(name: String): String =
        Uri.parse("mailto://x?" + schemeSpecificPart.substringAfter('?', "")).getQueryParameter(name).orEmpty()

    private fun openUri(fragment: Fragment, uri: Uri) {
        fragment.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    override fun loadAuthenticatedUri(uri: Uri, analyticsTarget: String, queryParamName: String) {
        val fragmentManager = requireHost().childFragmentManager
        val redirector = AuthenticatedRedirectorFragment.newInstance(
            config = AuthenticatedRedirectorFragment.Config(
                origin = AuthenticatedRedirectAnalytics.Origin.EVENT_TICKETS,
                target = AuthenticatedRedirectAnalytics.Target.ApiProvidedTarget(analyticsTarget),
                uri = uri,
                queryParameterName = queryParamName,
            ),
        ).apply {
            onResumeAfterLaunch = {
                fragmentManager.popBackStack(REDIRECT_BACK_STACK, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }
        fragmentManager
            .beginTransaction()
            .add(sg_fragment_container, redirector)
            .addToBackStack(REDIRECT_BACK_STACK)
            .commit()
    }

    private companion object {
        const val REDIRECT_BACK_STACK = "AuthenticatedUrlRedirect"
    }
}
