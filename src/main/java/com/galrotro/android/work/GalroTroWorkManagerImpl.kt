/*
 * Forwards each queue call to the injected WorkManager. The enqueue and cancel calls first pass
 * their work name or tag to the logger; prune goes straight through. The WorkManager instance
 * comes from GalroTroWorkManagerModule's provider.
 */
package com.galrotro.android.work

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.galrotro.android.contract.Logger
import javax.inject.Inject

private const val TAG = "GalroTroWorkManager"

/** Queues the SDK's work on the platform's WorkManager. */
class GalroTroWorkManagerImpl @Inject constructor(
    private val workManager: WorkManager,
    private val logger: Logger,
) : GalroTroWorkManager {

    /**
     * With KEEP, a request whose name already has unfinished work is dropped. With REPLACE, that
     * older work is cancelled before this request is queued.
     */
    override fun enqueueUniqueWork(uniqueWorkName: String, existingWorkPolicy: ExistingWorkPolicy, request: OneTimeWorkRequest) {
        logger.d(TAG, "enqueue $uniqueWorkName")
        workManager.enqueueUniqueWork(uniqueWorkName, existingWorkPolicy, request)
    }

    override fun cancelAllWorkByTag(tag: String) {
        logger.d(TAG, "cancel $tag")
        workManager.cancelAllWorkByTag(tag)
    }

    override fun pruneWork() {
        workManager.pruneWork()
    }
}
