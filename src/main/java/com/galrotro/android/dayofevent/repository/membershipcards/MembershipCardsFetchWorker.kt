/*
 * Runs one forced reload of a single membership card as WorkManager work. request builds the job
 * with the card id as input data and a connected-network constraint, and doWork fills its fields
 * before calling MembershipCardsRepository.loadData, turning a failure into a retry.
 */
package com.galrotro.android.dayofevent.repository.membershipcards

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

/** Loads one membership card into the [MembershipCardsRepository]; a failed load is retried later. */
class MembershipCardsFetchWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    @Inject
    lateinit var membershipCardsRepository: MembershipCardsRepository

    @Inject
    lateinit var ioDispatcher: CoroutineDispatcher

    override suspend fun doWork(): Result {
        // Without a card id the work fails for good, since a retry would still have no id.
        val cardId = inputData.getString(KEY_CARD_ID) ?: return Result.failure()
        // Fills the lateinit fields below, so it must come before they are read.
        DayOfEventRepositoryInjector.get(applicationContext).inject(this)
        return withContext(ioDispatcher) {
            try {
                // force = true skips any stored card, so a request always goes out; await suspends
                // until the Completable ends and throws its error.
                membershipCardsRepository.loadData(cardId, null, true).await()
                Result.success()
            } catch (e: Exception) {
                Result.retry()
            }
        }
    }

    companion object {
        const val TAG = "MembershipCardsFetchWorker"
        private const val KEY_CARD_ID = "card_id"

        /**
         * One unique name per card, e.g. card 42 gives MembershipCardsFetchWorker:42.
         */
        fun workName(cardId: String) = "$TAG:$cardId"

        fun request(cardId: String): OneTimeWorkRequest =
            OneTimeWorkRequestBuilder<MembershipCardsFetchWorker>()
                .setInputData(workDataOf(KEY_CARD_ID to cardId))
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .addTag(TAG)
                .build()
    }
}
