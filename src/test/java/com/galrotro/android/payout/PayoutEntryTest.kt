/*
 * Runs the payout entry presentation end to end against a stub HTTP server, with real network
 * clients. A payout method store on the SDK network API and a payout repository on a Retrofit
 * factory both point at the stub base URL. Both carry an AccessTokenInterceptor over one shared
 * AuthController, so one token set by the test authorizes both. The presentation runs through
 * OolongRuntimeHelper inside runBlocking: dispatch sends messages, each render replaces props, and
 * settle() waits for the effects. Navigation and tracking are recorded into lists for the final
 * checks.
 */
package com.galrotro.android.payout

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.galrotro.android.ClientIdImpl
import com.galrotro.android.auth.AccessTokenInterceptor
import com.galrotro.android.auth.core.logic.ObserveAuthUserLogic
import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.contract.Logger
import com.galrotro.android.contract.NetworkStatusService
import com.galrotro.android.payout.di.PayoutModule
import com.galrotro.android.payout.presentation.PayoutApiErrorHandler
import com.galrotro.android.payout.presentation.PayoutEffects
import com.galrotro.android.payout.presentation.PayoutInput
import com.galrotro.android.payout.presentation.PayoutMessage
import com.galrotro.android.payout.presentation.PayoutModel
import com.galrotro.android.payout.presentation.PayoutPresentation
import com.galrotro.android.payout.presentation.PayoutStep
import com.galrotro.android.payout.presentation.TrackerEffects
import com.galrotro.android.payout.presentation.props.PayoutProps
import com.galrotro.android.profiling.PerformanceTracker
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2Impl
import com.galrotro.android.sdk.GalroTro
import com.galrotro.android.sdk.anvil.application.module.SdkNetworkingApplicationModule
import com.galrotro.android.sdk.dagger.modules.SdkLegacyNetworkModule
import com.galrotro.android.sdk.payout.RxPayoutMethodStore
import com.galrotro.contract.navigation.Navigator
import com.galrotro.contract.navigation.destination.GoBackNavDestination
import com.galrotro.contract.navigation.destination.NavDestination
import com.galrotro.contract.navigation.destination.PayoutCountry
import com.galrotro.contract.navigation.destination.PayoutNavDestination
import com.galrotro.contract.navigation.destination.PayoutUiOrigin
import com.galrotro.coroutines.core.MainDispatcher
import com.galrotro.coroutines.core.ParallelComputationDispatcher
import com.galrotro.data.mapper.error.GalroTroApiFailureMapper
import com.galrotro.data.mapper.error.GalroTroRestrictedApiFailureMapper
import com.galrotro.data.mapper.error.HttpExceptionMapper
import com.galrotro.domain.common.failure.domain.UnknownDomain
import com.galrotro.domain.common.model.auth.AccessToken
import com.galrotro.domain.common.model.payouts.PayoutMethodEntityType
import com.galrotro.domain.common.model.payouts.PayoutMethodFundingType
import com.galrotro.domain.common.model.sales.PrelistOutstandingRequirements
import com.galrotro.domain.common.model.user.AuthUser
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.java.tracker.TrackerAction
import com.galrotro.java.tracker.TsmUserPayoutMethodEditSuccess
import com.galrotro.networking.di.NetworkingApplicationModule
import com.galrotro.networking.di.environment.ApiEnvironment
import com.galrotro.networking.di.factory.GalroTroOkHttpClientFactory
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.galrotro.payout.data.repository.PayoutRepositoryImpl
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StubHttpServer
import stubs.ticketing.TicketingStubServer

/** The payout method entry of a sale that asks for a bank, saved to the ticketing API replacement. */
@RunWith(RobolectricTestRunner::class)
class PayoutEntryTest {

    /**
     * Started when the test class is built; it issues the token the test signs in with.
     */
    private val server = StubHttpServer.start(TicketingStubServer())
    /**
     * Shared by both clients' interceptors. Credentials must be set before the first request.
     */
    private val authController = AuthController.Impl()
    /**
     * All Rx work runs inline on the calling thread, so the store and repository need no other
     * threads and blockingGet returns at once.
     */
    private val s = Schedulers.trampoline()
    /**
     * The same store is handed to the effects and read back with refresh() at the end.
     */
    private val store = run {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val clientId = ClientIdImpl("pelicans-client")
        val networking = SdkNetworkingApplicationModule
        val sdkApi = SdkLegacyNetworkModule().provideSdkApi(
            networking.provideNetworkingCache(app), clientId, UUID.randomUUID(), TicketingStubServer.API_BASE_URL.toHttpUrl(),
            s, object : Logger {
                override fun d(tag: String, message: String) = Unit
                override fun i(tag: String, message: String) = Unit
                override fun w(tag: String, message: String) = Unit
                override fun e(tag: String, message: String, throwable: Throwable?) = Unit
            },
            listOf(AccessTokenInterceptor(authController), networking.providesApiTwoPrefixInterceptor()),
        )
        // Never emits, so no network status change ever reaches the store.
        val offline = object : NetworkStatusService {
            override fun statusUpdates(): Observable<NetworkStatusService.Status> = Observable.never()
        }
        RxPayoutMethodStore(sdkApi, offline, RxSchedulerFactory2Impl(s, s, s, s, s, s, s, s))
    }
    private val repository = run {
        val module = NetworkingApplicationModule()
        // Every API base from the module is built over the custom environment, so payout requests
        // go to the stub.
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
        // API failures are mapped through the restricted-failure mapper, which wraps the general
        // API, HTTP and unknown-domain mappers.
        PayoutRepositoryImpl(
            PayoutModule().providesPayoutApi(factory),
            GalroTroRestrictedApiFailureMapper(GalroTroApiFailureMapper(HttpExceptionMapper(), UnknownDomain.Mapper())),
        )
    }
    /**
     * Every destination the effects navigate to, in order.
     */
    private val destinations = mutableListOf<NavDestination>()
    /**
     * Every action the tracker receives.
     */
    private val tracked = mutableListOf<TrackerAction>()

