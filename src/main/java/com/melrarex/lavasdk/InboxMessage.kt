/*
 * An inbox entry. toNotificationData carries only the payload and two flag keys set to "true";
 * title, id, dates and read state are left out.
 */
package com.melrarex.lavasdk

import java.time.Instant

data class InboxMessage(
    val title: String,
    val messageId: String,
    val createdAt: Instant,
    val expiresAt: Instant,
    val read: Boolean,
    val payload: String
) {
    /**
     * The push data form of this message, so it can be shown again as an in-app notification.
     */
    fun toNotificationData(): Map<String, String> = mapOf(
        "lava_notification" to "true",
        "lava_inbox_message" to "true",
        "message" to payload
    )
}
