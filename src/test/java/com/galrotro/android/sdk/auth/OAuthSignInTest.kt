/*
 * Runs the full OAuthClientImpl sign-in against the local ticketing server. The flow opens the
 * custom tab, has a user sign in on the page the tab points to, takes the code from the redirect
 * and exchanges it. The controller keeps the PKCE verifier from the browser step and checks it at
 * exchange time. Credentials persist through SdkAuthCredentialsStoreImpl, so fresh controllers on
 * the same store show what survives. Because the exchange waits on main-thread work, it runs on a
 * worker thread while the test keeps the main looper turning.
 */
package com.galrotro.android.sdk.auth

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.galrotro.android.ClientIdImpl
import com.galrotro.android.contract.Logger
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2Impl
import com.galrotro.android.sdk.GalroTro
import com.galrotro.android.sdk.anvil.application.module.SdkNetworkingApplicationModule
import com.galrotro.android.sdk.dagger.modules.SdkLegacyNetworkModule
import com.galrotro.android.sdk.user.OAuthResponse
import com.galrotro.domain.common.model.auth.AccessToken
import com.galrotro.domain.common.model.user.AuthUser
import com.galrotro.domain.common.model.user.SgUser
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.Future
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import stubs.StubHttpServer
import stubs.ticketing.TicketingStubServer

/** Sign-in against the ticketing API replacement: PKCE browser flow, token exchange, user fetch, log out. */
@RunWith(RobolectricTestRunner::class)
class OAuthSignInTest {

    /**
     * Each test instance starts its own server.
     */
    private val server = StubHttpServer.start(TicketingStubServer())
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val logger = object : Logger {
        override fun d(tag: String, message: String) = Unit
        override fun i(tag: String, message: String) = Unit
        override fun w(tag: String, message: String) = Unit
        override fun e(tag: String, message: String, throwable: Throwable?) = Unit
    }
    /**
     * Shared by the client and the tests. It holds the code verifier and the credentials, which
     * the store writes to the app.
     */
    private val controller = SdkAuthControllerImpl(SdkAuthCredentialsStoreImpl(app))
    /**
     * Built like the SDK's graph, with the same interceptor set in front of the API as in the app.
     */
    private val client = run {
        val clientId = ClientIdImpl("pelicans-client")
        val sessionId = UUID.randomUUID()
        val sdkVersion = GalroTro.SgeSdkVersion("2024.02.141376")
        val networking = SdkNetworkingApplicationModule
        val interceptors = networking.provideInterceptors(
            networking.providesAccessTokenInterceptor(controller),
            networking.provideClientIdAndVersionInterceptor(sdkVersion, clientId, sessionId),
            networking.providesHttpLoggingInterceptor(),
            networking.providesApiTwoPrefixInterceptor(),
        )
        val s = Schedulers.trampoline()
        // The API's own scheduler is io, while the client's Rx factory is all trampoline. Network
        // calls therefore leave the calling thread.
        val sdkApi = SdkLegacyNetworkModule().provideSdkApi(
            networking.provideNetworkingCache(app), clientId, sessionId, TicketingStubServer.API_BASE_URL.toHttpUrl(),
            Schedulers.io(), logger, interceptors,
        )
        OAuthClientImpl(
            object : OAuthFlowDelegate {}, controller, RxSchedulerFactory2Impl(s, s, s, s, s, s, s, s), sdkApi, logger, clientId,
            GalroTro.SgeOAuthRedirectUri(Uri.parse("pelicans://galrotro/oauth")), GalroTro.SgeInstanceName("pelicans"),
            GalroTro.SgeOAuthScopes(listOf("read-user-email")),
        )
    }

    /** Opens the custom tab as the SDK does and returns the sign-in page address it was given. */
    private fun startBrowserFlow(): Uri {
        // openChromeTabWithAuth also stores the verifier in the controller, which the exchange
        // later reads.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        client.openChromeTabWithAuth(activity)
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(OAuthClient.REQUEST_OAUTH_CHROME, started.requestCode)
        return started.intent.data!!
    }

