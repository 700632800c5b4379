/*
 * Checks the event date formatter's wording for nearby dates, for later dates and for each
 * combination of TBD flags. Locale and the default time zone are set before each test, so month
 * and day names, the 12-hour time and the day boundaries come out the same on any machine. Near
 * dates are built from the current clock. Later dates use a fixed calendar date well ahead of it.
 */
package com.galrotro.android.utilities.datetime

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.galrotro.domain.common.model.event.EventDateTimeProvider
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventDateFormatterTest {

    /**
     * Gives each case its own date and TBD flags. Every flag is false unless a case sets it.
     */
    private data class When(
        override val dateTimeLocal: Date?,
        override val isDateTbd: Boolean = false,
        override val isTimeTbd: Boolean = false,
        override val isDateAndTimeTbd: Boolean = false,
    ) : EventDateTimeProvider

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val formatter = EventDateFormatter.Impl()

    @Before
    fun setUp() {
        Locale.setDefault(Locale.US)
        // This runs in @Before, so every Calendar.getInstance below uses this zone.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Chicago"))
    }

    /**
     * Moves today by whole days, then sets the hour and minute 30. Seconds and milliseconds keep
     * the clock's values. For example, days 1 and hour 9 give 9:30 tomorrow.
     */
    private fun daysFromNow(days: Int, hour: Int): Date = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, days)
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, 30)
    }.time

    @Test
    fun `near dates read as words, the evening of today as tonight`() {
        assertEquals("Yesterday", formatter.getEventDate(context, When(daysFromNow(-1, 12)), showYear = false))
        assertEquals("Today", formatter.getEventDate(context, When(daysFromNow(0, 18)), showYear = false))
        // 18:30 reads Today and 19:30 reads Tonight, so the switch to Tonight falls after 18:30
        // and no later than 19:30.
        assertEquals("Tonight", formatter.getEventDate(context, When(daysFromNow(0, 19)), showYear = false))
        assertEquals("Tomorrow", formatter.getEventDate(context, When(daysFromNow(1, 9)), showYear = false))
        // A null date with the date-TBD flag still formats, as Date TBD.
        assertEquals("Date TBD", formatter.getEventDate(context, When(null, isDateTbd = true), showYear = true))
    }

    @Test
    fun `later dates and the tbd combinations`() {
        // Seconds are set to zero, but milliseconds keep the current clock's value. None of the
        // formats checked show either.
        val date = Calendar.getInstance().apply { set(2030, Calendar.MARCH, 9, 19, 30, 0) }.time
        // showYear alone decides whether the year follows the month and day.
        assertEquals("Mar 9", formatter.getEventDate(context, When(date), showYear = false))
        assertEquals("Mar 9, 2030", formatter.getEventDate(context, When(date), showYear = true))
        assertEquals("Date and time TBD", formatter.getEventDayDateTime(context, When(date, isDateTbd = true, isTimeTbd = true)))
        assertEquals("Date TBD, 7:30\u202FPM", formatter.getEventDayDateTime(context, When(date, isDateTbd = true)))
        assertEquals("Sat, Mar 9, time TBD", formatter.getEventDayDateTime(context, When(date, isTimeTbd = true)))
        assertEquals("Sat 7:30\u202FPM", formatter.getEventDayTime(context, When(date)))
        // With isDateAndTimeTbd the year-time is just TBD, even though a date is given.
        assertEquals("TBD", formatter.getEventYearTime(context, When(date, isDateAndTimeTbd = true)))
        assertEquals("2030, time TBD", formatter.getEventYearTime(context, When(date, isTimeTbd = true)))
        assertEquals("2030, 7:30\u202FPM", formatter.getEventYearTime(context, When(date)))
    }
}
