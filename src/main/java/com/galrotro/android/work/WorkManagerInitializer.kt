/*
 * Each call to initialize prunes finished work records through GalroTroWorkManager; calling it
 * again simply prunes again.
 */
package com.galrotro.android.work

import android.app.Application
import javax.inject.Inject

/** Run once when the SDK starts: clears the records of work finished in earlier runs. */
class WorkManagerInitializer @Inject constructor(
    private val galroTroWorkManager: GalroTroWorkManager,
) {
    fun initialize(application: Application) {
        galroTroWorkManager.pruneWork()
    }
}
