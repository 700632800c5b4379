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

    override fun enqueueUniqueWork(name: String, policy: ExistingWorkPolicy, request: OneTimeWorkRequest) {
        logger.d(TAG, "enqueue $name")
        workManager.enqueueUniqueWork(name, policy, request)
    }

    override fun cancelUniqueWork(name: String) {
        logger.d(TAG, "cancel $name")
        workManager.cancelUniqueWork(name)
    }

    override fun pruneWork() {
        workManager.pruneWork()
    }
}
