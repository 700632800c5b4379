/*
 * Runs the ticket transfer flow against a local ticketing server. A recipient view model searches
 * for users, and a summary view model loads the event, changes the quantity and sends. The API
 * client is the SDK's own, built with an interceptor that adds a bearer token the server issued
 * for user 1001, so the server treats that user as the sender. The view models work on io threads,
 * so awaitState polls their state until a picker returns a value. The server keeps what was sent
 * within a test, and the first test's final check depends on that.
 */
package com.galrotro.android.transfers

import android.app.Application
import arrow.core.Some
import androidx.test.core.app.ApplicationProvider
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.withState
import com.galrotro.android.ClientIdImpl
import com.galrotro.android.contract.CoreGalroTroApi
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.contract.Logger
import com.galrotro.android.contract.NetworkStatusService
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2Impl
import com.galrotro.android.sdk.GalroTro
import com.galrotro.android.sdk.anvil.application.module.SdkNetworkingApplicationModule
import com.galrotro.android.sdk.dagger.modules.SdkLegacyNetworkModule
import com.galrotro.android.sdk.payout.RxPayoutMethodStore
import com.galrotro.android.social.contacts.ContactsDatabase
import com.galrotro.android.transfers.api.service.TransfersRepository
import com.galrotro.android.transfers.inject.TransfersModule
import com.galrotro.android.transfers.recipient.Recipient
import com.galrotro.android.transfers.recipient.TransferRecipientViewModel
import com.galrotro.android.transfers.summary.TransferSummaryViewModel
import com.galrotro.java.tracker.ActionTracker
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StubHttpServer
import stubs.ticketing.TicketingStubServer

/** Tickets are sent to a suggested user through the recipient and summary steps, against the API replacement. */
@RunWith(RobolectricTestRunner::class)
class TransferSendFlowTest {

