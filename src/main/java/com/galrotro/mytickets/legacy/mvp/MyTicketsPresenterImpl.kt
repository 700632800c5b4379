/*
 * Wires the controllers' streams into the view and forwards each user action to the controller or
 * navigator that owns it. start binds four pipelines. The only state they share is lastState,
 * which the feed pipeline writes and the connectivity pipeline reads. Every refresh goes through
 * buzzfeedController.reload, whose output flows back into the combined model stream. manualRefresh
 * also first clears the prompts and ingestions hidden locally.
 */
package com.galrotro.mytickets.legacy.mvp

import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.NetworkStatusService
import com.galrotro.android.dayofevent.mytickets.api.MyTicketsBuzzfeedController
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.ReloadRequestType
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier
import com.galrotro.android.dayofevent.repository.mytickets.MyTicketsRepository
import com.galrotro.android.dayofevent.ui.DayOfEventNavigator
import com.galrotro.android.dayofevent.ui.DayOfEventScreen
import com.galrotro.android.mvp.presenter.BasePresenter
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.domain.common.model.acknowledgements.Acknowledgement
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentEventTicketsPointer
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentIngestion
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentPrompt
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentTransferIncoming
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentTransferIncoming.Data.Action
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedState
import com.galrotro.domain.common.model.user.AuthUser
import com.galrotro.mytickets.legacy.MyTicketsTransferAcceptController
import com.galrotro.mytickets.legacy.ingestions.MyTicketsIngestionsController
import com.galrotro.mytickets.legacy.prompts.MyTicketsPromptController
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedCardView
import com.galrotro.presentation.props.AsyncProps
import io.reactivex.Observable
import io.reactivex.functions.Function5

/**
 * Feeds the My Tickets view one [MyTicketsViewModel] built from the feed, the accept state of
 * incoming transfers, the items removed on screen and the signed-in user. The feed reloads after
 * a transfer is accepted or declined, when another day-of-event screen asks for it, and when the
 * connection comes back after a failed load.
 */
