/*
 * Runs the transfer cancel controller and the transfer accept controller against a
 * java.lang.reflect.Proxy implementation of CoreGalroTroApi. The proxy logs each call into calls
 * and returns the Completable held in answer. Every scheduler is trampoline, so requests and their
 * results run on the test thread. Setting answer to a CompletableSubject keeps a request open, so
 * a test can read the controller's model mid-request and then finish it with onComplete. Listener
 * results go to outcomes or a local list, and logouts collects each logOut flag; JUnit creates a
 * new instance per test, so all of these start empty.
 */
package com.galrotro.eventtickets.view.legacy.transfersell

import com.galrotro.android.contract.AuthLogoutController
import com.galrotro.android.contract.CoreGalroTroApi
import com.galrotro.android.contract.Logger
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2Impl
import com.galrotro.domain.common.model.acknowledgements.Acknowledgement
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentTransferIncoming
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentTransferIncoming.Data.Action
import com.galrotro.domain.common.model.tickets.EventTicketListings
import com.galrotro.domain.common.model.tickets.EventTicketsOutgoingTransfers
import com.galrotro.domain.common.model.tickets.ListingTransferData
import com.galrotro.eventtickets.view.legacy.ListingTransferViewState
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.mytickets.legacy.MyTicketsTransferAcceptController
import com.galrotro.mytickets.legacy.TransferAcceptDeclineAnalytics
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.CompletableSubject
import java.lang.reflect.Proxy
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

/**
 * Cancelling a listing or transfer from the event tickets screen and answering an incoming transfer
 * from My Tickets: the card is pending until the server answers, an expired session (401) signs the
 * user out, and a transfer with explicit acknowledgements is accepted only once they are checked.
 */
class TicketActionRulesTest {

    /** Records the API calls by name and first argument; each answers with [answer]. */
    private val calls = mutableListOf<String>()
    /**
     * The proxy reads this at the moment of each call, so assigning a new value between two calls
     * gives each its own result; left at complete, a call succeeds at once.
     */
    private var answer: Completable = Completable.complete()
    /**
     * Every API method ends up in this handler; a method with no arguments is logged as its name
     * followed by null.
     */
    private val api = Proxy.newProxyInstance(
        CoreGalroTroApi::class.java.classLoader,
        arrayOf(CoreGalroTroApi::class.java),
    ) { _, method, args ->
        calls += "${method.name} ${args?.firstOrNull()}"
        answer
    } as CoreGalroTroApi

    /**
     * Holds one entry per logOut call with its userInitiated flag, so a list of a single false
     * means one sign-out the user did not ask for.
     */
    private val logouts = mutableListOf<Boolean>()
    private val logoutController = object : AuthLogoutController {
        override fun logOut(userInitiated: Boolean) {
            logouts += userInitiated
        }
    }
    /**
     * Trampoline in every scheduler slot runs subscriptions and results on the calling thread, so
     * each assertion sees the state left by the call just before it.
     */
    private val schedulers = Schedulers.trampoline().let { RxSchedulerFactory2Impl(it, it, it, it, it, it, it, it) }
    private val logger = object : Logger {
        override fun d(tag: String, message: String) = Unit
        override fun i(tag: String, message: String) = Unit
        override fun w(tag: String, message: String) = Unit
        override fun e(tag: String, message: String, throwable: Throwable?) = Unit
    }
    private val tracker = ActionTracker { }

    /**
     * Each callback appends the outcome, the item id and the action type, so the order and number
     * of answers can be compared as one list.
     */
    private val outcomes = mutableListOf<String>()
    private val cancelListener = object : EventTicketsTransferSellController.Listener {
        override fun onCancelSuccess(data: ListingTransferData, type: ListingTransferData.Action.Type) {
            outcomes += "success ${data.id} $type"
        }

        override fun onCancelError(data: ListingTransferData, type: ListingTransferData.Action.Type) {
            outcomes += "error ${data.id} $type"
        }
    }

    /**
     * Each test gets a new controller; the empty object compiles only because
     * TransferCancelAnalytics declares no abstract members.
     */
    private fun sellController() = EventTicketsTransferSellControllerImpl(
        api, schedulers, logger, logoutController, object : TransferCancelAnalytics {}, tracker,
    )

    /**
     * An HttpException whose response has status 401 and an empty body, the failure the controller
     * treats as an expired session.
     */
    private fun unauthorized() = HttpException(Response.error<Unit>(401, "".toResponseBody()))

    @Test
    fun `a transfer's card is pending while its cancel runs, and the listener hears the success`() {
        val controller = sellController()
        val pending = CompletableSubject.create()
        // The subject stays open until onComplete, so the cancel is still in flight during the
        // checks that follow.
        answer = pending
        val transfer = EventTicketsOutgoingTransfers.Transfer(id = "t-9")

        controller.cancel(transfer, ListingTransferData.Action.Type.CANCEL, cancelListener)

        assertEquals(listOf("cancelTransfer t-9"), calls)
        // Only the id being cancelled is marked: t-9 is PENDING_CANCEL while the unrelated t-8
        // stays NONE.
        assertEquals(ListingTransferViewState.PENDING_CANCEL, controller.model().blockingFirst().viewStateFor("t-9"))
        assertEquals(ListingTransferViewState.NONE, controller.model().blockingFirst().viewStateFor("t-8"))

        // Completing the subject runs the success path synchronously, which clears the pending
        // entry and calls the listener.
        pending.onComplete()

        assertEquals(listOf("success t-9 CANCEL"), outcomes)
        assertTrue(controller.model().blockingFirst().pendingCancels.isEmpty())
        assertTrue(logouts.isEmpty())
    }

