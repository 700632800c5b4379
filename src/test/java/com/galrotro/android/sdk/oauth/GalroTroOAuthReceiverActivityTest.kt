/*
 * Signs in through GalroTroOAuthReceiverActivity against the local ticketing server. HostApp
 * returns the injector under the receiver's component name, and that injector wires in a real
 * OAuthClientImpl, schedulers, logger and day-of-event notifier. A test starts the receiver with
 * the intent from OAuthFlowDelegate, follows the sign-in page from its custom tab, and delivers
 * the redirect as a new intent. It then waits for the receiver to finish and reads the result code
 * and extras. The exchange runs on io threads and answers on the main looper, so delivery keeps
 * idling the looper until the activity finishes.
 */
package com.galrotro.android.sdk.oauth

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.galrotro.android.ClientIdImpl
import com.galrotro.android.contract.Logger
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2Impl
import com.galrotro.android.sdk.GalroTro
import com.galrotro.android.sdk.anvil.application.module.SdkNetworkingApplicationModule
import com.galrotro.android.sdk.auth.OAuthClient
import com.galrotro.android.sdk.auth.OAuthClientImpl
import com.galrotro.android.sdk.auth.OAuthFlowDelegate
import com.galrotro.android.sdk.auth.SdkAuthControllerImpl
import com.galrotro.android.sdk.auth.SdkAuthCredentialsStoreImpl
import com.galrotro.android.sdk.dagger.modules.SdkLegacyNetworkModule
import com.galrotro.domain.common.model.auth.AccessToken
import com.galrotro.domain.common.model.user.SgUser
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import javax.inject.Provider
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubs.StubHttpServer
import stubs.ticketing.TicketingStubServer

