/*
 * Checks PrefetchManagerImpl.prefetch with a recording work manager and crash reporter. Each
 * DayOfEventCachePurger receives the set of event ids to keep. A purger that throws is passed to
 * CrashReporter.failsafe without stopping the other purgers. Each distinct id is queued once as
 * unique work named after the id.
 */
package com.galrotro.android.dayofevent.repository.prefetch

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.dayofevent.repository.DayOfEventCachePurger
import com.galrotro.android.work.GalroTroWorkManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Prefetching keeps the upcoming events' data and drops the rest, even when one repository fails. */
@RunWith(RobolectricTestRunner::class)
class PrefetchManagerImplTest {

    /**
     * Each unique work name with its policy, in enqueue order.
     */
    private val queued = mutableListOf<Pair<String, ExistingWorkPolicy>>()
    private val cancelled = mutableListOf<String>()
    private val workManager = object : GalroTroWorkManager {
        override fun enqueueUniqueWork(uniqueWorkName: String, existingWorkPolicy: ExistingWorkPolicy, request: OneTimeWorkRequest) {
            queued += uniqueWorkName to existingWorkPolicy
        }

        override fun cancelAllWorkByTag(tag: String) {
            cancelled += tag
        }

        override fun pruneWork() = Unit
    }
    private val reported = mutableListOf<Throwable>()
    private val crashReporter = object : CrashReporter {
        override fun failsafe(throwable: Throwable) {
            reported += throwable
        }
    }

    @Test
    fun keepsTheUpcomingEventsAndFetchesEachOnce() {
        val kept = mutableListOf<Set<String>>()
        // Three distinct lambdas, so the set holds three purgers in insertion order. The middle
        // one throws, and both recording purgers must still receive the keep set.
        val manager = PrefetchManagerImpl(
            setOf(
                DayOfEventCachePurger { kept += it },
                DayOfEventCachePurger { throw IllegalStateException("disk full") },
                DayOfEventCachePurger { kept += it },
            ),
            workManager,
            crashReporter,
        )

        // Traced: 5001 appears twice, so the keep set is {5001, 5002}, and exactly two requests
        // are queued. Each is named EventTicketsFetchWorker:<id> and uses KEEP, so existing unique
        // work with that name is left in place rather than replaced.
        manager.prefetch(listOf("5001", "5002", "5001"))

        assertEquals(listOf(setOf("5001", "5002"), setOf("5001", "5002")), kept)
        // Only the one exception from the failing purger reaches failsafe.
        assertEquals(1, reported.size)
        assertEquals(
            listOf("EventTicketsFetchWorker:5001" to ExistingWorkPolicy.KEEP, "EventTicketsFetchWorker:5002" to ExistingWorkPolicy.KEEP),
            queued,
        )
    }

    @Test
    fun noEventsDropsEverythingAndFetchesNothing() {
        val kept = mutableListOf<Set<String>>()
        // An empty list still calls each purger with an empty keep set, and it queues no work.
        PrefetchManagerImpl(setOf(DayOfEventCachePurger { kept += it }), workManager, crashReporter).prefetch(emptyList())

        assertEquals(listOf(emptySet<String>()), kept)
        assertEquals(emptyList<Pair<String, ExistingWorkPolicy>>(), queued)
    }
}
