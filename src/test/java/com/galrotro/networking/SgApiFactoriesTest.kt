/*
 * Builds the standard API factory the way the networking module wires it and calls the payout API
 * through it against the stub ticketing server. The wiring uses the JSON converters, a base URL
 * taken from an ApiEnvironment, and an OkHttp client with the access-token interceptor. The shared
 * AuthController decides which token the interceptor sends. The tests sign in with a token the
 * stub issues, and sign out to see an unauthenticated call rejected. They also cover the
 * mock-tickets flag's URL switch and how an environment is recognised from its pair of URLs.
 */
package com.galrotro.networking

import com.galrotro.android.auth.AccessTokenInterceptor
import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.profiling.PerformanceTracker
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2Impl
import com.galrotro.coroutines.core.ParallelComputationDispatcher
import com.galrotro.domain.common.constraint.FeatureFlag
import com.galrotro.domain.common.model.auth.AccessToken
import com.galrotro.domain.common.model.error.ApiErrorsResponseApiError
import com.galrotro.domain.common.model.payouts.PayoutMethodFundingType
import com.galrotro.domain.common.model.payouts.PayoutMethodRequest
import com.galrotro.domain.common.model.user.AuthUser
import com.galrotro.featureflag.core.logic.IsFeatureFlagEnabledLogic
import com.galrotro.networking.di.NetworkingApplicationModule
import com.galrotro.networking.di.environment.ApiEnvironment
import com.galrotro.networking.di.factory.GalroTroOkHttpClientFactory
import com.galrotro.networking.di.factory.SgApiFactories.withMockTicketsApiSupport
import com.galrotro.payout.data.api.PayoutApi
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import stubs.StubHttpServer
import stubs.ticketing.TicketingStubServer

@RunWith(RobolectricTestRunner::class)
class SgApiFactoriesTest {

    /**
     * Started when the test instance is built; JUnit builds one instance per test method.
     */
    private val server = StubHttpServer.start(TicketingStubServer())
    private val authController = AuthController.Impl()
    private val module = NetworkingApplicationModule()

    /**
     * Builds converters through the lenient converter factory and gives every one of the eight
     * scheduler slots trampoline, so calls run on the test thread.
     */
    private fun standardFactory(environment: ApiEnvironment) = run {
        val json = module.providesStandardJson()
        val converters = module.provideSgConverterFactories(
            module.provideLenientRetrofitConverterFactory(object : PerformanceTracker {}, CrashReporter.crashReporter, json),
            null,
            ParallelComputationDispatcher(),
        )
        val s = Schedulers.trampoline()
        module.provideStandardApiFactorySpec(
            module.provideSgApiBaseHttpUrl(module.provideApiEnvironment { environment }),
            GalroTroOkHttpClientFactory(listOf(AccessTokenInterceptor(authController))),
            converters,
            RxSchedulerFactory2Impl(s, s, s, s, s, s, s, s),
        )
    }

    /**
     * A custom environment whose API base URL is the stub server's.
     */
    private val stub = ApiEnvironment.Custom(TicketingStubServer.API_BASE_URL, "http://127.0.0.1:8806/")

    @Test
    fun `payout methods are saved through the standard factory with the signed-in user's token`() = runBlocking {
        val api = standardFactory(stub).defaultFactory.create(PayoutApi::class.java)
        // The stub issues a token for user 1001, and the interceptor reads it from authController
        // on every call.
        authController.setAuthCredentials(AccessToken(server.auth.issueToken(1001)), AuthUser(1001))

        val added = api.addPayoutMethod(PayoutMethodRequest(PayoutMethodFundingType.BANK_ACCOUNT_CA, country = "CA", accountNumber = "000123456"))
        assertEquals(PayoutMethodFundingType.BANK_ACCOUNT_CA, added.payoutMethod.fundingType)
        assertEquals("CAD", added.payoutMethod.currency)
        // The account number "000123456" ends in 3456, which the stub returns as the last four
        // digits.
        assertEquals("3456", added.payoutMethod.accountNumberLast4)

        val edited = api.editPayoutMethod("pm-1", PayoutMethodRequest(PayoutMethodFundingType.BANK_ACCOUNT_US, accountNumber = "11112222"))
        assertEquals("pm-1", edited.payoutMethod.id)
        // The account number "11112222" gives last four digits 2222.
        assertEquals("2222", edited.payoutMethod.accountNumberLast4)

        // a bad account number comes back as the API's error body
        val error = expectHttpError { api.addPayoutMethod(PayoutMethodRequest(PayoutMethodFundingType.BANK_ACCOUNT_US, accountNumber = "12")) }
        assertEquals(422, error.code())
        val body = module.providesStandardJson()
            .decodeFromString(ApiErrorsResponseApiError.serializer(), error.response()!!.errorBody()!!.string())
        // The error body decodes with the same standard JSON into a list holding exactly one
        // error, with code 1002.
        assertEquals(1002, body.errors!!.single()!!.code)

        // signed out, no token is sent
        authController.logOut(true)
        // After logOut(true) the same call runs without a token and the stub answers 401.
        assertEquals(401, expectHttpError { api.editPayoutMethod("pm-1", PayoutMethodRequest(PayoutMethodFundingType.BANK_ACCOUNT_US)) }.code())
    }

    @Test
    fun `mock tickets flag switches the base url and later configuration still wins`() = runBlocking {
        val factory = standardFactory(stub)
        val off = IsFeatureFlagEnabledLogic { false }
        // With the flag off, the default factory instance itself comes back unchanged.
        assertSame(factory.defaultFactory, factory.withMockTicketsApiSupport(off))

        // Only USE_MOCK_TICKETS_API is on.
        val on = IsFeatureFlagEnabledLogic { it == FeatureFlag.Id.USE_MOCK_TICKETS_API }
        authController.setAuthCredentials(AccessToken(server.auth.issueToken(1002)), AuthUser(1002))
        // The configuration lambda runs after the mock switch and points the URL back at the stub.
        // The test takes the stub's 404 for pm-1 under user 1002 as the sign that this later
        // override applied.
        val api = factory.withMockTicketsApiSupport(on) { it.overrideUrl(TicketingStubServer.API_BASE_URL.toHttpUrl()) }
            .create(PayoutApi::class.java)
        assertEquals(404, expectHttpError { api.editPayoutMethod("pm-1", PayoutMethodRequest(PayoutMethodFundingType.BANK_ACCOUNT_US, accountNumber = "1234")) }.code())
    }

    @Test
    fun `environment is recognised from its urls`() {
        // The production and staging URL pairs map to their singleton environments.
        assertSame(ApiEnvironment.Prod, ApiEnvironment.from("https://api.eventhub.example/2/", "https://eventhub.example/"))
        assertSame(ApiEnvironment.Staging, ApiEnvironment.from("https://api.stagingsite.example/2/", "https://stagingsite.example/"))
        // An unknown API base URL gives a Custom environment that keeps that URL, parsed.
        val custom = ApiEnvironment.from(TicketingStubServer.API_BASE_URL, "https://eventhub.example/")
        assertTrue(custom is ApiEnvironment.Custom)
        assertEquals(TicketingStubServer.API_BASE_URL.toHttpUrl(), custom.apiBaseUrl)
    }

    /**
     * Returns the HttpException that block throws; any other exception passes through. If block
     * returns normally, fail throws, and the trailing throw only gives the function a value for
     * every path.
     */
    private suspend fun expectHttpError(block: suspend () -> Unit): HttpException {
        try {
            block()
        } catch (e: HttpException) {
            return e
        }
        fail("expected an HTTP error")
        throw AssertionError()
    }
}
