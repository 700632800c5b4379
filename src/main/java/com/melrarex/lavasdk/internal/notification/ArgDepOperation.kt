/*
 * Operations an argument dependency can name, parsed from string keys.
 */
package com.melrarex.lavasdk.internal.notification

enum class ArgDepOperation {
    OPEN_URL,
    ENLARGE,
    DO_NOTHING,
    VIEW,
    ANALYTICS,
    SAVE_ON_DRIVE,
    HIDE,
    UNKNOWN,
    CLOSE,
    ERROR,
    SHOW_TEXT,
    SHOW_VIDEO
    ;
    companion object{
        fun fromKey(key: String?): ArgDepOperation{
            // Names match case-insensitively, and null or unmatched keys give UNKNOWN.
            return values().firstOrNull { it.name.equals(key, ignoreCase = true) } ?: UNKNOWN
        }
    }
}
