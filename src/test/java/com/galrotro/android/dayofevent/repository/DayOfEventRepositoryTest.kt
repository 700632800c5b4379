/*
 * Tests LegacyWidgetsRepository over a file-backed Cache in a new temporary folder, as the example
 * for the rules of per-event repositories. Stored data survives a new instance, and loads publish
 * Loading and then Content. Unforced loads reuse stored data, and errors surface only when nothing
 * is shown. Purge keeps only the listed events, logout clears everything, and the update notifier
 * refetches. Every scheduler is trampoline, so each step runs inline. The fake API serves from a
 * map keyed by event id, logs every request, and fails with the set throwable whenever one is
 * present.
 */
package com.galrotro.android.dayofevent.repository

import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.contract.Logger
import com.galrotro.android.dayofevent.repository.shared.Cache
import com.galrotro.android.dayofevent.repository.shared.DayOfEventData
import com.galrotro.android.dayofevent.repository.widgets.LegacyWidgetsApi
import com.galrotro.android.dayofevent.repository.widgets.LegacyWidgetsRepository
import com.galrotro.android.dayofevent.repository.widgets.WidgetsImagePrefetcher
import com.galrotro.android.dayofevent.repository.widgets.WidgetsPersistenceImpl
import com.galrotro.android.image.core.SgImageLoader
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2Impl
import com.galrotro.domain.common.model.auth.AccessToken
import com.galrotro.domain.common.model.user.AuthUser
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.nio.file.Files
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * The rules every per-event day-of-event repository rests on (tickets, widgets, membership cards
 * share them), through the widgets repository over its file persistence.
 */
class DayOfEventRepositoryTest {

    /**
     * explicitNulls = false leaves null properties out of the written JSON and reads missing
     * nullable ones as null. ignoreUnknownKeys lets older or newer files still parse.
     */
    private val json = Json { ignoreUnknownKeys = true; explicitNulls = false }
    private val trampoline = Schedulers.trampoline()
    private val schedulers = RxSchedulerFactory2Impl(trampoline, trampoline, trampoline, trampoline, trampoline, trampoline, trampoline, trampoline)
    private val logger = object : Logger {
        override fun d(tag: String, message: String) = Unit
        override fun i(tag: String, message: String) = Unit
        override fun w(tag: String, message: String) = Unit
        override fun e(tag: String, message: String, throwable: Throwable?) = Unit
    }
    /**
     * Collects every throwable passed to failsafe by the persistence and the repository.
     */
    private val reported = mutableListOf<Throwable>()
    private val crashReporter = object : CrashReporter {
        override fun failsafe(throwable: Throwable) {
            reported += throwable
        }
    }

    private lateinit var directory: File
    private lateinit var fileManager: DayOfEventRepositoryFileManager
    private lateinit var cache: Cache<WidgetsResponse>
    private val served = mutableMapOf<String, WidgetsResponse>()
    private val requests = mutableListOf<String>()
    /**
     * While it is set, every widgets request fails with it; tests set and clear it between loads.
     */
    private var failure: Throwable? = null
    private val api = object : LegacyWidgetsApi {
        // defer runs the logging and the lookup at subscription, so a load that never subscribes
        // leaves requests untouched. getValue throws for an event id that has nothing served.
        override fun widgets(eventId: String): Single<WidgetsResponse> = Single.defer {
            requests += eventId
            failure?.let { Single.error<WidgetsResponse>(it) } ?: Single.just(served.getValue(eventId))
        }
    }
    private val authController = AuthController.Impl()
    private val notifier = DayOfEventUpdateNotifier()

    @Before
    fun setUp() {
        // A fresh folder for each test keeps files from other tests out of eventIds and keys.
        directory = Files.createTempDirectory("doe").toFile()
        fileManager = DayOfEventRepositoryFileManager(directory)
        // Files are named by event id plus the .widgets.json suffix; the corrupted-file test
        // writes to that name directly.
        cache = Cache.File(fileManager, json, WidgetsResponse.serializer(), ".widgets.json")
        authController.setAuthCredentials(AccessToken("token"), AuthUser(id = 7))
    }

    private fun widgets(vararg ids: String) = WidgetsResponse(ids.map { WidgetsResponse.Widget.GenericList(id = it) })

    /**
     * Builds a new repository on each call over the same cache, API, notifier and auth controller,
     * so calling it again acts like a new process reading the same folder.
     */
    private fun repository() = LegacyWidgetsRepository(
        api,
        WidgetsPersistenceImpl(trampoline, crashReporter, cache, logger),
        WidgetsImagePrefetcher(NoImages, schedulers),
        notifier,
        crashReporter,
        schedulers,
        authController,
    )

