/*
 * Drives the ticket carousel from the event tickets repository. setData must come before start,
 * which subscribes to the event's data, keeps only Content emissions, and turns each into a
 * ContentViewModel for the chosen group before pushing it to the view. The same filtered stream is
 * given to the brightness helper. A second subscription passes PDF download progress to the view's
 * snackbars and opens the PDF once it is done. Because openTicket only starts that download, its
 * result returns through start rather than the call itself. The remaining methods forward the
 * view's actions to the day-of-event navigator, or to the app navigator for parties.
 */
package com.galrotro.eventtickets.view.legacy.carousel

import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsRepository
import com.galrotro.android.dayofevent.repository.pdf.PdfDownloadState
import com.galrotro.android.dayofevent.repository.pdf.PdfRepository
import com.galrotro.android.dayofevent.repository.shared.DayOfEventData
import com.galrotro.android.dayofevent.ui.DayOfEventNavigator
import com.galrotro.android.dayofevent.ui.DayOfEventScreen
import com.galrotro.android.dayofevent.ui.util.ScheduleBrightnessHelper
import com.galrotro.android.mvp.presenter.BasePresenter
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.contract.navigation.Navigator
import com.galrotro.contract.navigation.destination.PartiesOverviewNavDestination
import com.galrotro.domain.common.constraint.FeatureFlag
import com.galrotro.domain.common.model.party.PartiesStatus
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.featureflag.core.logic.IsFeatureFlagEnabledLogic
import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType

/**
 * Pages through one ticket group of an event: shows the group as the event tickets repository
 * holds it, opens PDF and screenshot tickets, and leads to send, sell, notes and the party.
 */
