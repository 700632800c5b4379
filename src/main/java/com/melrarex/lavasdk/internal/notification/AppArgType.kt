/*
 * Lists the argument kinds. fromKey matches names case-insensitively and maps null or unmatched
 * keys to UNKNOWN.
 */
package com.melrarex.lavasdk.internal.notification

enum class AppArgType {
    BUTTON,
    IMAGE,
    VIDEO,
    TEXT,
    GIF,
    HTML,
    UNKNOWN;

    companion object {
        fun fromKey(key: String?): AppArgType =
            AppArgType.entries.find { t -> t.name.equals(key, true) } ?: UNKNOWN
    }
}