    @Test
    fun `a sale that asks for a Canadian bank adds it, then leaves the entry`() = runBlocking {
        // cam: the method saved here stays with the shared stub, and ben (1002) must stay without one for the sale's payout gate
        authController.setAuthCredentials(AccessToken(server.auth.issueToken(1003)), AuthUser(1003))
        val trackerEffects = TrackerEffects(ActionTracker { tracked += it })
        val effects = PayoutEffects(
            store,
            repository,
            object : ObserveAuthUserLogic {
                // Emits one signed-in user whose id matches the issued token.
                override suspend fun invoke() = flowOf<AuthUser?>(AuthUser(1003, firstName = "Cam", lastName = "Dupre"))
            },
            object : Navigator {
                override fun navigate(destination: NavDestination) {
                    destinations += destination
                }
            },
            MainDispatcher(Dispatchers.Unconfined),
        )
        val helper = OolongRuntimeHelper<PayoutMessage, PayoutModel, PayoutProps, Any>(
            PayoutPresentation(effects, trackerEffects, PayoutApiErrorHandler(trackerEffects))
        )
        // A Canadian individual from a ticket sale who needs only a bank account, so the steps are
        // bank information and then submit.
        val args = PayoutNavDestination.Args(
            countries = emptyList(),
            countryCode = PayoutCountry.CANADA,
            entityType = PayoutMethodEntityType.INDIVIDUAL,
            isEditing = false,
            isFromOnboarding = false,
            outstandingRequirements = PrelistOutstandingRequirements(bankAccountRequired = true),
            origin = PayoutUiOrigin.TICKET_SALE,
            localPayoutType = null,
        )
        lateinit var props: PayoutProps
        // Launched in this scope so settle() can wait on its jobs. Each render replaces props, so
        // props always holds the latest state.
        val dispatch = helper.run(this, PayoutModel(args)) { props = it }
        settle()

        // Continue with empty fields stays on the step and puts the institution-number error on
        // the first input.
        dispatch(PayoutMessage.UserTappedContinue)
        assertEquals("Enter the 3-digit institution number", props.section.inputs.first().field.error)
        // Valid values: a 3-digit institution, a 5-digit transit number, and a 7-digit account
        // that matches its confirmation.
        mapOf(
            PayoutInput.INSTITUTION_NUMBER to "001",
            PayoutInput.TRANSIT_NUMBER to "12345",
            PayoutInput.ACCOUNT_NUMBER to "7654321",
            PayoutInput.CONFIRM_ACCOUNT_NUMBER to "7654321",
        ).forEach { (input, value) -> dispatch(PayoutMessage.UserChangedInput(input, value)) }
        dispatch(PayoutMessage.UserTappedContinue)
        // Valid bank details move the flow to SUBMIT without any request.
        assertEquals(PayoutStep.SUBMIT, props.step)
        // Continue on SUBMIT sends the method, and settle() waits for the save and the messages it
        // starts.
        dispatch(PayoutMessage.UserTappedContinue)
        settle()

        // Reloads from the stub; single fails unless exactly one Canadian bank method exists.
        val saved = store.refresh().blockingGet().single { it.fundingType == PayoutMethodFundingType.BANK_ACCOUNT_CA }
        // The last four digits of the entered account number "7654321" are "4321".
        assertEquals("4321" to "CA", saved.accountNumberLast4 to saved.country)
        // A successful save leaves the entry with one go-back navigation and nothing else.
        assertEquals(listOf<NavDestination>(GoBackNavDestination), destinations)
        // Exactly one tracker action is sent: the edit-success event.
        assertTrue(tracked.single() is TsmUserPayoutMethodEditSuccess)
    }

    /** Waits for the effects, and for the effects their messages start. */
    private suspend fun CoroutineScope.settle() {
        while (true) {
            val running = coroutineContext[Job]!!.children.filter { it.isActive }.toList()
            if (running.isEmpty()) return
            running.joinAll()
        }
    }
}
