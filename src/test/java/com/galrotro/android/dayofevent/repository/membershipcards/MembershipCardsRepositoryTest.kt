/*
 * Runs MembershipCardsRepository against an in-process StubHttpServer through a real
 * MembershipCardsApiService, with persistence written to files in a temp directory. Every Rx
 * scheduler is the trampoline, so each step runs on the calling thread. repository() builds
 * repositories that share the one api and fileManager, so a second repository reads what the first
 * one stored. loadData fetches and stores a card by id, and observeData exposes that card's
 * Loading, Content or Error state.
 */
package com.galrotro.android.dayofevent.repository.membershipcards

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import com.galrotro.android.ClientIdImpl
import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.contract.Logger
import com.galrotro.android.dayofevent.repository.DayOfEventCacheModule
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryFileManager
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier
import com.galrotro.android.dayofevent.repository.shared.DayOfEventData
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2Impl
import com.galrotro.android.sdk.GalroTro
import com.galrotro.android.sdk.anvil.application.module.SdkNetworkingApplicationModule
import com.galrotro.android.sdk.dagger.modules.SdkLegacyNetworkModule
import com.galrotro.android.work.GalroTroWorkManager
import com.galrotro.domain.common.model.auth.AccessToken
import com.galrotro.domain.common.model.membership.MembershipCardsResponse
import com.galrotro.domain.common.model.user.AuthUser
import io.reactivex.schedulers.Schedulers
import java.nio.file.Files
import java.util.UUID
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import stubs.StubHttpServer
import stubs.ticketing.TicketingStubServer

/** The signed-in user's membership card comes from the API replacement and is kept on the device. */
@RunWith(RobolectricTestRunner::class)
class MembershipCardsRepositoryTest {

    private val server = StubHttpServer.start(TicketingStubServer())
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The same id, 1001, is given to the AuthUser set on authController below, and the token is
     * also sent by the first request interceptor.
     */
    private val token = server.auth.issueToken(1001)
    /**
     * Discards every log call at every level.
     */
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
     * Enqueue, cancel and prune calls are accepted and dropped, so no background work starts from
     * the repository.
     */
    private val workManager = object : GalroTroWorkManager {
        override fun enqueueUniqueWork(uniqueWorkName: String, existingWorkPolicy: ExistingWorkPolicy, request: OneTimeWorkRequest) = Unit
        override fun cancelAllWorkByTag(tag: String) = Unit
        override fun pruneWork() = Unit
    }
    private val trampoline = Schedulers.trampoline()
    /**
     * All eight scheduler slots are the trampoline. Subscriptions therefore finish before
     * blockingAwait, blockingGet or blockingFirst return, without waiting on other threads.
     */
    private val schedulers = RxSchedulerFactory2Impl(trampoline, trampoline, trampoline, trampoline, trampoline, trampoline, trampoline, trampoline)
    /**
     * A fresh temp directory per test instance; every repository built by repository() reads and
     * writes here.
     */
    private val fileManager = DayOfEventRepositoryFileManager(Files.createTempDirectory("cards").toFile())
    private val authController = AuthController.Impl().apply { setAuthCredentials(AccessToken(token), AuthUser(id = 1001)) }
    /**
     * Builds the API service over the SDK networking stack, pointed at the stub server's base URL.
     */
    private val api = run {
        val clientId = ClientIdImpl("pelicans-client")
        val networking = SdkNetworkingApplicationModule
        // The first interceptor sets a bearer Authorization header with the issued token on every
        // request. The SDK's client-id-and-version and API-prefix interceptors follow it.
        val interceptors = listOf(
            Interceptor { chain -> chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build()) },
            networking.provideClientIdAndVersionInterceptor(GalroTro.SgeSdkVersion("2024.02.141376"), clientId, UUID.randomUUID()),
            networking.providesApiTwoPrefixInterceptor(),
        )
        MembershipCardsApiService(
            SdkLegacyNetworkModule().provideSdkApi(
                networking.provideNetworkingCache(app), clientId, UUID.randomUUID(), TicketingStubServer.API_BASE_URL.toHttpUrl(),
                Schedulers.io(), logger, interceptors,
            ),
        )
    }

    /**
     * Each call gives a new repository with its own persistence object and update notifier, over
     * the shared api and fileManager. The cache's Json ignores unknown keys, so stored files with
     * extra fields still decode.
     */
    private fun repository() = MembershipCardsRepository(
        api,
        MembershipCardsPersistenceImpl(
            trampoline, crashReporter, logger,
            DayOfEventCacheModule().provideMembershipCardsCache(fileManager, Json { ignoreUnknownKeys = true }),
        ),
        schedulers,
        DayOfEventUpdateNotifier(),
        crashReporter,
        workManager,
        authController,
    )

    @Test
    fun loadsTheCardAndKeepsItForTheNextRun() {
        repository().loadData("mc-1", null, false).blockingAwait()

        // A new repository over the same files shows the stored card first.
        val stored = repository().observeData("mc-1").skipWhile { it is DayOfEventData.Loading }.blockingFirst()
        // skipWhile drops the Loading state, so blockingFirst waits for the first settled state.
        // The casts fail the test unless that state is Content holding a MembershipCard.
        val card = (stored as DayOfEventData.Content).response as MembershipCardsResponse.MembershipCard
        assertEquals("mc-1", card.id)
    }

    @Test
    fun aCardThatIsNotTheUsersIsAnError() {
        val repository = repository()

        // On an RxJava 2 Completable, blockingGet returns the terminal error instead of throwing
        // it, or null when the load completes.
        val error = repository.loadData("mc-404", null, false).blockingGet()

        // The failure must be Retrofit's HttpException carrying status 404.
        assertTrue(error is HttpException && error.code() == 404)
        // The failed load is also published as that id's state, so observers see Error rather than
        // a Loading that never ends.
        assertTrue(repository.observeData("mc-404").blockingFirst() is DayOfEventData.Error)
    }
}
