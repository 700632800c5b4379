/*
 * Declares the work-queue calls the SDK makes. GalroTroWorkManagerImpl passes each one to
 * WorkManager, and the policy argument settles a clash over one unique name.
 */
package com.galrotro.android.work

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest

/** The SDK's background work, over WorkManager. */
interface GalroTroWorkManager {
    fun enqueueUniqueWork(uniqueWorkName: String, existingWorkPolicy: ExistingWorkPolicy, request: OneTimeWorkRequest)

    fun cancelAllWorkByTag(tag: String)

    /** Drops the records of finished work, so the queue starts clean. */
    fun pruneWork()
}
