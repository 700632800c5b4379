/*
 * Runs the ticket sale presentation end to end over HTTP against a local ticketing server started
 * for each test instance, going through the networking module, the repository and the failure
 * mappers. Every request carries the token set on authController, and each test signs in with a
 * token the server issued for its own user id. Two tests drive the whole presentation with
 * OolongRuntimeHelper and poll props with short delays, because responses arrive asynchronously.
 * The third calls update and the returned effects by hand to choose the order in which responses
 * are applied. Navigation and tracking are captured in lists for the assertions.
 */
package com.galrotro.ticketsale

import com.galrotro.android.auth.AccessTokenInterceptor
import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.contract.Logger
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier
import com.galrotro.android.profiling.PerformanceTracker
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2Impl
import com.galrotro.contract.navigation.Navigator
import com.galrotro.contract.navigation.destination.NavDestination
import com.galrotro.contract.navigation.destination.PayoutNavDestination
import com.galrotro.contract.navigation.destination.PayoutUiOrigin
import com.galrotro.contract.navigation.destination.TicketSaleNavDestination
import com.galrotro.coroutines.core.ParallelComputationDispatcher
import com.galrotro.data.mapper.error.GalroTroApiFailureMapper
import com.galrotro.data.mapper.error.GalroTroRestrictedApiFailureMapper
import com.galrotro.data.mapper.error.HttpExceptionMapper
import com.galrotro.domain.common.failure.domain.UnknownDomain
import com.galrotro.domain.common.model.auth.AccessToken
import com.galrotro.domain.common.model.sales.LineItemRole
import com.galrotro.domain.common.model.user.AuthUser
import com.galrotro.java.tracker.TrackerAction
import com.galrotro.java.tracker.TsmSellCreateSuccess
import com.galrotro.networking.di.NetworkingApplicationModule
import com.galrotro.networking.di.environment.ApiEnvironment
import com.galrotro.networking.di.factory.GalroTroOkHttpClientFactory
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.galrotro.ticketsale.data.repository.TicketSaleRepositoryImpl
import com.galrotro.ticketsale.di.TicketSaleModule
import com.galrotro.ticketsale.presentation.TicketSaleEffects
import com.galrotro.ticketsale.presentation.TicketSaleMessage
import com.galrotro.ticketsale.presentation.TicketSaleModel
import com.galrotro.ticketsale.presentation.TicketSalePresentation
import com.galrotro.ticketsale.presentation.TicketSaleProps
import com.galrotro.ticketsale.presentation.TicketSaleRequirementsProps.MoreInformationRequired
import com.galrotro.ticketsale.presentation.TicketSaleRequirementsProps.PayoutRequirementsSatisfied
import com.galrotro.ticketsale.presentation.TicketSaleTrackerEffects
import com.galrotro.ticketsale.view.TicketSaleSavedState
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import oolong.Effect
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StubHttpServer
import stubs.ticketing.TicketingStubServer

/** Selling one ticket group over the ticketing API replacement (port 8806). */
@RunWith(RobolectricTestRunner::class)
class TicketSaleTest {

    /**
     * Started when the instance is built, so each test has its own server.
     */
    private val server = StubHttpServer.start(TicketingStubServer())
    private val authController = AuthController.Impl()
    private val tracked = mutableListOf<TrackerAction>()
    private val navigated = mutableListOf<NavDestination>()
    private val presentation: TicketSalePresentation

    init {
        val module = NetworkingApplicationModule()
        val s = Schedulers.trampoline()
        // The API environment points at the server's base URL, so every request built through this
        // factory goes to it.
        val factory = module.provideEssentialApiFactorySpec(
            module.provideSgApiBaseHttpUrl(module.provideApiEnvironment {
                ApiEnvironment.Custom(TicketingStubServer.API_BASE_URL, "http://127.0.0.1:8806/")
            }),
            GalroTroOkHttpClientFactory(listOf(AccessTokenInterceptor(authController))),
            module.provideSgConverterFactories(
                module.provideLenientRetrofitConverterFactory(object : PerformanceTracker {}, CrashReporter.crashReporter, module.providesStandardJson()),
                null,
                ParallelComputationDispatcher(),
            ),
            RxSchedulerFactory2Impl(s, s, s, s, s, s, s, s),
        )
        // Turns HTTP and unknown errors into domain failures for the repository.
        val mapper = GalroTroRestrictedApiFailureMapper(GalroTroApiFailureMapper(HttpExceptionMapper(), UnknownDomain.Mapper()))
        val repository = TicketSaleRepositoryImpl(TicketSaleModule().providesTicketSaleApi(factory), mapper)
        presentation = TicketSalePresentation(
            TicketSaleEffects(object : Navigator {
                override fun navigate(destination: NavDestination) {
                    navigated += destination
                }
            }, repository, DayOfEventUpdateNotifier()),
            TicketSaleTrackerEffects { tracked += it },
            object : Logger {
                override fun d(tag: String, message: String) = Unit
                override fun i(tag: String, message: String) = Unit
                override fun w(tag: String, message: String) = Unit
                override fun e(tag: String, message: String, throwable: Throwable?) = Unit
            },
        )
    }

