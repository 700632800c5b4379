/*
 * Turns an event's local date-time and its TBD flags into display strings, using string resources
 * for the relative and placeholder cases and DateFormatting or local helpers for concrete dates.
 * Each method checks the broadest TBD case first, since a later, narrower branch would otherwise
 * match it too. Every method reads dateTimeLocal with a non-null assertion, so a null value throws
 * unless an earlier branch has already returned.
 */
package com.galrotro.android.utilities.datetime

import android.content.Context
import com.galrotro.android.common.R
import com.galrotro.android.utilities.DateFormatting
import com.galrotro.domain.common.model.event.EventDateTimeProvider
import javax.inject.Inject

interface EventDateFormatter {

    fun getEventDate(context: Context, event: EventDateTimeProvider, showYear: Boolean): String

    fun getEventDayDateTime(context: Context, event: EventDateTimeProvider): String
    fun getEventDayTime(context: Context, event: EventDateTimeProvider): String
    fun getEventYearTime(context: Context, event: EventDateTimeProvider): String

    class Impl @Inject constructor() : EventDateFormatter {

        override fun getEventDate(context: Context, event: EventDateTimeProvider, showYear: Boolean): String {
            // Returning here, before dateTimeLocal is read, lets a date-TBD event have a null
            // date-time in this method only.
            if (event.isDateTbd) {
                return context.getString(R.string.sg_date_tbd)
            }
            // Get number of days between now and the event
            when (diffDaysFromMillis(event.dateTimeLocal!!.time, System.currentTimeMillis())) {
                -1 -> { // yesterday
                    return context.getString(R.string.sg_day_yesterday)
                }

                0 -> { // today
                    // Within the same day, a start hour of 19 or later counts as tonight: 18:59
                    // gives today, 19:00 gives tonight.
                    return if (event.dateTimeLocal!!.hours >= 19) {
                        context.getString(R.string.sg_day_tonight)
                    } else {
                        context.getString(R.string.sg_day_today)
                    }
                }

                1 -> { // tomorrow
                    return context.getString(R.string.sg_day_tomorrow)
                }
                else -> {
                    // Any difference outside -1 to 1, including a date further in the past, falls
                    // through to a formatted date, with or without the year depending on showYear.
                    val dateTime = event.dateTimeLocal!!.time
                    return if (showYear) {
                        DateFormatting.getDate(context, dateTime, true)
                    } else {
                        getDateWithoutYear(context, dateTime, true)
                    }
                }
            }
        }

        override fun getEventDayDateTime(context: Context, event: EventDateTimeProvider): String {
            // This is read before any TBD check, so a fully TBD event still needs a non-null
            // dateTimeLocal here.
            val dateTime = event.dateTimeLocal!!.time
            return when {
                // Both the combined flag and the pair of separate flags lead to the same text, and
                // this branch must come before the isDateTbd branch, which would otherwise catch a
                // date-and-time-TBD event.
                event.isDateAndTimeTbd || (event.isDateTbd && event.isTimeTbd) -> context.getString(
                    R.string.sg_date_time_tbd
                )
                event.isDateTbd -> context.getString(
                    R.string.sg_date_tbd_time_set,
                    DateFormatting.getTime(context, dateTime, true)
                )
                event.isTimeTbd -> context.getString(
                    R.string.sg_date_set_time_tbd,
                    DateFormatting.getDayDate(context, dateTime, true)
                )
                else -> DateFormatting.getDayDateTime(context, dateTime, true)
            }
        }

        override fun getEventDayTime(context: Context, event: EventDateTimeProvider): String {
            val dateTime = event.dateTimeLocal!!.time
            return when {
                // Only the combined flag is checked here, so an event with isDateTbd and isTimeTbd
                // both set but isDateAndTimeTbd unset takes the next branch.
                event.isDateAndTimeTbd -> context.getString(R.string.sg_tbd)
                event.isDateTbd -> context.getString(
                    R.string.sg_day_tbd_time_set,
                    DateFormatting.getTime(context, dateTime, true)
                )
                event.isTimeTbd -> context.getString(
                    R.string.sg_day_set_time_tbd,
                    getDay(context, dateTime, true)
                )
                else -> getDayTime(context, dateTime, true)
            }
        }

        override fun getEventYearTime(context: Context, event: EventDateTimeProvider): String {
            val dateTime = event.dateTimeLocal!!.time
            return when {
                event.isDateAndTimeTbd -> context.getString(R.string.sg_tbd)
                event.isDateTbd -> context.getString(
                    R.string.sg_year_tbd_time_set,
                    DateFormatting.getTime(context, dateTime, true)
                )
                event.isTimeTbd -> context.getString(R.string.sg_year_set_time_tbd, getYear(dateTime))
                else -> context.getString(R.string.sg_year_set_time_set, DateFormatting.getTime(context, dateTime, false), getYear(dateTime))
            }
        }
    }
}
