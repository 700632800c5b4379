/*
 * Uploads a photo to a URL from the work input as a JSON body holding its base64 encoding, the
 * service id, a random device id and the MIME type. doWork hands the upload to the disk executor
 * and reports success at once, so retries are not left to WorkManager. Instead, on failure
 * retrySend enqueues a new job through ShareWorkScheduler with the try count raised by one. With
 * MAX_TRIES_COUNTER at 3, tries 0, 1 and 2 are attempted, and a failure on try 2 ends the chain.
 */
package com.selrodor.live.repository.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import ccue.AppExecutors
import ccue.Logger2
import ccue.NetworkClients
import ccue.ShareWorkScheduler
import ccue.encodeToBase64
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.IOException
import java.util.UUID
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

internal class CUEShareWorker(private val context: Context, parameters: WorkerParameters) : Worker(context, parameters) {

    private val gson = Gson()

    init {
        AppExecutors.init()
    }

    private val tries: Int
        get() = inputData.getInt(ARG_TRY, 0)

    private val url: String?
        get() = inputData.getString(ARG_URL)

    private val serviceId: String?
        get() = inputData.getString(ARG_SERVICE_ID)

    private val data: String?
        get() = inputData.getString(ARG_DATA)

    private val mime: String?
        get() = inputData.getString(ARG_MIME)

    /**
     * Falls back from the first work tag to the data argument and then to an empty string; only
     * used when enqueueing a retry.
     */
    private val deviceId: String
        get() = tags.firstOrNull() ?: data ?: ""

    override fun doWork(): Result {
        AppExecutors.getInstance().diskExecutor.execute { sendPhoto() }

        return Result.success()
    }

    private fun sendPhoto() {
        val data = inputData.keyValueMap

        if (data.isEmpty()) {
            return
        }

        val tries = tries

        val serviceId = serviceId
        val url = url
        val filePath = this.data
        val mime = mime

        // If any argument is missing, the upload is dropped silently with no retry.
        if (serviceId == null || url == null || filePath == null || mime == null) {
            return
        }

        try {
            Logger2.info(TAG, "Attempt to send a photo #$tries")

            val response = postPhoto(serviceId, url, mime, filePath)

            // A null response means encodeToBase64 produced nothing for the file; that case is
            // neither logged as a failure nor retried.
            if (response != null) {
                // Only status 200 counts as sent; any other code, even another 2xx, takes the
                // failure path.
                if (response.isSuccessful && response.code == 200) {
                    Logger2.info(TAG, "Photo has been successfully sent to video board")
                } else {
                    if (tries + 1 >= MAX_TRIES_COUNTER) {
                        Logger2.info(TAG, "Sending photo failed. Skip: " + response.message)
                    } else {
                        Logger2.info(TAG, "Sending photo failed. Retry $tries: " + response.message)
                        retrySend(tries)
                    }
                }
            }

        } catch (e: Exception) {
            Logger2.info(TAG, "Sending photo failed. Retry $tries", e)
            // Exceptions, such as an IOException from the call, always go to retrySend, which
            // applies the same try limit.
            retrySend(tries)
        }

    }

    fun retrySend(tries: Int) {
        if (tries + 1 >= MAX_TRIES_COUNTER) {
            return
        }
        val serviceId = serviceId
        // The service id is passed as an Int, or 0 when absent, together with the same data
        // argument and a 5 second delay.
        ShareWorkScheduler.enqueueShareWork(context, deviceId, serviceId?.toInt() ?: 0, data!!, this.tries + 1, RETRY_DELAY_SECONDS)
    }

    @Throws(IOException::class)
    fun postPhoto(serviceId: String, url: String, mime: String, filePath: String): Response? {

        val base64Photo = filePath.encodeToBase64() ?: return null

        // A UUID string has 32 hex digits once its four hyphens are removed; the first 15 form a
        // new id for each request.
        val deviceId = UUID.randomUUID().toString().replace("-", "").substring(0, 15)

        val src = PhotoBody(serviceId, deviceId, base64Photo, mime)

        val request = Request.Builder()
            .post(RequestBody.create(NetworkClients.jsonMediaType, gson.toJson(src)))
            .url(url)
            .build()

        // 120000 ms gives the server up to two minutes to answer.
        val client = NetworkClients.createHttpClient(READ_TIMEOUT_MS)

        return client.newCall(request).execute()
    }

    /**
     * SerializedName maps these fields to the hyphenated keys in the JSON body.
     */
    private data class PhotoBody(@SerializedName("service-id") private val serviceId: String,
                                 @SerializedName("device-id") private val deviceId: String,
                                 @SerializedName("photo-bytes") private val photo: String,
                                 @SerializedName("photo-type") private val photoType: String)

    companion object {

        const val ARG_URL = "arg:url"
        const val ARG_SERVICE_ID = "arg:serviceId"
        const val ARG_DATA = "arg:data"
        const val ARG_MIME = "arg:mime"
        const val ARG_TRY = "arg:try"

        private const val TAG = "CUEShareService"

        private const val MAX_TRIES_COUNTER = 3
        private const val RETRY_DELAY_SECONDS = 5
        private const val READ_TIMEOUT_MS = 120000L
    }

}
