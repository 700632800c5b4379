package com.galrotro.android.sdk

import android.content.Context
import android.content.SharedPreferences
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryPreferences

/**
 * What the SDK remembers between runs, in one private preferences file; the legacy graph hands
 * this one object out under each of the persistence contracts it serves.
 */
public class SdkPreferences(context: Context) : DayOfEventRepositoryPreferences {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    override var myTicketsLastFetchMillis: Long
        get() = preferences.getLong(KEY_MY_TICKETS_LAST_FETCH, 0L)
        set(value) {
            preferences.edit().putLong(KEY_MY_TICKETS_LAST_FETCH, value).apply()
        }

    private companion object {
        const val PREFERENCES_NAME = "galrotro_sdk_preferences"
        const val KEY_MY_TICKETS_LAST_FETCH = "my_tickets_last_fetch_millis"
    }
}
