/*
 * Values an ArgDependency carries, parsed case-insensitively from string keys.
 */
package com.melrarex.lavasdk.internal.notification

enum class ArgDepValue {
    CLICK,
    SAVE_ON_DEVICE,
    NOT_FOUND,
    FOUND,
    LAUNCH,
    RECEIVED,
    UNKNOWN;
    companion object{
        fun fromKey(key: String?): ArgDepValue{
            // Null or unmatched keys map to UNKNOWN.
            return values().firstOrNull { it.name.equals(key, ignoreCase = true) } ?: UNKNOWN
        }
    }
}
