/*
 * Fetches notification metadata through ApiV2 and passes the result to a caller's listener.
 * requestMetadataWithIntent first stores an optional Intent on the shared singleton. The listener
 * built by getMetadataListener then updates retryCount and, if an Intent is pending, hands it to
 * NotificationInAppManager.openNotification. retryCount and the pending Intent are mutable state
 * shared by every caller of instance.
 */
package com.melrarex.lavasdk.internal.notification

import android.content.Context
import android.content.Intent

import com.melrarex.lavasdk.internal.ApiModels
import com.melrarex.lavasdk.internal.ApiV2
import com.melrarex.lavasdk.internal.NotificationMetadataListener
import com.melrarex.lavasdk.internal.core.ExecutionContext

internal class NotificationMetadataManager private constructor() {
    private fun getMetadataListener(ctx: Context): NotificationMetadataListener {
        return object : NotificationMetadataListener {
            override fun onMetadata(
                success: Boolean,
                raw: ApiModels.DynamicNotificationRaw?,
                logCtx: ExecutionContext
            ) {
                // A successful fetch pushes the counter past the retry limit
                retryCount = if (success) 99 else retryCount + 1
                // Runs after both success and failure, so a stored Intent is opened however the
                // fetch ends.
                pendingNotificationIntent?.let {
                    NotificationInAppManager.openNotification(
                        ctx,
                        it,
                        logCtx
                    )
                }
            }
        }
    }

    fun requestMetadata(
        id: String,
        listener: NotificationMetadataListener?,
        logCtx: ExecutionContext
    ) {
        // Wraps the nullable caller listener so ApiV2 always receives a non-null one; with a null
        // listener the result is dropped.
        val internalListener = object : NotificationMetadataListener {
            override fun onMetadata(
                success: Boolean,
                raw: ApiModels.DynamicNotificationRaw?,
                logCtx: ExecutionContext
            ) {
                listener?.onMetadata(success, raw, logCtx)
            }
        }
        ApiV2.getNotificationMetadata(id, internalListener, logCtx)
    }

    fun requestMetadataWithIntent(
        pendingNotificationIntent: Intent?,
        id: String,
        listener: NotificationMetadataListener,
        logCtx: ExecutionContext
    ) {
        // Replaces any earlier pending Intent, even with null, before the request starts.
        this.pendingNotificationIntent = pendingNotificationIntent
        requestMetadata(id, listener, logCtx)
    }

    private var retryCount: Int = 0
    private var pendingNotificationIntent: Intent? = null

    private fun retryFetchMetadataInternal(context: Context, intent: Intent?, id: String, logCtx: ExecutionContext) {
        // Counts 0 through 3 allow another request; after a success the counter is 99, so this
        // branch resets it to 0 instead of fetching.
        if (retryCount <= 3) {
            requestMetadataWithIntent(intent, id, getMetadataListener(context), logCtx)
        } else {
            retryCount = 0
        }
    }

    companion object {
        val instance = NotificationMetadataManager()

        /**
         * True only for the exact fully qualified names of the two activity classes; null or any
         * other name gives false.
         */
        fun isNotificationActivity(activityClzz: String?) =
            when (activityClzz) {
                DynamicNotificationActivity::class.java.name,
                FullScreenActivity::class.java.name -> true

                else -> false
            }
    }
}
