/*
 * Age check for birthday inputs: Impl works out the latest allowed birthday from its clock,
 * isAllowed compares a date against it, and format gives the ISO text.
 */
package com.galrotro.android.utilities.datetime

import java.time.Clock
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** The birthdays a form may take (payout methods ask the holder's), and their wire form. */
interface BirthdayDates {

    /** The latest birthday of someone who is at least [MIN_AGE] today. */
    fun latestAllowed(): LocalDate

    /**
     * Someone turning MIN_AGE today is allowed, since only dates after the limit fail.
     */
    fun isAllowed(birthday: LocalDate): Boolean = !birthday.isAfter(latestAllowed())

    /** yyyy-MM-dd, as the API takes it. */
    fun format(birthday: LocalDate): String = birthday.format(DateTimeFormatter.ISO_LOCAL_DATE)

    class Impl(private val clock: Clock = Clock.systemDefaultZone()) : BirthdayDates {
        override fun latestAllowed(): LocalDate = LocalDate.now(clock).minusYears(MIN_AGE)
    }

    companion object {
        const val MIN_AGE = 18L
    }
}
