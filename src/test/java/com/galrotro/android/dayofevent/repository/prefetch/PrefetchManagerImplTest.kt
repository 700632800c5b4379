/*
 * Checks that prefetching hands the deduplicated upcoming event ids to every cache purger and
 * queues one fetch job per event. The work manager and crash reporter are recording fakes whose
 * lists the assertions read after each `prefetch` call. The last test drives the real ticket
 * persistence and screenshot store on a temporary directory, with trampoline schedulers so every
 * step finishes before the next assertion.
 */
package com.galrotro.android.dayofevent.repository.prefetch

import android.net.Uri
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.contract.Logger
import com.galrotro.android.dayofevent.repository.DayOfEventCachePurger
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryFileManager
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsPersistenceImpl
import com.galrotro.android.dayofevent.repository.eventtickets.screenshot.EventTicketsScreenshotStore
import com.galrotro.android.dayofevent.repository.eventtickets.screenshot.ScreenshotImageCache
import com.galrotro.android.dayofevent.repository.shared.Cache
import com.galrotro.android.image.core.SgImageLoader
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2Impl
import com.galrotro.android.work.GalroTroWorkManager
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.tickets.EventTicketGroups
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import io.reactivex.schedulers.Schedulers
import java.nio.file.Files
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Prefetching keeps the upcoming events' data and drops the rest, even when one repository fails. */
@RunWith(RobolectricTestRunner::class)
class PrefetchManagerImplTest {

    /**
     * Records each unique work name with its policy, in the order `enqueueUniqueWork` is called.
     * JUnit builds a new test instance per test, so this list and the others start empty in every
     * test.
     */
    private val queued = mutableListOf<Pair<String, ExistingWorkPolicy>>()
    /**
     * Collects tags passed to `cancelAllWorkByTag`; no assertion reads it.
     */
    private val cancelled = mutableListOf<String>()
    /**
     * Records requests instead of scheduling them, so no worker ever runs during these tests.
     */
    private val workManager = object : GalroTroWorkManager {
        override fun enqueueUniqueWork(uniqueWorkName: String, existingWorkPolicy: ExistingWorkPolicy, request: OneTimeWorkRequest) {
            queued += uniqueWorkName to existingWorkPolicy
        }

        override fun cancelAllWorkByTag(tag: String) {
            cancelled += tag
        }

        // Pruning has nothing to record, so it does nothing.
        override fun pruneWork() = Unit
    }
    /**
     * Holds each throwable routed through `failsafe`, letting a test count the failures that were
     * absorbed.
     */
    private val reported = mutableListOf<Throwable>()
    private val crashReporter = object : CrashReporter {
        override fun failsafe(throwable: Throwable) {
            reported += throwable
        }
    }

    @Test
    fun keepsTheUpcomingEventsAndFetchesEachOnce() {
        // Each purger that does not throw appends the set of ids it was told to keep.
        val kept = mutableListOf<Set<String>>()
        // Three purgers, the middle one throwing. The assertions below expect the failure to be
        // reported once while the other two still run.
        val manager = PrefetchManagerImpl(
            setOf(
                DayOfEventCachePurger { kept += it },
                DayOfEventCachePurger { throw IllegalStateException("disk full") },
                DayOfEventCachePurger { kept += it },
            ),
            workManager,
            crashReporter,
        )

        // "5001" appears twice. The expected results show it is kept once and fetched once.
        manager.prefetch(listOf("5001", "5002", "5001"))

        // Both surviving purgers receive the same set, {5001, 5002}. The order in which the set
        // visits them therefore cannot change this list.
        assertEquals(listOf(setOf("5001", "5002"), setOf("5001", "5002")), kept)
        // The single reported throwable is the purger's `IllegalStateException`; it does not
        // escape `prefetch`.
        assertEquals(1, reported.size)
        // One `KEEP` request per distinct id, in first-seen order, named
        // "EventTicketsFetchWorker:" plus the id. `KEEP` leaves an already queued fetch for the
        // same event in place.
        assertEquals(
            listOf("EventTicketsFetchWorker:5001" to ExistingWorkPolicy.KEEP, "EventTicketsFetchWorker:5002" to ExistingWorkPolicy.KEEP),
            queued,
        )
    }

