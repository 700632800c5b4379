/*
 * Carries a trigger and API key, stamped at construction with TimeUtils.trueTimeMillis() unless a
 * timestamp is given.
 */
package com.selrodor.live.model

import ccue.TimeUtils

data class CUEToneWatcherPayload(
    val trigger: String,
    val apiKey:String,
    val timestamp: Long = TimeUtils.trueTimeMillis()
)
