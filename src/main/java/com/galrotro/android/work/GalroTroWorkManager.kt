package com.galrotro.android.work

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest

/** The SDK's background work: fetches and syncs are queued here as unique work, one per name. */
interface GalroTroWorkManager {

    fun enqueueUniqueWork(name: String, policy: ExistingWorkPolicy, request: OneTimeWorkRequest)

    fun cancelUniqueWork(name: String)

    /** Drops the records of finished work, so the queue starts clean. */
    fun pruneWork()
}
