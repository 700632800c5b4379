/*
 * Three notification kinds; NONE is the one with neither media nor a poll.
 */
package com.melrarex.lavasdk.internal.notification

enum class NotificationType {
    NONE, MEDIA, POLL
}