    /**
     * JUnit makes a new test object for each test method, so every test starts with a fresh server
     * and none of its transfers.
     */
    private val server = StubHttpServer.start(TicketingStubServer())
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The token belongs to user 1001, which is why sending to user 1001 later is a transfer to
     * oneself.
     */
    private val token = server.auth.issueToken(1001)
    private val logger = object : Logger {
        override fun d(tag: String, message: String) = Unit
        override fun i(tag: String, message: String) = Unit
        override fun w(tag: String, message: String) = Unit
        override fun e(tag: String, message: String, throwable: Throwable?) = Unit
    }
    private val crashReporter = object : CrashReporter {
        override fun failsafe(throwable: Throwable) = Unit
    }
    /**
     * Successes are counted so the test can check that one send reports exactly one success.
     */
    private val summaryAnalytics = object : TransferSummaryViewModel.TransferSummaryAnalytics {
        var successes = 0
        override fun onCreateSuccess() { successes++ }
        override fun onCreateError() = Unit
    }
    private val online = object : NetworkStatusService {
        override fun statusUpdates() = Observable.just(NetworkStatusService.Status(true))
    }
    private val io = Schedulers.io()
    private val schedulers = RxSchedulerFactory2Impl(io, io, io, io, io, io, io, Schedulers.trampoline())
    private val api = run {
        val clientId = ClientIdImpl("pelicans-client")
        val networking = SdkNetworkingApplicationModule
        val interceptors = listOf(
            Interceptor { chain -> chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build()) },
            networking.provideClientIdAndVersionInterceptor(GalroTro.SgeSdkVersion("2024.02.141376"), clientId, UUID.randomUUID()),
            networking.providesApiTwoPrefixInterceptor(),
        )
        SdkLegacyNetworkModule().provideSdkApi(
            networking.provideNetworkingCache(app), clientId, UUID.randomUUID(), TicketingStubServer.API_BASE_URL.toHttpUrl(),
            Schedulers.io(), logger, interceptors,
        )
    }
    private val tracker = ActionTracker { }
    /**
     * The same API is passed twice. The no-options test replaces only the first argument to change
     * the summary call alone.
     */
    private val repository = TransfersRepository(api, api)

    /**
     * Each summary starts in Loading for event 5001 with the chosen tickets and recipient. It uses
     * the shared repository unless a test passes another.
     */
    private fun summary(ticketIds: Set<String>, recipient: Recipient, repository: TransfersRepository = this.repository) = TransferSummaryViewModel(
        TransferSummaryViewModel.State.Loading(5001, ticketIds, recipient),
        TransfersModule().providePayoutMethodController(RxPayoutMethodStore(api, online, schedulers)),
        repository,
        object : TransfersListener { override fun onTransfersChanged() = Unit },
        schedulers,
        summaryAnalytics,
        tracker,
        logger,
        crashReporter,
    )

    @Test
    fun sendsTheChosenTicketsToASuggestedUser() {
        val recipientStep = TransferRecipientViewModel(
            TransferRecipientViewModel.State(5001, setOf("9001", "9002")),
            api, ContactsDatabase(app.contentResolver), schedulers, tracker,
        )
        recipientStep.onQueryChanged("ben")
        // suggestions() gives null until the search request succeeds, so awaitState keeps polling
        // until the results are in.
        val suggestions = awaitState(recipientStep) { it.suggestions() }
        // The query matches one user, so single() also fails if the server suggested more than
        // one.
        val ben = suggestions.single() as Recipient.User
        assertEquals(1002L, ben.user.id)

        val summaryStep = summary(setOf("9001", "9002"), ben)
        // loaded waits for the Summary that also holds payout methods, not the first one shown
        // without them.
        val shown = awaitState(summaryStep) { loaded(it) }
        assertEquals("Pelicans vs Suns", shown.event.title)
        // Two tickets were chosen, so the options are one and two. Index 1 is the two-ticket
        // option.
        assertEquals(listOf(1, 2), shown.quantityOptions.map { it.quantity })
        summaryStep.onQuantityOptionChanged(shown.quantityOptions[1])
        // The picker stays null until the state shows quantity 2, so the send below uses the
        // changed option.
        awaitState(summaryStep) { (it as? TransferSummaryViewModel.State.Summary)?.takeIf { s -> s.quantityOption.quantity == 2 } }

        summaryStep.onSend()
        // Sending also runs on io threads, so the test waits for the Sent state before it checks
        // the analytics count.
        awaitState(summaryStep) { it as? TransferSummaryViewModel.State.Sent }
        assertEquals(1, summaryAnalytics.successes)

        // The sent tickets are pending now, so the same selection has nothing left to send.
        val again = awaitState(summary(setOf("9001", "9002"), ben)) { it as? TransferSummaryViewModel.State.Failure }
        // This is the same error resource a summary with no quantity options gives, as the test
        // further down shows.
        assertEquals(com.galrotro.android.dayofevent.ui.R.string.sg_error_no_more_tickets, again.errorRes)
    }

    @Test
    fun sendingToYourselfShowsTheApisMessage() {
        // Id 1001 is the token's user, so the server sees a transfer to oneself.
        val me = Recipient.User(com.galrotro.domain.common.model.transfers.UserSuggestionsResponse.User(id = 1001))
        val summaryStep = summary(setOf("9001"), me)
        awaitState(summaryStep) { loaded(it) }

        summaryStep.onSend()

        val failure = awaitState(summaryStep) { it as? TransferSummaryViewModel.State.Failure }
        // The check is on message, not errorRes, because the text comes from the server's reply.
        assertEquals("You cannot transfer tickets to yourself", failure.message)
    }

    @Test
    fun aSummaryWithoutQuantityOptionsShowsNoMoreTickets() {
        // Delegation by api forwards every other call unchanged. Only the summary's quantity
        // options are cleared.
        val noOptions = object : CoreGalroTroApi by api {
            override fun transfersEventSummary(eventId: Long, ticketIds: List<String>) =
                api.transfersEventSummary(eventId, ticketIds).map { it.copy(quantityOptions = null) }
        }
        val ben = Recipient.User(com.galrotro.domain.common.model.transfers.UserSuggestionsResponse.User(id = 1002))

        // With null options the summary goes straight to Failure without anything being sent.
        val failure = awaitState(summary(setOf("9001"), ben, TransfersRepository(noOptions, api))) { it as? TransferSummaryViewModel.State.Failure }

        assertEquals(com.galrotro.android.dayofevent.ui.R.string.sg_error_no_more_tickets, failure.errorRes)
    }

    @Test
    fun typedTextBecomesARecipientOnlyWhenItIsAnAddressOrNumber() {
        // Surrounding spaces are trimmed before parsing, as the expected Email value shows.
        assertEquals(Recipient.Email("ben@example.com"), Recipient.parse("  ben@example.com "))
        // A phone number keeps its plus sign and inner spaces as typed.
        assertEquals(Recipient.Phone("+1 504 555 0134"), Recipient.parse("+1 504 555 0134"))
        // Text that is neither an address nor a number gives null, not a recipient.
        assertNull(Recipient.parse("ben"))
        assertNull(Recipient.parse("ben@"))
        assertTrue(Recipient.parse("") == null)
    }

    /** The summary once the payout methods are in too (the screen shows it first without them, then again with them). */
    private fun loaded(state: TransferSummaryViewModel.State) = (state as? TransferSummaryViewModel.State.Summary)?.takeIf { it.payoutMethods is Some }

    /** Waits up to 10 s for the view model's state to give a value. */
    private fun <S : MvRxState, T : Any> awaitState(viewModel: BaseMvRxViewModel<S>, pick: (S) -> T?): T {
        // The deadline is ten seconds on the wall clock. Each miss sleeps 20 ms, so the loop
        // checks about 500 times before giving up.
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            // withState reads the current state synchronously. A non-null pick returns from the
            // whole function.
            withState(viewModel) { pick(it) }?.let { return it }
            // On timeout, check throws IllegalStateException with the last state in the message,
            // to show where the flow stopped.
            check(System.currentTimeMillis() < deadline) { "state never matched: ${withState(viewModel) { it }}" }
            Thread.sleep(20)
        }
    }
}
