/*
 * Holds one message, level and optional throwable recorded by ExecutionContext.
 */
package com.melrarex.lavasdk.internal.core

import com.melrarex.lavasdk.LavaLogLevel

internal class LogEntry(
    val message: String? = null,
    val level: LavaLogLevel? = null,
    val error: Throwable? = null
)