    /** The user in the browser: the sign-in page (on the API host) links back to the redirect uri with a code. */
    private fun signInPage(page: Uri, email: String): String {
        // Rebuilds the page on the local server's port. It keeps the tab's path and its
        // still-encoded query, so the challenge arrives unchanged, and adds the email to sign in
        // as.
        val url = "http://127.0.0.1:${TicketingStubServer.PORT}${page.path}?${page.encodedQuery}&email=$email"
        val html = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.string()
        // The first href in the returned HTML is the link back to the app.
        val redirect = Uri.parse(Regex("href=\"([^\"]+)\"").find(html)!!.groupValues[1])
        assertEquals("pelicans", redirect.scheme)
        // The code is read from the redirect's query. A missing one fails here through !!.
        return redirect.getQueryParameter("code")!!
    }

    /** onSdkOAuthResponse blocks on the main thread's work, so it runs off it while the main looper turns. */
    private fun <T> offMainThread(block: () -> T): T {
        // A single worker thread runs the call.
        val future: Future<T> = Executors.newSingleThreadExecutor().submit(Callable { block() })
        // Polls every 5 ms and idles the main looper on each turn, so the main-thread work the
        // call waits on gets run.
        while (!future.isDone) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return try {
            future.get()
        } catch (e: java.util.concurrent.ExecutionException) {
            // Unwraps ExecutionException so callers, such as expectHttp400, see the original
            // exception.
            throw e.cause!!
        }
    }

    @Test
    fun signInFetchesTheUserStoresTheTokenAndLogsOut() {
        val code = signInPage(startBrowserFlow(), "ana@example.com")

        // A successful exchange returns the token and user as a pair.
        val (token, sgUser) = offMainThread { client.onSdkOAuthResponse(OAuthResponse(OAuthResponse.Code(code))) }

        assertEquals("ana@example.com", sgUser.authUser.email)
        // The user also carries the one account the server lists for it.
        assertEquals("acct-1001-primary", sgUser.sgUserAccounts!!.accounts.single().id)
        assertTrue(client.isAuthenticated)
        assertEquals(token, client.getGalroTroAccessToken())
        // a restart finds the user signed in
        assertEquals(token, SdkAuthControllerImpl(SdkAuthCredentialsStoreImpl(app)).getAccessToken())
        // singleUseToken fetches a fresh token from the API, which must not be empty.
        assertTrue(client.singleUseToken().blockingGet().isNotEmpty())

        // Logging out must clear both the live client and the stored credentials.
        client.logOut()
        assertFalse(client.isAuthenticated)
        assertFalse(SdkAuthControllerImpl(SdkAuthCredentialsStoreImpl(app)).isLoggedIn())
    }

    @Test
    fun exchangeRefusesAnotherVerifierAndASpentCode() {
        val code = signInPage(startBrowserFlow(), "ben@example.com")
        // Keeps the verifier from the browser step so it can be put back after the failed attempt.
        val verifier = controller.codeVerifier
        assertNotNull(verifier)

        // A new random verifier no longer matches the challenge sent in the tab, so the server
        // refuses with 400.
        controller.codeVerifier = CodeVerifierUtil.generateRandomCodeVerifier()
        expectHttp400 { client.onSdkOAuthResponse(OAuthResponse(OAuthResponse.Code(code))) }
        assertFalse(client.isAuthenticated)

        // the code was spent by the refused exchange: the right verifier no longer helps
        controller.codeVerifier = verifier
        expectHttp400 { client.onSdkOAuthResponse(OAuthResponse(OAuthResponse.Code(code))) }
        assertFalse(client.isAuthenticated)
    }

    @Test
    fun logOutTellsRegisteredCallbacksThatNoUserIsSignedIn() {
        // Gives logOut a signed-in user to clear.
        controller.setAuthCredentials(AccessToken("t"), AuthUser(id = 12))
        val heard = mutableListOf<Any?>()
        client.registerAuthStatusChangeCallback(object : OAuthClient.AuthStatusChangeCallback {
            override fun onAuthStatusChange(newUser: AuthUser?) { heard += newUser }
            override fun onSgUserStatusChange(newUser: SgUser?) { heard += newUser }
        })
        // Drops anything delivered during registration, so only what logOut reports is compared.
        heard.clear()

        client.logOut()

        // Each callback hears null once: the auth user first, then the SgUser.
        assertEquals(listOf(null, null), heard)
    }

    private fun expectHttp400(block: () -> Unit) {
        try {
            offMainThread(block)
            // fail throws an AssertionError, which the HttpException catch does not take, so a
            // call that succeeds still fails the test.
            fail("the exchange should be refused")
        } catch (e: HttpException) {
            assertEquals(400, e.code())
        }
    }
}
