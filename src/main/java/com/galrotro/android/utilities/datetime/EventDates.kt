/*
 * Date helpers for event labels, in the device's time zone and locale. diffDaysFromMillis counts
 * calendar days rather than 24-hour spans. The other functions wrap DateUtils and DateFormatting.
 */
package com.galrotro.android.utilities.datetime

import android.content.Context
import android.text.format.DateUtils
import com.galrotro.android.utilities.DateFormatting
import java.util.Calendar

/** Calendar days from the day of [now] to the day of [millis]: -1 yesterday, 0 today, 1 tomorrow. */
internal fun diffDaysFromMillis(millis: Long, now: Long): Int {
    fun dayNumber(time: Long): Long {
        val calendar = Calendar.getInstance().apply { timeInMillis = time }
        // The local year, month and day are copied onto a UTC midnight, so every day is an exact
        // multiple of DAY_IN_MILLIS and daylight saving shifts cannot push a date across a
        // boundary.
        val utc = Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC")).apply {
            clear()
            set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        }
        return utc.timeInMillis / DateUtils.DAY_IN_MILLIS
    }
    // For example, 23:00 today and 01:00 tomorrow give day numbers n and n+1, so the result is 1
    // even though they are only two hours apart.
    return (dayNumber(millis) - dayNumber(now)).toInt()
}

/** "Jan 3" */
internal fun getDateWithoutYear(context: Context, millis: Long, abbreviated: Boolean): String =
    DateUtils.formatDateTime(
        context, millis,
        DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR or if (abbreviated) DateUtils.FORMAT_ABBREV_ALL else 0,
    )

/** "Sat" */
internal fun getDay(context: Context, millis: Long, abbreviated: Boolean): String =
    DateUtils.formatDateTime(context, millis, DateUtils.FORMAT_SHOW_WEEKDAY or if (abbreviated) DateUtils.FORMAT_ABBREV_WEEKDAY else 0)

/** "Sat 7:30 PM" */
internal fun getDayTime(context: Context, millis: Long, abbreviated: Boolean): String =
    getDay(context, millis, abbreviated) + " " + DateFormatting.getTime(context, millis, abbreviated)

/** "2026" */
internal fun getYear(millis: Long): String = Calendar.getInstance().apply { timeInMillis = millis }.get(Calendar.YEAR).toString()
