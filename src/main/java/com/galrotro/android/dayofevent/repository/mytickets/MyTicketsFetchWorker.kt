/*
 * A plain Worker, so doWork runs synchronously on a WorkManager background thread. It injects its
 * fields, stops at once when signed out, then reloads the feed and stamps the time of the fetch in
 * the preferences.
 */
package com.galrotro.android.dayofevent.repository.mytickets

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.dayofevent.mytickets.api.MyTicketsBuzzfeedController
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.ReloadRequestType
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryInjector
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryPreferences
import javax.inject.Inject

/**
 * Reloads the signed-in user's my-tickets feed in the background; the [MyTicketsRepository] then
 * keeps the events of the feed and prefetches their tickets. Nothing is loaded while signed out.
 */
class MyTicketsFetchWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    @Inject
    lateinit var authController: AuthController

    @Inject
    lateinit var myTicketsBuzzfeedController: MyTicketsBuzzfeedController

    @Inject
    lateinit var myTicketsRepository: MyTicketsRepository

    @Inject
    lateinit var preferences: DayOfEventRepositoryPreferences

    @Inject
    lateinit var crashReporter: CrashReporter

    override fun doWork(): Result {
        DayOfEventRepositoryInjector.get(applicationContext).inject(this)
        // Signed out counts as success, so WorkManager neither retries nor records a failure.
        if (!authController.isLoggedIn()) return Result.success()
        return try {
            myTicketsBuzzfeedController.reload(ReloadRequestType.AUTOMATIC_REFRESH)
            // Stamped only after reload returns without throwing, so a failed reload leaves the
            // previous time in place.
            preferences.myTicketsLastFetchMillis = System.currentTimeMillis()
            Result.success()
        } catch (e: RuntimeException) {
            crashReporter.failsafe(e)
            Result.retry()
        }
    }
}
