package com.melrarex.lavasdk.internal

internal object StringUtils {
    private val PROTOCOL = Regex("^[a-zA-Z][a-zA-Z0-9+.-]*://.+")

    fun hasAnyProtocol(url: String): Boolean = PROTOCOL.matches(url.trim())

    /**
     * Trims the link and gives it https:// when it names no protocol.
     */
    fun getRefinedUrlString(url: String): String {
        val trimmed = url.trim()
        return if (trimmed.isEmpty() || hasAnyProtocol(trimmed)) trimmed else "https://$trimmed"
    }
}
