/*
 * Runs the real bulk-event-selection repository against the ticketing stub server, built through
 * the app's networking module, access token interceptor, converters and failure mapper. The init
 * block builds a Retrofit factory spec aimed at the stub. The interceptor takes its credentials
 * from authController, so a test signs in by having the stub issue a token and storing it before
 * calling getEvents. The first test checks that the fetched response feeds the model's meta
 * mapping. The second test calls without credentials and expects a Left.
 */
package com.galrotro.android.bulkeventselection

import arrow.core.Either
import com.galrotro.android.auth.AccessTokenInterceptor
import com.galrotro.android.bulkeventselection.data.api.BulkEventSelectionResponse
import com.galrotro.android.bulkeventselection.data.repository.BulkEventSelectionRepositoryImpl
import com.galrotro.android.bulkeventselection.di.BulkEventSelectionModule
import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionModel
import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.contract.TicketGroupMeta
import com.galrotro.android.profiling.PerformanceTracker
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2Impl
import com.galrotro.coroutines.core.ParallelComputationDispatcher
import com.galrotro.data.mapper.error.GalroTroApiFailureMapper
import com.galrotro.data.mapper.error.GalroTroRestrictedApiFailureMapper
import com.galrotro.data.mapper.error.HttpExceptionMapper
import com.galrotro.domain.common.failure.domain.UnknownDomain
import com.galrotro.domain.common.model.auth.AccessToken
import com.galrotro.domain.common.model.user.AuthUser
import com.galrotro.networking.di.NetworkingApplicationModule
import com.galrotro.networking.di.environment.ApiEnvironment
import com.galrotro.networking.di.factory.GalroTroOkHttpClientFactory
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StubHttpServer
import stubs.ticketing.TicketingStubServer

/** The events to pick from, over the ticketing API replacement (port 8806). */
@RunWith(RobolectricTestRunner::class)
class BulkEventSelectionRepositoryTest {

    /**
     * Property initializers run in declaration order before init, so the stub is already running
     * when the factory is built.
     */
    private val server = StubHttpServer.start(TicketingStubServer())
    /**
     * Starts with no credentials. The second test relies on that, and the first test sets them
     * itself before its call.
     */
    private val authController = AuthController.Impl()
    private val repository: BulkEventSelectionRepositoryImpl

    init {
        val module = NetworkingApplicationModule()
        // The trampoline scheduler runs Rx work on the calling thread, so every scheduler slot of
        // the factory gets the same one and requests complete synchronously inside runBlocking.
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
        // The restricted mapper wraps the API failure mapper, so the repository reports failed
        // requests, such as the unauthenticated call of the second test, as Left values.
        val mapper = GalroTroRestrictedApiFailureMapper(GalroTroApiFailureMapper(HttpExceptionMapper(), UnknownDomain.Mapper()))
        repository = BulkEventSelectionRepositoryImpl(BulkEventSelectionModule().providesBulkEventSelectionApi(factory), mapper)
    }

    @Test
    fun `the user's transferable tickets by event become the ticket groups of a bulk sale`() = runBlocking {
        // The stub issues a token for user 1001, and the token is stored with the matching user so
        // later requests carry it.
        authController.setAuthCredentials(AccessToken(server.auth.issueToken(1001)), AuthUser(1001))
        // The cast throws ClassCastException and fails the test if the call returned Left.
        val response = (repository.getEvents() as Either.Right<BulkEventSelectionResponse>).b

        assertEquals(listOf("Pelicans vs Suns", "Pelicans vs Jazz"), response.events.map { it.event.title })
        // single() also asserts that the first event holds exactly one group; that group has seats
        // 7 and 8.
        assertEquals(listOf("7", "8"), response.events[0].ticketGroups.single().seats)
        // Picking one group in each event shows that the fetched data maps to metas of group id,
        // event id and ticket ids, in event order.
        val picked = BulkEventSelectionModel.Loaded(response, selectedTicketGroupIds = setOf("7001", "7002"))
        assertEquals(
            listOf(TicketGroupMeta("7001", 5001, listOf("9001", "9002")), TicketGroupMeta("7002", 5002, listOf("9011"))),
            picked.selectedTicketGroupMetas,
        )
    }

    @Test
    fun `without a signed-in user the events fail to load`() = runBlocking {
        // No credentials are set in this test, so the request carries no token and the result is a
        // Left.
        assertTrue(repository.getEvents() is Either.Left)
    }
}
