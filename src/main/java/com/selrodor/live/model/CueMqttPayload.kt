package com.selrodor.live.model

import com.google.gson.annotations.SerializedName

/**
 * A trigger published on the live MQTT topic: the symbol, when it was sent and how long after that
 * (milliseconds) it is to start.
 */
data class CueMqttPayload(
    @SerializedName("trigger") val trigger: String = "",
    @SerializedName("timestamp") val timestamp: Long = 0,
    @SerializedName("delay") val delay: Long = 0
)