    @Test
    fun `a ticket group priced within the event's maximum is listed and the screen closes`() = runBlocking {
        authController.setAuthCredentials(AccessToken(server.auth.issueToken(1001)), AuthUser(1001))
        var props: TicketSaleProps = TicketSaleProps.Loading
        // Checks the latest props up to 500 times, 10 ms apart (about five seconds), then fails
        // showing the last props seen.
        suspend fun await(done: (TicketSaleProps) -> Boolean) {
            repeat(500) { if (done(props)) return; delay(10) }
            throw AssertionError("Props never got there: $props")
        }
        fun form() = props as TicketSaleProps.Initialized
        fun requirements() = form().requirementsProps as PayoutRequirementsSatisfied

        // Starts the runtime in this blocking scope for event 5001, listing 7001, quantity 2; each
        // rendered props replaces props.
        OolongRuntimeHelper<TicketSaleMessage, TicketSaleModel, TicketSaleProps, TicketSaleSavedState>(presentation)
            .run(this, TicketSaleModel.create(TicketSaleNavDestination.Args("5001", "7001", quantity = 2), null)) { props = it }
        await { it is TicketSaleProps.Initialized && !it.requirementsProps.isLoading }
        // 120 is the recommended price this listing gets from the server.
        assertEquals(120, form().recommendedPrice)

        // 2500 is above the event's maximum, so once requirements reload the listing button stays
        // disabled.
        form().onCurrentPriceChange(2500)
        await { it is TicketSaleProps.Initialized && !it.requirementsProps.isLoading }
        assertFalse(requirements().buttonEnabled)

        form().onCurrentPriceChange(150)
        await { it is TicketSaleProps.Initialized && !it.requirementsProps.isLoading }
        assertTrue(requirements().buttonEnabled)
        // At 150 per ticket for 2 tickets, the total is 300.
        assertEquals(BigDecimal(300), requirements().lineItemsProps.lineItems.single { it.role == LineItemRole.Total }.amount)
        // the screen shows each line's unit price: the total's is that of both tickets
        assertEquals(BigDecimal(300), requirements().lineItemsProps.lineItems.single { it.role == LineItemRole.Total }.unitPrice)

        requirements().onCreateListing()
        await { it == TicketSaleProps.Finished }
        // the success is tracked once the listing is made, beside the screen's closing
        repeat(500) { if (tracked.none { it is TsmSellCreateSuccess }) delay(10) }
        assertTrue(tracked.any { it is TsmSellCreateSuccess })
    }

    @Test
    fun `a load of an older price answering last leaves the total of the latest price`() = runBlocking {
        authController.setAuthCredentials(AccessToken(server.auth.issueToken(1001)), AuthUser(1001))
        var model = TicketSaleModel.create(TicketSaleNavDestination.Args("5001", "7001", quantity = 2), null)
        // Runs an effect and folds every message it dispatches into model through update.
        suspend fun answer(load: Effect<TicketSaleMessage>) = load(this@runBlocking) { model = presentation.update(it, model).first }
        // The initial load is applied before any price changes.
        answer(presentation.init(model))

        // Each price change returns a new model and a load effect, and neither effect has run yet;
        // model then takes the 150 state.
        val (priced100, load100) = presentation.update(TicketSaleMessage.UserChangedPrice(100), model)
        val (priced150, load150) = presentation.update(TicketSaleMessage.UserChangedPrice(150), priced100)
        model = priced150
        // The answers are applied out of order: 150's load first, then the older 100's load.
        answer(load150)
        answer(load100)
        val requirements = (presentation.view(model) { } as TicketSaleProps.Initialized).requirementsProps as PayoutRequirementsSatisfied
        // 300 is the latest price, 150, times two; the late answer for 100 (which would give 200)
        // did not overwrite it.
        assertEquals(BigDecimal(300), requirements.lineItemsProps.lineItems.single { it.role == LineItemRole.Total }.amount)
    }

    @Test
    fun `a seller without a payout method cannot list and is sent to the payout entry`() = runBlocking {
        // The polling loops in payoutGate have no limit of their own, so this bounds them to five
        // seconds.
        withTimeout(5_000) { payoutGate() }
    }

    private suspend fun CoroutineScope.payoutGate() {
        // Seller 1002 has no payout method, so requirements come back as MoreInformationRequired.
        authController.setAuthCredentials(AccessToken(server.auth.issueToken(1002)), AuthUser(1002))
        var props: TicketSaleProps = TicketSaleProps.Loading
        OolongRuntimeHelper<TicketSaleMessage, TicketSaleModel, TicketSaleProps, TicketSaleSavedState>(presentation)
            .run(this, TicketSaleModel.create(TicketSaleNavDestination.Args("5001", "7003", quantity = 1), null)) { props = it }
        while (props !is TicketSaleProps.Initialized) delay(10)

        val gate = (props as TicketSaleProps.Initialized).requirementsProps as MoreInformationRequired
        gate.onMoreInformationRequired()
        while (navigated.isEmpty()) delay(10)

        // The only navigation goes to the payout entry, marked as coming from ticket sale and
        // requiring a bank account.
        val args = (navigated.single() as PayoutNavDestination).args
        assertEquals(PayoutUiOrigin.TICKET_SALE, args.origin)
        assertTrue(args.outstandingRequirements!!.bankAccountRequired)
    }
}
