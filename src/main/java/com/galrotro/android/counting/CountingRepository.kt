/*
 * Keeps integer counters in SharedPreferences, one key each; an absent key counts as 0.
 */
package com.galrotro.android.counting

import android.content.SharedPreferences

/**
 * Counts named occurrences (for example how often geofences were registered) in shared
 * preferences, so the counts survive restarts.
 */
class CountingRepository(private val preferences: SharedPreferences) {

    fun count(key: String): Int = preferences.getInt(key, 0)

    /**
     * From an absent key, 0 plus 1 is stored and 1 is returned.
     */
    fun increment(key: String): Int {
        val next = count(key) + 1
        preferences.edit().putInt(key, next).apply()
        return next
    }

    /**
     * Removes the key rather than storing 0; count then reads the default 0.
     */
    fun reset(key: String) {
        preferences.edit().remove(key).apply()
    }
}
