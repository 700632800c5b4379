/*
 * Pairs a link's display text with its url, and either may be null.
 */
package com.selrodor.live.model

data class HyperLink(
    val displayText: String?,
    val url: String?
)
