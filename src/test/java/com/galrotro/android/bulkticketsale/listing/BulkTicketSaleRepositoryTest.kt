/*
 * Runs the bulk ticket sale repository against the ticketing stub server in one chained scenario,
 * wired the same way as the event-selection repository test. After signing in, the test creates a
 * prelist session for one picked group, then reads that session back by the id the stub returned.
 * It then sends the same group and tickets as preferences. Each step depends on the one before:
 * the session id comes from the create call, and the preferences answer describes the quantity,
 * split and payout choices for the tickets sent.
 */
package com.galrotro.android.bulkticketsale.listing

import arrow.core.Either
import com.galrotro.android.auth.AccessTokenInterceptor
import com.galrotro.android.bulkticketsale.di.BulkTicketSaleModule
import com.galrotro.android.bulkticketsale.listing.data.repository.BulkTicketSaleRepositoryImpl
import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.profiling.PerformanceTracker
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2Impl
import com.galrotro.coroutines.core.ParallelComputationDispatcher
import com.galrotro.data.mapper.error.GalroTroApiFailureMapper
import com.galrotro.data.mapper.error.GalroTroRestrictedApiFailureMapper
import com.galrotro.data.mapper.error.HttpExceptionMapper
import com.galrotro.domain.common.failure.domain.UnknownDomain
import com.galrotro.domain.common.model.auth.AccessToken
import com.galrotro.domain.common.model.sales.BulkCreatePrelistSessionRequest
import com.galrotro.domain.common.model.sales.BulkGetPrelistSessionResponse
import com.galrotro.domain.common.model.sales.BulkPrelistPreferencesRequest
import com.galrotro.domain.common.model.sales.BulkPrelistPreferencesResponse
import com.galrotro.domain.common.model.sales.BulkPrelistTicketGroup
import com.galrotro.domain.common.model.sales.SplitOptionType
import com.galrotro.domain.common.model.user.AuthUser
import com.galrotro.networking.di.NetworkingApplicationModule
import com.galrotro.networking.di.environment.ApiEnvironment
import com.galrotro.networking.di.factory.GalroTroOkHttpClientFactory
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StubHttpServer
import stubs.ticketing.TicketingStubServer

/** The bulk sale's session and preferences over the ticketing API replacement (port 8806). */
@RunWith(RobolectricTestRunner::class)
class BulkTicketSaleRepositoryTest {

    /**
     * Started when the instance is built; server.auth later issues the token used for sign-in.
     */
    private val server = StubHttpServer.start(TicketingStubServer())
    private val authController = AuthController.Impl()
    private val repository: BulkTicketSaleRepositoryImpl

    init {
        val module = NetworkingApplicationModule()
        // Trampoline runs Rx work on the calling thread, so each repository call completes
        // synchronously inside runBlocking.
        val s = Schedulers.trampoline()
        val factory = module.provideStandardApiFactorySpec(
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
        // Failed calls come back as Left, and every result below is cast to Right, so any failure
        // shows up as a ClassCastException.
        val mapper = GalroTroRestrictedApiFailureMapper(GalroTroApiFailureMapper(HttpExceptionMapper(), UnknownDomain.Mapper()))
        repository = BulkTicketSaleRepositoryImpl(BulkTicketSaleModule().providesBulkTicketSaleApi(factory), mapper)
    }

    @Test
    fun `a session of the picked groups gives their events, then the quantity, split and payout choices`() = runBlocking {
        // Stores a token the stub issued for user 1001, and the interceptor adds it to each of the
        // three requests that follow.
        authController.setAuthCredentials(AccessToken(server.auth.issueToken(1001)), AuthUser(1001))
        // The same two ticket ids go into the session and the preferences, so both requests
        // describe one group.
        val tickets = listOf("9001", "9002")
        // One Data entry pairs group 7001 with event 5001 and its tickets; the returned sessionId
        // is the only handle used to read the session back.
        val sessionId = (repository.createPrelistSession(
            BulkCreatePrelistSessionRequest(listOf(BulkCreatePrelistSessionRequest.Data("7001", 5001, tickets)))
        ) as Either.Right).b.sessionId
        val session = (repository.getPrelistSession(sessionId) as Either.Right<BulkGetPrelistSessionResponse>).b
        // single() also asserts that the session holds exactly one event.
        assertEquals("Pelicans vs Suns", session.data.single().event.title)

        val preferences = (repository.setPrelistPreferences(
            BulkPrelistPreferencesRequest(requestedTicketGroups = listOf(BulkPrelistTicketGroup("7001", tickets)))
        ) as Either.Right<BulkPrelistPreferencesResponse>).b
        // Two tickets sent give a max quantity of 2. The split options are keyed by quantity, so
        // getValue(2) throws NoSuchElementException if nothing is offered for 2.
        assertEquals(2, preferences.maxQuantity)
        assertEquals(listOf(SplitOptionType.ANY), preferences.splitOptionsByQuantity.getValue(2).map { it.type })
        assertEquals("pm-1", preferences.payoutDetails.eligiblePayoutMethodTypes.first().id)
    }
}
