/*
 * WorkManager worker that loads one event's tickets in the background. request() builds the work:
 * the event id goes in as input data, the work waits for a connected network, and it carries TAG
 * so that EventTicketsRepository can cancel all such work at once. doWork reads the id, injects
 * its dependencies, then awaits the repository load on the injected I/O dispatcher.
 */
package com.galrotro.android.dayofevent.repository.eventtickets

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryInjector
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

/** Loads one event's tickets into the [EventTicketsRepository]; a failed load is retried later. */
class EventTicketsFetchWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    @Inject
    lateinit var eventTicketsRepository: EventTicketsRepository

    @Inject
    lateinit var ioDispatcher: CoroutineDispatcher

    override suspend fun doWork(): Result {
        // Without an event id the work fails for good instead of retrying, because its input data
        // never changes. The check runs before injection, so this case builds no dependencies.
        val eventId = inputData.getString(KEY_EVENT_ID) ?: return Result.failure()
        DayOfEventRepositoryInjector.get(applicationContext).inject(this)
        return withContext(ioDispatcher) {
            try {
                eventTicketsRepository.loadData(eventId, null, true).await()
                Result.success()
            } catch (e: Exception) {
                // Any exception from the load, from the network or not, asks WorkManager to run
                // the work again later.
                Result.retry()
            }
        }
    }

    companion object {
        const val TAG = "EventTicketsFetchWorker"
        private const val KEY_EVENT_ID = "event_id"

        fun workName(eventId: String) = "$TAG:$eventId"

        fun request(eventId: String): OneTimeWorkRequest =
            OneTimeWorkRequestBuilder<EventTicketsFetchWorker>()
                .setInputData(workDataOf(KEY_EVENT_ID to eventId))
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .addTag(TAG)
                .build()
    }
}
