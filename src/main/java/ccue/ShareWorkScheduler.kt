/*
 * Schedules a one-time CUEShareWorker upload of a file through WorkManager, waiting for a
 * connected network and retrying with exponential backoff. enqueueShare turns a Uri into the path
 * and tag, and enqueueShareWork builds the input data and the unique request.
 */
package ccue

import android.content.Context
import android.net.Uri
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.selrodor.live.R
import com.selrodor.live.repository.worker.CUEShareWorker
import java.util.concurrent.TimeUnit

object ShareWorkScheduler {

    @JvmStatic
    fun enqueueShare(
        context: Context,
        serviceId: Int,
        file: Uri
    ) {
        // path!! throws if the Uri has no path. The whole Uri string becomes the unique work name,
        // so sharing the same Uri again targets the same work.
        val data = file.path!!
        enqueueShareWork(context, file.toString(), serviceId, data, 0, 30)
    }

    fun enqueueShareWork(
        context: Context,
        tag: String,
        serviceId: Int,
        file: String,
        `try`: Int,
        initialDelaySec: Int
    ) {
        // serviceId is stored as a String, while try stays an Int.
        val input = workDataOf(
            "arg:serviceId" to serviceId.toString(),
            "arg:url" to context.getString(R.string.cue_videoboard_url),
            "arg:data" to file,
            "arg:mime" to "jpg",
            "arg:try" to `try`
        )

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // Retries wait 30 seconds and then double each time; the first run also waits
        // initialDelaySec (30 from enqueueShare).
        val work = OneTimeWorkRequestBuilder<CUEShareWorker>()
            .setInputData(input)
            .setInitialDelay(initialDelaySec.toLong(), TimeUnit.SECONDS)
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                30, TimeUnit.SECONDS
            )
            .setConstraints(constraints)
            .build()

        // REPLACE cancels unfinished work under the same tag before enqueuing this request.
        WorkManager.getInstance(context)
            .enqueueUniqueWork(tag, ExistingWorkPolicy.REPLACE, work)
    }

}
