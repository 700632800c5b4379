/*
 * Checks that the mapper turns directive strings into VenueCommerceDirective values and hands
 * failures to the CrashReporter's failsafe instead of throwing, with a stub reporter that collects
 * every throwable for counting.
 */
package com.galrotro.venue.commerce.domain.boundary

import com.galrotro.android.contract.CrashReporter
import com.galrotro.domain.common.model.venue.commerce.VenueCommerceDirective
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Venue next directives: plain places, places with an id, and directives it does not know. */
class VenueNextAvailabilityResponseMapperTest {

    /**
     * Filled only by the stub's failsafe; JUnit builds a fresh test object per test, so each test
     * starts with an empty list.
     */
    private val reported = mutableListOf<Throwable>()
    private val mapper = VenueNextAvailabilityResponseMapper(object : CrashReporter {
        override fun failsafe(throwable: Throwable) {
            reported += throwable
        }
    })

    @Test
    fun `directives map to their place, with the id after the slash`() {
        assertEquals(VenueCommerceDirective.Food, mapper.mapExternalDirectiveToInternalDirective("food"))
        assertEquals(VenueCommerceDirective.ExperienceMenu("12"), mapper.mapExternalDirectiveToInternalDirective("experience_menu/12"))
        assertEquals(emptyList<Throwable>(), reported)
    }

    @Test
    fun `an unknown directive or a missing id is reported and opens nothing`() {
        assertNull(mapper.mapExternalDirectiveToInternalDirective("arcade"))
        assertNull(mapper.mapExternalDirectiveToInternalDirective("food_receipt"))
        assertNull(mapper.mapExternalDirectiveToInternalDirective(null))
        // Three inputs give null but only two reach failsafe, so one of them fails without a
        // report.
        assertEquals(2, reported.size)
    }
}