/**
 * Sign-in through the SDK's receiver activity against the ticketing API replacement: the custom
 * tab with the PKCE challenge, the redirect with the code, the exchange and the answer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GalroTroOAuthReceiverActivityTest.HostApp::class)
class GalroTroOAuthReceiverActivityTest {

    /** The host hands out the SDK's injector for the receiver, as the app does with the SDK graph. */
    class HostApp : Application() {
        /**
         * Set by each test instance's init block, since Robolectric creates the application
         * itself.
         */
        var injector: GalroTroOAuthReceiverActivity.Injector? = null

        /**
         * Returns null for the component name while no injector is set.
         */
        override fun getSystemService(name: String): Any? =
            if (name == GalroTroOAuthReceiverActivity.Injector.COMPONENT_NAME) injector else super.getSystemService(name)
    }

    private val server = StubHttpServer.start(TicketingStubServer())
    private val app = ApplicationProvider.getApplicationContext<HostApp>()
    private val logger = object : Logger {
        override fun d(tag: String, message: String) = Unit
        override fun i(tag: String, message: String) = Unit
        override fun w(tag: String, message: String) = Unit
        override fun e(tag: String, message: String, throwable: Throwable?) = Unit
    }
    /**
     * logOut(false) starts every test with no stored credentials.
     */
    private val controller = SdkAuthControllerImpl(SdkAuthCredentialsStoreImpl(app)).also { it.logOut(false) }
    /**
     * Shared with the receiver, so the test can count the updates it emits.
     */
    private val notifier = DayOfEventUpdateNotifier()
    private val scopes = GalroTro.SgeOAuthScopes(listOf("read-user-email", "manage-pelicans"))
    private val schedulers = run {
        val main = AndroidSchedulers.mainThread()
        val io = Schedulers.io()
        // The third slot is the Android main thread and the last is trampoline. The rest are io,
        // so results posted to main only run when the test idles the looper.
        RxSchedulerFactory2Impl(io, io, main, io, io, io, io, Schedulers.trampoline())
    }
    private val client = run {
        val clientId = ClientIdImpl("pelicans-android")
        val sessionId = UUID.randomUUID()
        val networking = SdkNetworkingApplicationModule
        val interceptors = networking.provideInterceptors(
            networking.providesAccessTokenInterceptor(controller),
            networking.provideClientIdAndVersionInterceptor(GalroTro.SgeSdkVersion("2024.02.141376"), clientId, sessionId),
            networking.providesHttpLoggingInterceptor(),
            networking.providesApiTwoPrefixInterceptor(),
        )
        val sdkApi = SdkLegacyNetworkModule().provideSdkApi(
            networking.provideNetworkingCache(app), clientId, sessionId, TicketingStubServer.API_BASE_URL.toHttpUrl(),
            Schedulers.io(), logger, interceptors,
        )
        OAuthClientImpl(
            object : OAuthFlowDelegate {}, controller, schedulers, sdkApi, logger, clientId,
            GalroTro.SgeOAuthRedirectUri(Uri.parse("pelicans-galrotro://oauth/callback")), GalroTro.SgeInstanceName("pelicans"),
            scopes,
        )
    }

    /**
     * Runs after the property initializers above, so client, schedulers and notifier exist before
     * the injector can be used.
     */
    init {
        app.injector = object : GalroTroOAuthReceiverActivity.Injector {
            override fun inject(activity: GalroTroOAuthReceiverActivity) {
                // The client fills both of the first two providers.
                GalroTroOAuthReceiverActivity_MembersInjector(
                    Provider { client }, Provider { client }, Provider { schedulers }, Provider { logger }, Provider { notifier },
                ).injectMembers(activity)
            }
        }
    }

    /** Starts the receiver as OAuthClient.beginOAuth does and returns it with the sign-in page its custom tab opened. */
    private fun startSignIn(): Pair<ActivityController<GalroTroOAuthReceiverActivity>, Uri> {
        // Builds the same intent the SDK uses to start sign-in. It must target the receiver.
        val intent = object : OAuthFlowDelegate {}.openOAuthFlow(app, scopes)
        assertEquals(GalroTroOAuthReceiverActivity::class.java.name, intent.component!!.className)
        val receiver = Robolectric.buildActivity(GalroTroOAuthReceiverActivity::class.java, intent).setup()
        val tab = shadowOf(receiver.get()).nextStartedActivityForResult
        // The receiver starts the tab for a result with this request code.
        assertEquals(2009, tab.requestCode)
        return receiver to tab.intent.data!!
    }

    /** The user on the sign-in page (served by the API host) follows its link back to the redirect uri. */
    private fun redirectFromSignInPage(page: Uri, email: String): Uri {
        // Keeps the tab's path and encoded query, so the challenge reaches the server unchanged,
        // and adds the email to sign in as.
        val url = "http://127.0.0.1:${TicketingStubServer.PORT}${page.path}?${page.encodedQuery}&email=$email"
        val html = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.string()
        // The first href on the page is the redirect back to the app, carrying the code.
        return Uri.parse(Regex("href=\"([^\"]+)\"").find(html)!!.groupValues[1])
    }

    /** Delivers the redirect and lets the exchange (off the main thread) finish the receiver. */
    private fun deliver(receiver: ActivityController<GalroTroOAuthReceiverActivity>, redirect: Uri): Activity {
        // Delivered as a new intent to the receiver that is already running, as the browser
        // redirect would arrive.
        receiver.newIntent(Intent(Intent.ACTION_VIEW, redirect))
        val activity = receiver.get()
        // A 10-second limit makes a stuck exchange fail at the assertion below instead of looping
        // forever.
        val deadline = System.currentTimeMillis() + 10_000
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(activity.isFinishing)
        return activity
    }

    @Test
    fun signingInOnThePageAnswersWithTheTokenAndTheUser() {
        val (receiver, page) = startSignIn()
        // The tab's page carries the S256 challenge method and the requested scopes joined by a
        // space.
        assertEquals("S256", page.getQueryParameter("code_challenge_method"))
        assertEquals("read-user-email manage-pelicans", page.getQueryParameter("scope"))
        var refreshes = 0
        // Counts notifier updates from here on, so only the sign-in's own notification is counted.
        notifier.updates().subscribe { refreshes++ }

        val activity = deliver(receiver, redirectFromSignInPage(page, "ana@example.com"))

        val shadow = shadowOf(activity)
        assertEquals(OAuthClient.RESULT_OK, shadow.resultCode)
        val token = shadow.resultIntent.getParcelableExtra<AccessToken>(OAuthClient.EXTRA_AUTH_ACCESS_TOKEN)
        assertEquals("ana@example.com", shadow.resultIntent.getParcelableExtra<SgUser>(OAuthClient.EXTRA_SG_USER)!!.authUser.email)
        // The token handed back in the result is the one the controller now holds.
        assertEquals(token, controller.getAccessToken())
        // A successful sign-in notifies exactly once.
        assertEquals(1, refreshes)
    }

    @Test
    fun aCodeTheApiRefusesAnswersWithAnError() {
        val (receiver, page) = startSignIn()
        val redirect = redirectFromSignInPage(page, "ben@example.com")
        // Keeps the real redirect's scheme, host and path but replaces the whole query with a code
        // the server never issued.
        val forged = redirect.buildUpon().clearQuery().appendQueryParameter("code", "not-issued").build()

        val activity = deliver(receiver, forged)

        val shadow = shadowOf(activity)
        assertEquals(OAuthClient.RESULT_ERROR, shadow.resultCode)
        // The error extra carries the name of the exception the exchange failed with.
        assertEquals("HttpException", shadow.resultIntent.getStringExtra(OAuthClient.EXTRA_AUTH_ERROR))
        // A refused exchange stores no credentials.
        assertFalse(controller.isLoggedIn())
    }
}
