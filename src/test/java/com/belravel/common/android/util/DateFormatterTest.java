/*
 * Checks DateFormatter.getRelativeString against the clock. Dates 20 seconds, 5 minutes and 3
 * hours old give relative text. A date ten days old uses the given pattern, or the fallback
 * pattern when the given one is empty.
 */
package com.belravel.common.android.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Date;
import java.util.Locale;

/** A card's date reads as time ago within a day, else in the card's pattern or the fallback. */
public class DateFormatterTest {

    @Test
    public void relativeWithinADayElseThePattern() {
        // A fixed locale means both sides of the pattern checks format month names alike.
        Locale.setDefault(Locale.US);
        long now = System.currentTimeMillis();
        assertEquals("Just now", DateFormatter.getRelativeString(new Date(now - 20_000), "", "MMM d"));
        // The extra second keeps the age just past the 5-minute mark, so rounding down still gives
        // 5m rather than 4m.
        assertEquals("5m ago", DateFormatter.getRelativeString(new Date(now - 5 * 60_000 - 1000), "", "MMM d"));
        assertEquals("3h ago", DateFormatter.getRelativeString(new Date(now - 3 * 3_600_000 - 1000), "", "MMM d"));
        Date old = new Date(now - 10L * 86_400_000);
        assertEquals(new java.text.SimpleDateFormat("yyyy").format(old), DateFormatter.getRelativeString(old, "yyyy", "MMM d"));
        assertEquals(new java.text.SimpleDateFormat("MMM d").format(old), DateFormatter.getRelativeString(old, "", "MMM d"));
    }
}