internal class MyTicketsPresenterImpl(
    private val repository: MyTicketsRepository,
    private val buzzfeedController: MyTicketsBuzzfeedController,
    private val dayOfEventNavigator: DayOfEventNavigator,
    private val connectionStatusService: NetworkStatusService,
    private val ingestionsController: MyTicketsIngestionsController,
    private val promptController: MyTicketsPromptController,
    private val transferAcceptController: MyTicketsTransferAcceptController,
    private val authController: AuthController,
    private val dayOfEventUpdateNotifier: DayOfEventUpdateNotifier,
    private val rxSchedulerFactory: RxSchedulerFactory2,
) : BasePresenter<MyTicketsView>(rxSchedulerFactory.main()), MyTicketsPresenter {

    @Volatile
    private var lastState: MyTicketsBuzzfeedState? = null

    /**
     * One instance is passed with every accept and decline. It turns the outcome into a view
     * callback, and any type other than ACCEPT is reported as a decline.
     */
    private val transferListener = object : MyTicketsTransferAcceptController.Listener {
        override fun onTransferActionSuccess(transfer: MyTicketsBuzzfeedContentTransferIncoming, type: Action.Type) {
            // every day-of-event screen refetches, this feed too (through its updates below)
            dayOfEventUpdateNotifier.automaticRefresh()
            sendToView {
                if (type == Action.Type.ACCEPT) it.transferAcceptSuccess(transfer) else it.transferDeclineSuccess(transfer)
            }
        }

        // An error triggers no refresh; only the view is told.
        override fun onTransferActionError(transfer: MyTicketsBuzzfeedContentTransferIncoming, type: Action.Type) {
            sendToView {
                if (type == Action.Type.ACCEPT) it.transferAcceptError(transfer) else it.transferDeclineError(transfer)
            }
        }
    }

    /**
     * Lets the prompt controller open a deep link through the view, the same route that
     * onLaunchLink takes.
     */
    private val promptListener = object : MyTicketsPromptController.Listener {
        override fun launchDeeplink(url: String) {
            sendToView { it.launchDeeplink(url) }
        }
    }

    override fun start() {
        // lastState is recorded before each output is wrapped. The stream starts with Loading,
        // then emits Success per output, and an upstream error becomes a single Failure item,
        // after which onErrorReturn completes the stream.
        val feed = buzzfeedController.output
            .doOnNext { lastState = it.state }
            .map<AsyncProps<BuzzfeedOutputOfMyTickets, Throwable>> { AsyncProps.Success(it) }
            .onErrorReturn { AsyncProps.Failure(it) }
            .startWith(AsyncProps.Loading)
        // An absent user maps to AuthUser.LOGGED_OUT, so the model always has a non-null user,
        // signed in or not.
        val authUser = authController.authUserUpdates().map { it.orNull() ?: AuthUser.LOGGED_OUT }

        // combineLatest emits only after all five sources have emitted once, then again on any
        // change. The feed starts with Loading and the ingestion relay starts with an empty set.
        // The combining runs on the computation scheduler, and each model reaches the view through
        // sendToView.
        bind(
            Observable.combineLatest(
                feed,
                transferAcceptController.model(),
                promptController.removedPromptIds(),
                ingestionsController.removedIngestionIds(),
                authUser,
                Function5 { props: AsyncProps<BuzzfeedOutputOfMyTickets, Throwable>,
                            transferModel: MyTicketsTransferAcceptController.Model,
                            removedPromptIds: Set<String>,
                            removedIngestionIds: Set<String>,
                            user: AuthUser ->
                    MyTicketsViewModel(props, transferModel, removedPromptIds, removedIngestionIds, user)
                },
            )
                .subscribeOn(rxSchedulerFactory.computation())
                .subscribe { model -> sendToView { it.setModel(model) } },
        )

        // the transaction history is offered once the user holds tickets to any event
        bind(
            repository.eventIds()
                .map { it.isNotEmpty() }
                .onErrorReturnItem(false)
                .distinctUntilChanged()
                .subscribe { show -> sendToView { it.setHistoryIconVisibility(show) } },
        )

        // Any update signal from the day-of-event notifier reloads automatically, whatever the
        // feed's current state.
        bind(dayOfEventUpdateNotifier.updates().subscribe { automaticRefresh() })

        // a reconnection reloads a feed whose last load failed
        bind(
            connectionStatusService.statusUpdates()
                .map { it.isConnected }
                .distinctUntilChanged()
                .skip(1)
                .filter { it && lastState is MyTicketsBuzzfeedState.Error }
                .subscribe { automaticRefresh() },
        )
    }

    /**
     * Locally hidden prompts and ingestions are cleared before the reload, so fresh content can
     * show them again. The reload is tagged as user-initiated.
     */
    override fun manualRefresh() {
        promptController.onReload()
        ingestionsController.onReload()
        buzzfeedController.reload(ReloadRequestType.USER_INITIATED_REFRESH)
    }

    /**
     * This path is used by update signals and reconnection. It leaves the locally hidden ids
     * untouched.
     */
    override fun automaticRefresh() {
        buzzfeedController.reload(ReloadRequestType.AUTOMATIC_REFRESH)
    }

    override fun loadMoreVertically(reloadRequestType: ReloadRequestType) {
        buzzfeedController.loadMoreVertically(reloadRequestType)
    }

    /**
     * listId selects the list to page, and isManual and the request type pass to the controller
     * unchanged.
     */
    override fun loadMore(listId: String, isManual: Boolean, reloadRequestType: ReloadRequestType) {
        buzzfeedController.loadMore(listId, isManual, reloadRequestType)
    }

    /**
     * Card views get onCardClick's action handling. Any other view navigates only when its item is
     * an event tickets pointer; otherwise the tap does nothing.
     */
    override fun onNavigationClick(event: OnNavigationClickEvent) {
        when (val view = event.view) {
            is MyTicketsBuzzfeedCardView -> onCardClick(view)
            // an event pointer (compact or featured) opens that event's tickets
            else -> (view.data as? MyTicketsBuzzfeedContentEventTicketsPointer)
                ?.let { dayOfEventNavigator.navigate(DayOfEventScreen.EventTicketsPointer(it.data)) }
        }
    }

    override fun onLaunchLink(url: String) {
        sendToView { it.launchDeeplink(url) }
    }

    override fun onAuthenticatedRedirect(url: String) {
        sendToView { it.authenticatedRedirect(url) }
    }

    override fun onClick(screen: DayOfEventScreen) {
        dayOfEventNavigator.navigate(screen)
    }

    /** A route opens its link; a web view its URL, through the authenticated redirect when the card asks for it. */
    override fun onCardClick(cardView: MyTicketsBuzzfeedCardView) {
        // A route prefers meta.url over meta.route; for example, a null url with a set route opens
        // the route. A missing meta or link, or any other action type, does nothing.
        when (val action = cardView.data.data.action) {
            is GenericContent.Item.ItemAction.Action.Route ->
                (action.meta?.url ?: action.meta?.route)?.let { onLaunchLink(it) }
            is GenericContent.Item.ItemAction.Action.WebView -> action.meta.url?.let { url ->
                if (action.meta.useAuthenticatedRedirect) onAuthenticatedRedirect(url) else onLaunchLink(url)
            }
            else -> Unit
        }
    }

    override fun dismissIngestion(buzzfeedContentIngestion: MyTicketsBuzzfeedContentIngestion) {
        ingestionsController.onIngestionDismiss(buzzfeedContentIngestion)
    }

    /**
     * promptListener is passed so that accepting a prompt can open its deep link through the view.
     */
    override fun onPromptAccept(ticketsBuzzfeedContentPrompt: MyTicketsBuzzfeedContentPrompt) {
        promptController.onPromptAccept(ticketsBuzzfeedContentPrompt, promptListener)
    }

    override fun onPromptDismiss(ticketsBuzzfeedContentPrompt: MyTicketsBuzzfeedContentPrompt) {
        promptController.onPromptDismiss(ticketsBuzzfeedContentPrompt)
    }

    /**
     * The outcome arrives later on transferListener. Success also triggers the notifier's
     * automatic refresh.
     */
    override fun acceptTransfer(buzzfeedContentTransferIncoming: MyTicketsBuzzfeedContentTransferIncoming) {
        transferAcceptController.accept(buzzfeedContentTransferIncoming, transferListener)
    }

    override fun declineTransfer(buzzfeedContentTransferIncoming: MyTicketsBuzzfeedContentTransferIncoming) {
        transferAcceptController.decline(buzzfeedContentTransferIncoming, transferListener)
    }

    /**
     * Forwards the acknowledgement change to the accept controller, whose model feeds the view
     * through combineLatest.
     */
    override fun onTransferExplicitAcknowledgementChanged(
        transfer: MyTicketsBuzzfeedContentTransferIncoming,
        explicit: Acknowledgement.Explicit,
        isAcknowledged: Boolean,
    ) {
        transferAcceptController.onExplicitAcknowledgementChanged(transfer, explicit, isAcknowledged)
    }

    override fun launchBulkEventSelection() {
        dayOfEventNavigator.navigate(DayOfEventScreen.BulkEventSelection)
    }
}

/**
 * Shorthand for the feed controller's output type, used by the AsyncProps in start and visible
 * only in this file.
 */
private typealias BuzzfeedOutputOfMyTickets = com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.model.BuzzfeedOutput<
    com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedInput,
    MyTicketsBuzzfeedState,
    >