class TicketsCarouselPresenter(
    private val eventTicketsRepository: EventTicketsRepository,
    private val pdfRepository: PdfRepository,
    private val dayOfEventNavigator: DayOfEventNavigator,
    private val navigator: Navigator,
    private val scheduleBrightnessHelper: ScheduleBrightnessHelper,
    private val isFeatureFlagEnabled: IsFeatureFlagEnabledLogic,
    rxSchedulerFactory: RxSchedulerFactory2,
) : BasePresenter<TicketsCarouselView>(rxSchedulerFactory.main()) {

    /**
     * Both are lateinit, so start throws if setData has not run first.
     */
    private lateinit var eventId: String
    private lateinit var ticketGroupId: String
    /**
     * This is used up by the first emission that contains the group. While the group is missing
     * from the response, it stays set.
     */
    private var ticketId: String? = null
    /**
     * This is kept as text. The view model gets it parsed to Long, and a value that is not numeric
     * becomes null.
     */
    private var userId: String? = null

    /** Set before the view is bound: which event and group to show, and the ticket to open on. */
    fun setData(eventId: String, ticketGroupId: String, ticketId: String?, userId: String?) {
        this.eventId = eventId
        this.ticketGroupId = ticketGroupId
        this.ticketId = ticketId
        this.userId = userId
    }

    override fun start() {
        // Every emission that is not Content is dropped here, so the view only ever receives built
        // models.
        val content = eventTicketsRepository.observeData(eventId)
            .ofType<DayOfEventData.Content<EventTicketsResponse>>()
        scheduleBrightnessHelper.source = content

        // A response without the group maps to an empty Observable, which leaves the view on its
        // last model. A stream error ends this subscription and is ignored.
        bind(
            content
                .flatMap { contentViewModel(it.response)?.let { model -> Observable.just(model) } ?: Observable.empty() }
                .subscribe({ model -> sendToView { it.setModel(model) } }, { }),
        )
        // Progress and results of downloads started by openTicket arrive here.
        bind(
            pdfRepository.pdfDownloadUpdates().subscribe({ state ->
                when (state) {
                    is PdfDownloadState.Loading -> sendToView { it.showPdfLoadingSnackbar() }
                    is PdfDownloadState.Error -> sendToView {
                        // The loading snackbar is hidden first, so it does not stay up beneath the
                        // error.
                        it.hidePdfLoadingSnackbar()
                        it.showErrorSnackbar(com.galrotro.android.dayofevent.ui.R.string.sg_error_loading_pdf)
                    }
                    is PdfDownloadState.Done -> {
                        sendToView { it.hidePdfLoadingSnackbar() }
                        // The downloaded file's uri goes straight to the navigator, not through
                        // the view.
                        dayOfEventNavigator.navigate(DayOfEventScreen.EventTickets.Ticket.Pdf(state.uri))
                    }
                }
            }, { }),
        )
    }

    // The group is looked up among the ticket groups and the passes; the ticket to open on is
    // only named the first time, so later updates keep the user's position.
    private fun contentViewModel(response: EventTicketsResponse): TicketsCarouselViewModel.ContentViewModel? {
        // Null lists count as empty. Ticket groups are searched before passes, so a group wins
        // over a pass with the same id. If nothing matches, no model is sent.
        val group = (response.ticketGroups?.data.orEmpty() + response.passes?.data.orEmpty())
            .firstOrNull { it.id == ticketGroupId }
            ?: return null
        // With tickets [t1, t2, t3] and ticketId "t2", index is 1. An id not in the group gives
        // null, the same as having no ticketId.
        val index = ticketId?.let { id -> group.tickets.indexOfFirst { it.id == id }.takeIf { it >= 0 } }
        // It is cleared whether or not it matched, so later emissions carry index null and the
        // view keeps its position.
        ticketId = null
        // With the parties flag off, whatever status the server sends is replaced by Disabled.
        val partiesStatus = if (isFeatureFlagEnabled(FeatureFlag.Id.PARTIES)) {
            response.partiesStatus
        } else {
            PartiesStatus.Disabled
        }
        // userEditing always starts false here. Notes are allowed when either notes field is
        // present, and parent events only for groups that have a parentId.
        return TicketsCarouselViewModel.ContentViewModel(
            parent = response,
            ticketGroup = group,
            tickets = group.tickets,
            index = index,
            userId = userId?.toLongOrNull(),
            partiesStatus = partiesStatus,
            parentEventsEnabled = group.parentId != null,
            userEditing = false,
            allowAddNotes = group.notes != null || group.additionalNotes != null,
        )
    }

    /**
     * A PDF group without a pdf url does nothing, and display modes other than PDF and SCREENSHOT
     * are ignored. The PDF download is keyed by the group's id.
     */
    fun openTicket(eventTicket: EventTicket, ticketGroup: EventTicketGroup) {
        when (ticketGroup.displayMode) {
            EventTicketGroup.DisplayMode.PDF -> ticketGroup.pdf?.url?.let { pdfRepository.downloadPdf(ticketGroup.id, it) }
            EventTicketGroup.DisplayMode.SCREENSHOT -> dayOfEventNavigator.navigate(
                DayOfEventScreen.EventTickets.Ticket.Screenshot(eventTicket, ticketGroup),
            )
            else -> Unit
        }
    }

    /**
     * This uses the eventId passed in, which may be null, not the one from setData.
     */
    fun navigateToAdditionalNotes(eventId: String?, ticketGroup: EventTicketGroup) {
        dayOfEventNavigator.navigate(DayOfEventScreen.EventTickets.AdditionalNotes(eventId, ticketGroup))
    }

    fun navigateBack() {
        dayOfEventNavigator.navigate(DayOfEventScreen.Back)
    }

    fun navigateToSend(ticketGroup: EventTicketGroup, tickets: List<EventTicket>, canCreateParty: Boolean) {
        dayOfEventNavigator.navigate(
            DayOfEventScreen.Send(ticketGroup = ticketGroup, tickets = tickets, canCreateParty = canCreateParty),
        )
    }

    fun navigateToSell(parent: EventTicketsResponse, ticketGroup: EventTicketGroup, tickets: List<EventTicket>, isParty: Boolean) {
        dayOfEventNavigator.navigate(
            DayOfEventScreen.SellIndividualTicket.Ticket(parent = parent, ticketGroup = ticketGroup, tickets = tickets, isParty = isParty),
        )
    }

    fun navigateToManageParty(model: TicketsCarouselViewModel.ContentViewModel) = navigateToParty(model)

    fun navigateToViewParty(model: TicketsCarouselViewModel.ContentViewModel) = navigateToParty(model)

    // Host and guest both land on the party's overview, which offers what each may do.
    private fun navigateToParty(model: TicketsCarouselViewModel.ContentViewModel) {
        // Only a Manage status carries a party. Any other status, including Disabled when the flag
        // is off, makes this a no-op.
        val party = (model.partiesStatus as? PartiesStatus.Manage)?.party ?: return
        navigator.navigate(
            PartiesOverviewNavDestination(
                args = PartiesOverviewNavDestination.Args(eventId = party.eventId, partyId = party.id),
            ),
        )
    }
}
