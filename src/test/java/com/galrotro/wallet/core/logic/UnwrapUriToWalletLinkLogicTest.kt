/*
 * Drives UnwrapUriToWalletLinkLogic end to end against a stub ticketing HTTP server, building the
 * networking stack by hand through the module's own providers, so each request passes the token
 * interceptor, the converter factories and the failure mappers. The constructor assembles api,
 * repository and logic once. Each test signs a user in through the shared AuthController, whose
 * token the interceptor attaches, then invokes the logic and inspects the Either it returns.
 */
package com.galrotro.wallet.core.logic

import android.util.Base64
import arrow.core.Either
import com.galrotro.android.auth.AccessTokenInterceptor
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
import com.galrotro.domain.common.model.user.AuthUser
import com.galrotro.networking.di.NetworkingApplicationModule
import com.galrotro.networking.di.environment.ApiEnvironment
import com.galrotro.networking.di.factory.GalroTroOkHttpClientFactory
import com.galrotro.wallet.data.repository.WalletRepositoryImpl
import com.galrotro.wallet.di.common.WalletModule
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StubHttpServer
import stubs.ticketing.TicketingStubServer

/** The wallet sheet's job: a ticket's wallet link becomes the link that saves its pass, for its holder only. */
@RunWith(RobolectricTestRunner::class)
class UnwrapUriToWalletLinkLogicTest {

    private val server = StubHttpServer.start(TicketingStubServer())
    /**
     * Shared by the interceptor and signIn: changing its credentials changes which user every
     * later request is sent as.
     */
    private val authController = AuthController.Impl()
    private val logic: UnwrapUriToWalletLinkLogic

    init {
        val module = NetworkingApplicationModule()
        // Trampoline runs Rx work on the calling thread, so every scheduler slot below executes
        // synchronously inside the test.
        val s = Schedulers.trampoline()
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
        val api = WalletModule().providesWalletApi(factory) { false }
        logic = UnwrapUriToWalletLinkLogic.Impl(
            WalletRepositoryImpl(api, GalroTroRestrictedApiFailureMapper(GalroTroApiFailureMapper(HttpExceptionMapper(), UnknownDomain.Mapper()))),
        )
    }

    /**
     * Asks the stub's auth for a token for userId and stores it with an AuthUser of the same id,
     * so token and user always agree.
     */
    private fun signIn(userId: Int) =
        authController.setAuthCredentials(AccessToken(server.auth.issueToken(userId)), AuthUser(userId))

    @Test
    fun `the holder gets the save link of the ticket's pass, another user gets none`() = runBlocking {
        val uri = "http://127.0.0.1:8806/2/tickets/9002/google_pay"
        signIn(1001)
        // If the holder's call returns Left, the cast throws ClassCastException and fails the test
        // before any assertion runs.
        val link = (logic(uri) as Either.Right<String>).b
        // The link's last path segment is URL-safe, unpadded Base64, and decoding it yields the
        // pass JSON. The pass text is also the assertion message, so a failure prints it.
        val pass = String(Base64.decode(link.substringAfterLast('/'), Base64.URL_SAFE or Base64.NO_PADDING))
        assertTrue(pass, pass.contains("\"ticket_id\":9002") && pass.contains("\"seat\":\"8\"") && pass.contains("\"section\":\"112\""))

        // Same URI as another user: the call must come back as Left, so a ticket's link is
        // unwrapped only for its holder.
        signIn(1002)
        assertTrue(logic(uri) is Either.Left)
    }
}
