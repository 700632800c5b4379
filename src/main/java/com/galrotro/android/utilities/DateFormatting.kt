/*
 * Thin wrappers over DateUtils.formatDateTime that choose which fields to show, with the shared
 * format adding FORMAT_ABBREV_ALL when abbreviated is true. The locale and the 12 or 24 hour clock
 * come from the context, and millis are read in the device's default time zone.
 */
package com.galrotro.android.utilities

import android.content.Context
import android.text.format.DateUtils

/**
 * Dates and times in the user's locale and clock setting. [abbreviated] shortens month and
 * weekday names ("Sat, Jan 3" rather than "Saturday, January 3").
 */
object DateFormatting {

    /**
     * The abbreviation flag is ORed in, so it only shortens names and never removes a field the
     * caller asked for.
     */
    private fun format(context: Context, millis: Long, flags: Int, abbreviated: Boolean): String =
        DateUtils.formatDateTime(context, millis, flags or if (abbreviated) DateUtils.FORMAT_ABBREV_ALL else 0)

    /** "Jan 3, 2026" */
    fun getDate(context: Context, millis: Long, abbreviated: Boolean): String =
        format(context, millis, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR, abbreviated)

    /** "7:30 PM" (or "19:30") */
    fun getTime(context: Context, millis: Long, abbreviated: Boolean): String =
        format(context, millis, DateUtils.FORMAT_SHOW_TIME, abbreviated)

    /** "Sat, Jan 3" */
    fun getDayDate(context: Context, millis: Long, abbreviated: Boolean): String =
        format(context, millis, DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR, abbreviated)

    /** "Sat, Jan 3, 7:30 PM" */
    fun getDayDateTime(context: Context, millis: Long, abbreviated: Boolean): String =
        format(
            context, millis,
            DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR or DateUtils.FORMAT_SHOW_TIME,
            abbreviated,
        )
}