    @Test
    fun `an expired session on delist signs the user out, other failures do not`() {
        val controller = sellController()
        val listing = EventTicketListings.Listing(id = "l-4")

        // A 401 answer makes the first delist fail and brings one logOut(false).
        answer = Completable.error(unauthorized())
        controller.cancel(listing, ListingTransferData.Action.Type.DELIST, cancelListener)
        // A network error fails the second delist the same way for the listener but adds nothing
        // to logouts.
        answer = Completable.error(java.io.IOException("offline"))
        controller.cancel(listing, ListingTransferData.Action.Type.DELIST, cancelListener)
        // an edit is no cancel: nothing is sent
        controller.cancel(listing, ListingTransferData.Action.Type.EDIT, cancelListener)

        // Two requests for the two delists and none for the edit, so an EDIT never reaches the
        // API.
        assertEquals(listOf("delistListing l-4", "delistListing l-4"), calls)
        assertEquals(listOf("error l-4 DELIST", "error l-4 DELIST"), outcomes)
        // Only the 401 signed the user out, and not as a user-initiated logout.
        assertEquals(listOf(false), logouts)
        // Failed cancels leave no pending entry, so the card can be acted on again.
        assertTrue(controller.model().blockingFirst().pendingCancels.isEmpty())
    }

    @Test
    fun `an incoming transfer is accepted only once its explicit acknowledgements are checked`() {
        val controller = MyTicketsTransferAcceptController(
            api, schedulers, logger, tracker, object : TransferAcceptDeclineAnalytics {}, logoutController,
        )
        // Only the Explicit acknowledgement holds back acceptance; the Implicit one carries text
        // alone, and the accept goes through without it being checked.
        val terms = Acknowledgement.Explicit(id = "terms", text = "I accept the terms")
        val transfer = MyTicketsBuzzfeedContentTransferIncoming(
            id = "feed-1",
            data = MyTicketsBuzzfeedContentTransferIncoming.Data(
                transferId = "81",
                signature = "s81",
                event = MyTicketsBuzzfeedContentTransferIncoming.Data.Event(eventId = "5001"),
                actions = listOf(
                    Action(Action.Type.ACCEPT, "transfers/81/s81/accept"),
                    Action(Action.Type.DECLINE, "transfers/81/s81/decline"),
                ),
                acknowledgements = listOf(terms, Acknowledgement.Implicit("Fees apply")),
            ),
        )
        val answers = mutableListOf<String>()
        val listener = object : MyTicketsTransferAcceptController.Listener {
            override fun onTransferActionSuccess(transfer: MyTicketsBuzzfeedContentTransferIncoming, type: Action.Type) {
                answers += "success $type"
            }

            override fun onTransferActionError(transfer: MyTicketsBuzzfeedContentTransferIncoming, type: Action.Type) {
                answers += "error $type"
            }
        }

        // First tap, with the terms still unchecked.
        controller.accept(transfer, listener)

        // No request is sent while an explicit acknowledgement is unchecked.
        assertTrue(calls.isEmpty())
        // The error mark is keyed by transferId, 81, not by the feed item's id.
        assertEquals(setOf("81"), controller.model().blockingFirst().showAcknowledgementErrors)

        // Checking the explicit acknowledgement is what lets the next accept go through.
        controller.onExplicitAcknowledgementChanged(transfer, terms, isAcknowledged = true)
        val pending = CompletableSubject.create()
        // A pending answer keeps the accept open so its in-flight model can be inspected.
        answer = pending
        controller.accept(transfer, listener)

        val model = controller.model().blockingFirst()
        // The request passes the ACCEPT action's path from the transfer's actions list as the
        // first argument of transferAction.
        assertEquals(listOf("transferAction transfers/81/s81/accept"), calls)
        // While the accept is in flight the transfer is pending, the error mark from the first tap
        // is gone, and accepting is disabled.
        assertEquals(setOf("81"), model.pendingAccepts)
        assertTrue(model.showAcknowledgementErrors.isEmpty())
        assertFalse(model.enableAccept)

        // a second tap while the first is pending sends nothing
        controller.decline(transfer, listener)
        // The decline sent nothing because the accept for the same transfer is still pending.
        assertEquals(1, calls.size)

        pending.onComplete()

        assertEquals(listOf("success ACCEPT"), answers)
        // Once the accept succeeds, accepting is enabled again and the listener has heard one
        // ACCEPT success.
        assertTrue(controller.model().blockingFirst().enableAccept)
    }
}
