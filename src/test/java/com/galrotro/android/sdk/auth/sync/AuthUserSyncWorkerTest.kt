/*
 * Runs AuthUserSyncWorker against the local ticketing server. Its context wrapper hands out the
 * worker's injector, which fills in the logger, the API and the auth controller. With a signed-in
 * user, doWork fetches that user again and stores the result through the controller. A token the
 * server refuses makes the run fail and leaves the stored user alone. With nobody signed in, the
 * run succeeds and fetches nothing.
 */
package com.galrotro.android.sdk.auth.sync

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import com.galrotro.android.ClientIdImpl
import com.galrotro.android.contract.Logger
import com.galrotro.android.sdk.GalroTro
import com.galrotro.android.sdk.anvil.application.module.SdkNetworkingApplicationModule
import com.galrotro.android.sdk.auth.SdkAuthControllerImpl
import com.galrotro.android.sdk.auth.SdkAuthCredentialsStoreImpl
import com.galrotro.android.sdk.dagger.modules.SdkLegacyNetworkModule
import com.galrotro.domain.common.model.auth.AccessToken
import com.galrotro.domain.common.model.user.AuthUser
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import javax.inject.Provider
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StubHttpServer
import stubs.ticketing.TicketingStubServer

/** The user refresh worker against the ticketing API replacement, injected as the SDK graph injects it. */
@RunWith(RobolectricTestRunner::class)
class AuthUserSyncWorkerTest {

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
     * logOut(false) clears any stored credentials, so every test starts with nobody signed in. The
     * third test relies on this.
     */
    private val controller = SdkAuthControllerImpl(SdkAuthCredentialsStoreImpl(app)).also { it.logOut(false) }
    /**
     * The API sits behind the same interceptor chain the SDK uses, including the access token read
     * from controller.
     */
    private val sdkApi = run {
        val clientId = ClientIdImpl("pelicans-client")
        val sessionId = UUID.randomUUID()
        val networking = SdkNetworkingApplicationModule
        val interceptors = networking.provideInterceptors(
            networking.providesAccessTokenInterceptor(controller),
            networking.provideClientIdAndVersionInterceptor(GalroTro.SgeSdkVersion("2024.02.141376"), clientId, sessionId),
            networking.providesHttpLoggingInterceptor(),
            networking.providesApiTwoPrefixInterceptor(),
        )
        SdkLegacyNetworkModule().provideSdkApi(
            networking.provideNetworkingCache(app), clientId, sessionId, TicketingStubServer.API_BASE_URL.toHttpUrl(),
            Schedulers.trampoline(), logger, interceptors,
        )
    }

    /** The host's context hands out the SDK graph under the worker's injector name. */
    private val context = object : ContextWrapper(app) {
        // Returns itself, so a lookup made through the application context still reaches the
        // override below.
        override fun getApplicationContext(): Context = this

        // Any other service name falls through to the real application.
        override fun getSystemService(name: String): Any? =
            if (name == AuthUserSyncWorker.Injector.COMPONENT_NAME) {
                object : AuthUserSyncWorker.Injector {
                    override fun inject(activity: AuthUserSyncWorker) {
                        // The providers follow the generated injector's order: logger, API, then
                        // controller.
                        AuthUserSyncWorker_MembersInjector(Provider { logger }, Provider { sdkApi }, Provider { controller })
                            .injectMembers(activity)
                    }
                }
            } else {
                super.getSystemService(name)
            }
    }

    /**
     * doWork is called directly, so the run finishes before the result is checked.
     */
    private fun runWorker(): ListenableWorker.Result =
        TestListenableWorkerBuilder<AuthUserSyncWorker>(context).build().doWork()

    @Test
    fun theSignedInUserIsFetchedAgainAndStored() {
        // issueToken makes a token the server accepts for user 1001. The stored email is outdated,
        // so the refresh is visible.
        val token = AccessToken(server.auth.issueToken(1001))
        controller.setAuthCredentials(token, AuthUser(id = 1001, email = "old@example.com"))

        // The fetched user replaces the old email. The token stays as it was.
        assertEquals(ListenableWorker.Result.success(), runWorker())

        assertEquals("ana@example.com", controller.authUser().blockingFirst().orNull()!!.email)
        assertEquals(token, controller.getAccessToken())
        // stored for the next start too
        assertEquals("ana@example.com", SdkAuthControllerImpl(SdkAuthCredentialsStoreImpl(app)).authUser().blockingFirst().orNull()!!.email)
    }

    @Test
    fun aTokenTheApiRefusesFailsTheRunAndKeepsTheUser() {
        // The server never issued this token, so the fetch is refused.
        controller.setAuthCredentials(AccessToken("unknown-token"), AuthUser(id = 1002, email = "ben@example.com"))

        // A refused fetch returns failure rather than retry.
        assertEquals(ListenableWorker.Result.failure(), runWorker())

        // The stored user is left as it was before the run.
        assertEquals("ben@example.com", controller.authUser().blockingFirst().orNull()!!.email)
    }

    @Test
    fun nothingIsFetchedWhenNobodyIsSignedIn() {
        // With no credentials the run still reports success.
        assertEquals(ListenableWorker.Result.success(), runWorker())
        assertFalse(controller.isLoggedIn())
    }
}
