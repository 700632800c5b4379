/*
 * Event tickets repository built on DayOfEventRepository. The base class receives the persistence,
 * notifier, crash reporter, scheduler factory and auth controller; this class supplies fetch and
 * onFetched and extends purge. fetch wraps the API call in the refetcher, which gives each try its
 * refresh count. Every fetched response starts storing its ticket images and header images.
 * scheduleFetch hands a load to a background worker.
 */
package com.galrotro.android.dayofevent.repository.eventtickets

import androidx.work.ExistingWorkPolicy
import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.dayofevent.eventtickets.api.EventTicketsApi
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier
import com.galrotro.android.dayofevent.repository.eventtickets.header.HeaderImagePrefetcher
import com.galrotro.android.dayofevent.repository.eventtickets.screenshot.ScreenshotImageCache
import com.galrotro.android.dayofevent.repository.shared.DayOfEventRepository
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.work.GalroTroWorkManager
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import io.reactivex.Single

/**
 * The tickets of each event, kept for offline use: a network failure is retried by the
 * [EventTicketsRefetcher], and the ticket images and header images of a fetched event are stored
 * ahead, so that the tickets show offline.
 */
class EventTicketsRepository(
    private val api: EventTicketsApi,
    persistence: EventTicketsPersistence,
    private val screenshotImageCache: ScreenshotImageCache,
    private val headerImagePrefetcher: HeaderImagePrefetcher,
    updateNotifier: DayOfEventUpdateNotifier,
    crashReporter: CrashReporter,
    private val refetcher: EventTicketsRefetcher,
    schedulerFactory: RxSchedulerFactory2,
    private val workManager: GalroTroWorkManager,
    authController: AuthController,
) : DayOfEventRepository<EventTicketsResponse>(persistence, updateNotifier, crashReporter, schedulerFactory, authController) {

    /**
     * The lambda gets the refetcher's count, so the first try sends the caller's count, which may
     * be null, and a retry sends a raised one.
     */
    override fun fetch(eventId: String, refreshCount: Long?): Single<EventTicketsResponse> =
        refetcher.refetch(refreshCount) { count -> api.eventTickets(eventId, count) }

    override fun onFetched(eventId: String, response: EventTicketsResponse) {
        // The screenshot download runs fire and forget, and its error goes to the base class's
        // crash reporter instead of failing the fetch. Header images are prefetched only when the
        // response has display info with images.
        screenshotImageCache.prefetch(response).subscribe({}, crashReporter::failsafe)
        response.displayInfo?.images?.let(headerImagePrefetcher::prefetch)
    }

    /** Fetches the event's tickets in the background, once, even when the app is closed first. */
    fun scheduleFetch(eventId: String) {
        // The work name is per event and the policy is KEEP, WorkManager's rule that keeps queued
        // work of the same name. A second call while that event's fetch is still queued or running
        // adds no new work.
        workManager.enqueueUniqueWork(
            EventTicketsFetchWorker.workName(eventId),
            ExistingWorkPolicy.KEEP,
            EventTicketsFetchWorker.request(eventId),
        )
    }

    override fun purge(activeEventIds: Set<String>) {
        super.purge(activeEventIds)
        // The base purge always runs first. All background fetch work is cancelled by the worker's
        // tag, but only when no event is active.
        if (activeEventIds.isEmpty()) workManager.cancelAllWorkByTag(EventTicketsFetchWorker.TAG)
    }
}
