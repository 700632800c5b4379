/*
 * Implements four persistence interfaces over one SharedPreferences file, each property reading or
 * writing its own keys. Writes use apply, so they land in memory at once and reach disk in the
 * background. Missing keys fall back to 0, false or null.
 */
package com.galrotro.android.sdk

import android.content.Context
import android.content.SharedPreferences
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryPreferences
import com.galrotro.android.location.controller.CityLocation
import com.galrotro.android.location.controller.LocationPreferences
import com.galrotro.domain.common.model.LatLonLocation
import com.galrotro.eventtickets.view.MlbAccountLinkingPersistence
import com.galrotro.permissions.data.NotificationPermissionPromptPersistence
import java.time.LocalDate

/**
 * What the SDK remembers between runs, in one private preferences file; the legacy graph hands
 * this one object out under each of the persistence contracts it serves.
 */
public class SdkPreferences(context: Context) :
    DayOfEventRepositoryPreferences,
    NotificationPermissionPromptPersistence,
    MlbAccountLinkingPersistence,
    LocationPreferences {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Reads 0 until the first write.
     */
    override var myTicketsLastFetchMillis: Long
        get() = preferences.getLong(KEY_MY_TICKETS_LAST_FETCH, 0L)
        set(value) {
            preferences.edit().putLong(KEY_MY_TICKETS_LAST_FETCH, value).apply()
        }

    override var hasSeenNotificationDialog: Boolean
        get() = preferences.getBoolean(KEY_NOTIFICATION_DIALOG_SEEN, false)
        set(value) {
            preferences.edit().putBoolean(KEY_NOTIFICATION_DIALOG_SEEN, value).apply()
        }

    /**
     * Stored as LocalDate.toString text and read back with LocalDate.parse; writing null stores
     * null, which removes the key, so the next read gives null.
     */
    override var lastSeenNotificationDialog: LocalDate?
        get() = preferences.getString(KEY_NOTIFICATION_DIALOG_LAST_SEEN, null)?.let(LocalDate::parse)
        set(value) {
            preferences.edit().putString(KEY_NOTIFICATION_DIALOG_LAST_SEEN, value?.toString()).apply()
        }

    override var hasDismissedMlbAccountLinkingBottomSheet: Boolean
        get() = preferences.getBoolean(KEY_MLB_ACCOUNT_LINKING_DISMISSED, false)
        set(value) {
            preferences.edit().putBoolean(KEY_MLB_ACCOUNT_LINKING_DISMISSED, value).apply()
        }

    override var lastCityLocation: CityLocation?
        get() {
            // The latitude key alone decides whether a location exists; the setter writes or
            // removes all five keys together, so they stay in step.
            if (!preferences.contains(KEY_CITY_LAT)) return null
            return CityLocation(
                location = LatLonLocation(
                    lat = Double.fromBits(preferences.getLong(KEY_CITY_LAT, 0L)),
                    lon = Double.fromBits(preferences.getLong(KEY_CITY_LON, 0L)),
                ),
                city = preferences.getString(KEY_CITY_NAME, null),
                region = preferences.getString(KEY_CITY_REGION, null),
                countryCode = preferences.getString(KEY_CITY_COUNTRY, null),
            )
        }
        set(value) {
            val editor = preferences.edit()
            if (value == null) {
                // Clearing removes all five keys, so the getter's contains check then returns
                // null.
                editor.remove(KEY_CITY_LAT).remove(KEY_CITY_LON).remove(KEY_CITY_NAME).remove(KEY_CITY_REGION).remove(KEY_CITY_COUNTRY)
            } else {
                // Doubles are kept as their raw 64-bit patterns in long slots, since
                // SharedPreferences has no double type; fromBits in the getter restores the exact
                // value, for example 0.0 is stored as 0L and read back as 0.0.
                editor.putLong(KEY_CITY_LAT, value.location.lat.toRawBits())
                    .putLong(KEY_CITY_LON, value.location.lon.toRawBits())
                    .putString(KEY_CITY_NAME, value.city)
                    .putString(KEY_CITY_REGION, value.region)
                    .putString(KEY_CITY_COUNTRY, value.countryCode)
            }
            // One apply commits the whole batch, so a read never mixes the coordinates of one
            // location with the names of another.
            editor.apply()
        }

    /**
     * The key strings are the stored format; renaming one leaves values already saved under the
     * old name unread.
     */
    private companion object {
        const val PREFERENCES_NAME = "galrotro_sdk_preferences"
        const val KEY_MY_TICKETS_LAST_FETCH = "my_tickets_last_fetch_millis"
        const val KEY_NOTIFICATION_DIALOG_SEEN = "notification_dialog_seen"
        const val KEY_NOTIFICATION_DIALOG_LAST_SEEN = "notification_dialog_last_seen"
        const val KEY_MLB_ACCOUNT_LINKING_DISMISSED = "mlb_account_linking_dismissed"
        const val KEY_CITY_LAT = "city_location_lat"
        const val KEY_CITY_LON = "city_location_lon"
        const val KEY_CITY_NAME = "city_location_city"
        const val KEY_CITY_REGION = "city_location_region"
        const val KEY_CITY_COUNTRY = "city_location_country"
    }
}