    @Test
    fun noEventsDropsEverythingAndFetchesNothing() {
        val kept = mutableListOf<Set<String>>()
        // With no events, the purger is still called, so it can drop everything it holds.
        PrefetchManagerImpl(setOf(DayOfEventCachePurger { kept += it }), workManager, crashReporter).prefetch(emptyList())

        // Exactly one call, with an empty keep set.
        assertEquals(listOf(emptySet<String>()), kept)
        // No event means no fetch request.
        assertEquals(emptyList<Pair<String, ExistingWorkPolicy>>(), queued)
    }

    @Test
    fun screenshotsOfTheUpcomingEventsTicketsStayAndNoEventsDropsThemAll() {
        // Trampoline runs each task on the calling thread, so `blockingAwait` and the store's
        // purge complete synchronously.
        val trampoline = Schedulers.trampoline()
        // The scheduler factory takes eight schedulers; all of them are trampoline here.
        val schedulers = RxSchedulerFactory2Impl(trampoline, trampoline, trampoline, trampoline, trampoline, trampoline, trampoline, trampoline)
        // A fresh temporary directory keeps this test's ticket files and screenshots apart from
        // other runs.
        val fileManager = DayOfEventRepositoryFileManager(Files.createTempDirectory("prefetch").toFile())
        val logger = object : Logger {
            override fun d(tag: String, message: String) = Unit
            override fun i(tag: String, message: String) = Unit
            override fun w(tag: String, message: String) = Unit
            override fun e(tag: String, message: String, throwable: Throwable?) = Unit
        }
        // Ticket responses are stored as JSON files with the ".tickets.json" suffix, and unknown
        // keys are ignored when reading them back.
        val persistence = EventTicketsPersistenceImpl(
            Cache.File(fileManager, Json { ignoreUnknownKeys = true }, EventTicketsResponse.serializer(), ".tickets.json"), trampoline, crashReporter, logger,
        )
        // `NoImages` throws on every load, so the store can only see screenshots this test wrote
        // itself.
        val store = EventTicketsScreenshotStore(ApplicationProvider.getApplicationContext(), NoImages, schedulers, fileManager)
        // Saves one event's tickets in a single group and writes a placeholder screenshot file per
        // ticket id.
        fun storeEvent(eventId: String, vararg ticketIds: String) {
            val tickets = ticketIds.map { EventTicket(id = it, image = EventTicket.Image("https://images.example/$it.png")) }
            val groups = EventTicketGroups(listOf(EventTicketGroup(id = "g$eventId", tickets = tickets)), EventTicketGroups.DisplayMode.SINGLE, "Tickets")
            persistence.write(eventId, EventTicketsResponse(eventId = eventId, ticketGroups = groups)).blockingAwait()
            // The screenshot's parent directory may not exist yet, and `writeText` fails without
            // it.
            ticketIds.forEach { store.file(it).apply { parentFile!!.mkdirs() }.writeText("picture") }
        }
        // Two events: 5001 owns tickets a and b, and 5002 owns ticket c.
        storeEvent("5001", "a", "b")
        storeEvent("5002", "c")
        // The screenshot cache is the only purger. It reads the persisted tickets to learn which
        // ticket ids belong to the kept events.
        val manager = PrefetchManagerImpl(setOf(ScreenshotImageCache(store, persistence, schedulers)), workManager, crashReporter)

        manager.prefetch(listOf("5001"))
        // Ticket c belonged only to 5002, which is no longer upcoming, so its screenshot is gone.
        assertEquals(setOf("a", "b"), store.ticketIds())

        manager.prefetch(emptyList())
        // An empty event list leaves no ticket to keep, so every screenshot is removed.
        assertEquals(emptySet<String>(), store.ticketIds())
    }

    /**
     * An image loader that refuses every load and ignores dispose.
     */
    private object NoImages : SgImageLoader {
        override fun load(url: String?) = throw UnsupportedOperationException()
        override fun load(uri: Uri) = throw UnsupportedOperationException()
        override fun load(drawable: Int) = throw UnsupportedOperationException()
        override fun dispose(view: ImageView) = Unit
    }
}
