/*
 * Turns one logged outcome into a debug track event posted through ApiV2, but only when the
 * context has performance and logging consent and the event level passes configLogLevel. The
 * level, status, result, device id, exception text and stack trace, and a JSON array of the
 * context's log entries are written into the context's values map, which is then sent as the event
 * metadata.
 */
package com.melrarex.lavasdk.internal.core

import com.melrarex.lavasdk.LavaLogLevel
import com.melrarex.lavasdk.internal.ApiModels
import com.melrarex.lavasdk.internal.ApiV2
import com.melrarex.lavasdk.internal.AuthManager
import java.util.UUID

object ServerLogger {
    internal var configLogLevel: LavaLogLevel = LavaLogLevel.ERROR

    internal fun sendToServer(
        eventLogLevel: LavaLogLevel,
        ctx: ExecutionContext, intentMessage: String, status: String, result: String?,
        exception: Throwable? = null,
    )
    {
        if (!ctx.hasPerformanceAndLoggingConsent()) return
        // An event is sent only when its level reaches configLogLevel; NONE sends nothing.
        if (eventLogLevel < configLogLevel) return

        val action = "log"
        // data is the same map object as ctx.values, not a copy, so every key written below stays
        // in the context and reaches meta_data.
        val data: MutableMap<String, String> = ctx.values
        data["logLevel"] = eventLogLevel.toString()
        data["logContext"] = ctx.logContext
        if (intentMessage.trim().isNotEmpty()) {
            data["intentMessage"] = intentMessage.trim()
        }
        data["status"] = status
        if (!result.isNullOrEmpty()) {
            data["result"] = result
        }
        data["device_id"] = AuthManager.appInstallID
        exception?.let {
            data["exception"] = it.localizedMessage ?: it.toString()
            data["exceptionStackTrace"] = it.stackTraceToString()
        }
        val logEvents = ctx.log
        if (!logEvents.isNullOrEmpty()) {
            val logsToSend = logEvents.map { entry ->
                "${entry.level} ${entry.message} ${entry.error?.localizedMessage}"
            }
            data["log"] = ResultLogger.convertToString(logsToSend)
        }

        // The post runs under a new context with a random UUID instead of ctx.
        val logCtx = ExecutionContext(UUID.randomUUID().toString(), "")
        ApiV2.postTrackEvent(
            ApiModels.TrackEvent(category = "debug", action = action, path = ctx.logContext, tracker_type = action, meta_data = ctx.values),
            logCtx
        )
    }
}
