/*
 * prefetch first runs purge on every registered DayOfEventCachePurger with the set of active ids,
 * then queues one EventTicketsFetchWorker per id.
 */
package com.galrotro.android.dayofevent.repository.prefetch

import androidx.work.ExistingWorkPolicy
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.dayofevent.repository.DayOfEventCachePurger
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsFetchWorker
import com.galrotro.android.work.GalroTroWorkManager
import javax.inject.Inject

/**
 * Queues one background fetch of the tickets of each upcoming event, and has every repository drop
 * what it keeps for events that are no longer among them.
 */
class PrefetchManagerImpl @Inject constructor(
    private val purgers: Set<@JvmSuppressWildcards DayOfEventCachePurger>,
    private val workManager: GalroTroWorkManager,
    private val crashReporter: CrashReporter,
) : PrefetchManager {

    override fun prefetch(eventIds: List<String>) {
        // Duplicates collapse, e.g. [a, b, a] becomes {a, b}, so two jobs are queued.
        val active = eventIds.toSet()
        purgers.forEach { purger ->
            try {
                purger.purge(active)
            } catch (e: RuntimeException) {
                crashReporter.failsafe(e)
            }
        }
        active.forEach { eventId ->
            workManager.enqueueUniqueWork(
                EventTicketsFetchWorker.workName(eventId),
                ExistingWorkPolicy.KEEP,
                EventTicketsFetchWorker.request(eventId),
            )
        }
    }
}
