/*
 * Keeps membership cards through DayOfEventRepository, with card ids in the place of event ids,
 * and adds background loading. scheduleFetch queues a MembershipCardsFetchWorker, which calls
 * loadData with force, and purge cancels those jobs once nothing is active.
 */
package com.galrotro.android.dayofevent.repository.membershipcards

import androidx.work.ExistingWorkPolicy
import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier
import com.galrotro.android.dayofevent.repository.shared.DayOfEventRepository
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.work.GalroTroWorkManager
import com.galrotro.domain.common.model.membership.MembershipCardsResponse
import io.reactivex.Single

/** The user's membership cards, one a card id, kept for offline use. */
class MembershipCardsRepository(
    private val api: MembershipCardsApiService,
    persistence: MembershipCardsPersistence,
    schedulerFactory: RxSchedulerFactory2,
    updateNotifier: DayOfEventUpdateNotifier,
    crashReporter: CrashReporter,
    private val workManager: GalroTroWorkManager,
    authController: AuthController,
) : DayOfEventRepository<MembershipCardsResponse>(persistence, updateNotifier, crashReporter, schedulerFactory, authController) {

    /**
     * The id passed in is a card id; refreshCount is not sent.
     */
    override fun fetch(eventId: String, refreshCount: Long?): Single<MembershipCardsResponse> = api.membershipCard(eventId)

    /** Fetches the card in the background, once, even when the app is closed first. */
    fun scheduleFetch(cardId: String) {
        // With KEEP, a call while a fetch for the same card is still queued or running leaves that
        // job alone instead of queueing a second.
        workManager.enqueueUniqueWork(
            MembershipCardsFetchWorker.workName(cardId),
            ExistingWorkPolicy.KEEP,
            MembershipCardsFetchWorker.request(cardId),
        )
    }

    override fun purge(activeEventIds: Set<String>) {
        super.purge(activeEventIds)
        // Only an empty set cancels every queued card fetch, including ones waiting to retry.
        if (activeEventIds.isEmpty()) workManager.cancelAllWorkByTag(MembershipCardsFetchWorker.TAG)
    }
}
