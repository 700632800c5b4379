/*
 * Describes one menu entry that Gson fills from the cellTitle, urlString and iconPath keys.
 */
package com.selrodor.live.model

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so Kotlin also gives this class a no-argument constructor.
 */
data class CUEMenuItem(
    @SerializedName("cellTitle")
    val title: String = "",
    @SerializedName("urlString")
    val url: String = "",
    @SerializedName("iconPath")
    val icon: String? = null
)