    @Test
    fun persistenceRoundTripSurvivesANewProcessAndDropsAnUnreadableFile() {
        val stored = widgets("a", "b")
        // blockingAwait waits for the write to finish, so the file exists before it is read again.
        WidgetsPersistenceImpl(trampoline, crashReporter, cache, logger).write("42", stored).blockingAwait()

        // a new persistence over the same folder, as after a restart
        val reread = WidgetsPersistenceImpl(trampoline, crashReporter, Cache.File(fileManager, json, WidgetsResponse.serializer(), ".widgets.json"), logger)
        // A second persistence over a new Cache.File reads back a response equal to the one
        // written.
        assertEquals(stored, reread.read("42").blockingGet())
        assertEquals(setOf("42"), reread.eventIds())

        // Overwriting the file with invalid JSON makes read return null and leaves eventIds empty,
        // rather than throwing.
        File(directory, "42.widgets.json").writeText("{not json")
        assertNull(reread.read("42").blockingGet())
        assertTrue(reread.eventIds().isEmpty())
    }

    @Test
    fun loadPublishesAndStoresAndStoredDataShowsFirstNextTime() {
        served["1"] = widgets("first")
        val repository = repository()
        // Subscribing before the load captures both states; Loading comes first because nothing is
        // stored for event 1.
        val seen = repository.observeData("1").test()
        // The third argument forces a fetch; the second is null throughout these tests.
        repository.loadData("1", null, true).test().assertComplete()
        seen.assertValues(DayOfEventData.Loading, DayOfEventData.Content(widgets("first")))

        // next process: the stored widgets show before (and without) any request
        requests.clear()
        val later = repository().observeData("1").test()
        // A fresh repository shows the stored Content as its latest value, and no request is made.
        assertEquals(DayOfEventData.Content(widgets("first")), later.values().last())
        assertTrue(requests.isEmpty())
    }

    @Test
    fun unforcedLoadKeepsStoredDataAndForcedLoadFetches() {
        served["1"] = widgets("old")
        repository().loadData("1", null, true).blockingAwait()
        served["1"] = widgets("new")
        requests.clear()

        val repository = repository()
        // An unforced load with stored data makes no request and keeps the old widgets.
        repository.loadData("1", null, false).blockingAwait()
        assertTrue(requests.isEmpty())
        assertEquals(widgets("old"), repository.cachedData("1"))

        // A forced load fetches once and replaces the stored widgets with the new ones.
        repository.loadData("1", null, true).blockingAwait()
        assertEquals(listOf("1"), requests)
        assertEquals(widgets("new"), repository.cachedData("1"))
    }

    @Test
    fun failedLoadShowsAnErrorOnlyWhenNothingIsShown() {
        val repository = repository()
        val seen = repository.observeData("1").test()
        failure = IOException("offline")
        // The load's Completable fails with the IOException. With nothing shown for event 1, the
        // observer also receives Error.
        repository.loadData("1", null, true).test().assertError(IOException::class.java)
        assertTrue(seen.values().last() is DayOfEventData.Error)

        failure = null
        served["2"] = widgets("kept")
        repository.loadData("2", null, true).blockingAwait()
        val shown = repository.observeData("2").test()
        failure = IOException("offline")
        // With content already shown for event 2, the failed reload still errors to the caller,
        // but the observer keeps the stored widgets.
        repository.loadData("2", null, true).test().assertError(IOException::class.java)
        assertEquals(DayOfEventData.Content(widgets("kept")), shown.values().last())
    }

    @Test
    fun purgeDropsInactiveEventsAndLogoutDropsAll() {
        served["1"] = widgets("one")
        served["2"] = widgets("two")
        val repository = repository()
        repository.loadData("1", null, true).blockingAwait()
        repository.loadData("2", null, true).blockingAwait()

        // purge keeps only the listed ids, so both the file and the in-memory copy of event 1 go
        // while event 2 stays.
        repository.purge(setOf("2"))
        assertEquals(setOf("2"), cache.keys())
        assertNull(repository.cachedData("1"))

        // Logging out removes every stored event, on disk and in memory.
        authController.logOut(userInitiated = true)
        assertTrue(cache.keys().isEmpty())
        assertNull(repository.cachedData("2"))
    }

    @Test
    fun updateNotifierRefetchesTheEventsShown() {
        served["1"] = widgets("before")
        val repository = repository()
        val seen = repository.observeData("1").test()
        repository.loadData("1", null, true).blockingAwait()

        served["1"] = widgets("after a sale")
        // automaticRefresh makes the repository refetch the observed event 1 and publish the new
        // widgets.
        notifier.automaticRefresh()
        assertEquals(DayOfEventData.Content(widgets("after a sale")), seen.values().last())
    }

    /**
     * Image loader whose load calls all throw UnsupportedOperationException and whose dispose does
     * nothing; it is handed to WidgetsImagePrefetcher.
     */
    private object NoImages : SgImageLoader {
        override fun load(url: String?) = throw UnsupportedOperationException()
        override fun load(uri: android.net.Uri) = throw UnsupportedOperationException()
        override fun load(drawable: Int) = throw UnsupportedOperationException()
        override fun dispose(view: android.widget.ImageView) = Unit
    }
}
