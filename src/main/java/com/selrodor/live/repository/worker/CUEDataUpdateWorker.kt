/*
 * Periodically refreshes theme data in the background with WorkManager. doWork asks CUEController
 * for the theme, using the API key from the input or the one in resources, and onDataLoaded
 * broadcasts that new data is available. For work tagged "range", the loaded callback calls
 * enqueueRangeUpdate again. That call replaces the unique periodic job, so its first run lands on
 * the next occurrence of the stored start time.
 */
package com.selrodor.live.repository.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import ccue.CueDataLiveData
import ccue.Logger2
import ccue.TimeUtils
import com.selrodor.live.CUEController
import com.selrodor.live.R
import java.util.concurrent.TimeUnit

internal class CUEDataUpdateWorker(private val context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result {
        Logger2.info(TAG, "Request a periodical update " + id)

        CUEController.fetchCueTheme(context, apiKey) { theme ->
            onDataLoaded(theme)
        }

        // Success is reported as soon as the fetch starts; the result only reaches onDataLoaded
        // later through the callback.
        return Result.success()
    }

    private val apiKey: String
        get() = inputData.getString(ARG_API_KEY) ?: context.getString(R.string.cue_client_api_key)

    private fun onDataLoaded(result: String) {
        CueDataLiveData.sendNewDataBroadcast(context)

        Logger2.info(TAG, "New data loaded: $result")

        if (tags.contains(TAG_RANGE)) {
            // Unlike the apiKey getter, this has no resource fallback: both arguments must be in
            // the input data, or the job is not enqueued again.
            val apiKey = inputData.getString(ARG_API_KEY) ?: return
            val startTime = inputData.getString(ARG_START_TIME) ?: return

            Companion.enqueueRangeUpdate(context, apiKey, startTime)
        }
    }

    companion object {

        private const val ARG_API_KEY = "arg:api_key"
        private const val ARG_START_TIME = "arg:start_time"

        private const val TAG_RANGE = "range"

        private const val TAG = "CUEDataUpdateWorker"

        internal fun enqueueRangeUpdate(context: Context, apiKey: String?, startTime: String) {

            val targetTime = TimeUtils.parseTimeToCalendar(startTime)
            val triggerTime: Long = targetTime.timeInMillis
            val currentTime: Long = TimeUtils.trueTimeMillis()

            // Worked example: a start time parsed as 2 hours before now gives a delay of -2h, and
            // adding one day below makes it 22 hours; equal times also get the extra day.
            var initialDelay: Long = triggerTime - currentTime

            // If the show time is already passed, than we should schedule the next day
            if (triggerTime <= currentTime) {
                initialDelay += TimeUnit.MILLISECONDS.convert(1, TimeUnit.DAYS)
            }

            val workData = workDataOf(ARG_API_KEY to apiKey, ARG_START_TIME to startTime)

            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // Runs once a day, only while a network is connected, and failed runs retry after a
            // linearly growing delay that starts at 30 seconds.
            val work = PeriodicWorkRequestBuilder<CUEDataUpdateWorker>(1, TimeUnit.DAYS)
                .setInputData(workData)
                .setConstraints(constraints)
                .addTag(TAG_RANGE)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 30L, TimeUnit.SECONDS)
                .setInitialDelay(initialDelay, TimeUnit.MILLISECONDS)
                .build()

            // REPLACE cancels any existing "range" job, so there is only one schedule and each
            // call resets its timing.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(TAG_RANGE, ExistingPeriodicWorkPolicy.REPLACE, work)
        }
    }
}
