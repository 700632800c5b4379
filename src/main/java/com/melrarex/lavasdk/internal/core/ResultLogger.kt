/*
 * Formats the outcome of an ExecutionContext (an exception, a failure or a success) as one local
 * CLog line, then logs each context value on its own indented line, and then passes the same
 * outcome to ServerLogger.sendToServer with a level and a status string. Every public method
 * builds its prefix from logContext plus an optional intent message, and each one runs the same
 * order: local line, then values, then server.
 */
package com.melrarex.lavasdk.internal.core

import com.google.gson.Gson
import com.melrarex.lavasdk.LavaLogLevel

internal object ResultLogger {
    private const val ERROR = "ERROR"
    private const val FAILED = "ERROR"
    private const val SUCCEEDED = "SUCCEEDED"

    /**
     * Returns the intent message followed by one space, or an empty string when it is null or
     * empty, so callers can place it straight before the status word.
     */
    private fun getIntentMessage(context: ExecutionContext): String {
        val s = if (context.intentMessage.isNullOrEmpty()) {
            ""
        } else {
            "${context.intentMessage} "
        }
        return s
    }

    private fun logValues(context: ExecutionContext) {
        for (entry in context.values) {
            CLog.i("          ${entry.key}: ${entry.value}")
        }
    }

    /**
     * Null becomes the literal text Void; anything else is serialized to JSON by a new Gson
     * instance, so a list of a and b becomes ["a","b"].
     */
    internal fun <T> convertToString(value: T?): String {
        val v = if (value != null) {
            return Gson().toJson(value)
        } else {
            "Void"
        }
        return v
    }

    fun logException(ctx: ExecutionContext, e: Throwable) {
        val intentMessage = getIntentMessage(ctx)
        CLog.e("${ctx.logContext} ${intentMessage}$ERROR ${e.localizedMessage}", e)
        logValues(ctx)
        ServerLogger.sendToServer(LavaLogLevel.ERROR,ctx, intentMessage, "ERROR", null, e)
    }

    fun logFailed(ctx: ExecutionContext) {
        val intentMessage = getIntentMessage(ctx)
        // joinToString uses its default ", " separator, so errors x and y become "x, y".
        val errorsStr = ctx.errors.joinToString { it }
        CLog.e("${ctx.logContext} $intentMessage$ERROR $errorsStr")
        logValues(ctx)
        ServerLogger.sendToServer(LavaLogLevel.ERROR,ctx, intentMessage, "ERROR", errorsStr)
    }

    fun logSuccess(ctx: ExecutionContext) {
        val intentMessage = getIntentMessage(ctx)
        CLog.i("${ctx.logContext} $intentMessage$SUCCEEDED")
        logValues(ctx)
        ServerLogger.sendToServer(LavaLogLevel.INFO,ctx, intentMessage, "SUCCEEDED", null)
    }

    fun <T> logSuccess(ctx: ExecutionContext, value: T?) {
        val valueStr = convertToString(value)
        val intentMessage = getIntentMessage(ctx)
        CLog.i("${ctx.logContext} $intentMessage$SUCCEEDED: $valueStr")
        logValues(ctx)
        ServerLogger.sendToServer(LavaLogLevel.INFO, ctx, intentMessage, "SUCCEEDED", valueStr)
    }
}
