/*
 * Checks toDisplayString on a single GenericList Title and on a list of titles. A single title
 * shows one field, chosen in the order text, then money, then date. A list joins its titles' texts
 * into one spanned string and colours each part with its title's colour.
 */
package com.galrotro.rally.view.legacy.widgets.genericlist

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import com.galrotro.domain.common.model.widgets.WidgetsResponse.Widget.GenericList.Title
import com.galrotro.rally.view.legacy.widgets.genericlist.util.toDisplayString
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GenericListTitleTest {

    @Test
    fun `titles show text before money before date, money in whole units, in the given color`() {
        // The default locale is set first so the money is formatted with a dollar sign and comma
        // grouping.
        Locale.setDefault(Locale.US)
        val money = Title.Money(value = 1234.56, currencyCode = "USD")
        val date = Title.DateValue(value = Date(0), format = "yyyy")

        assertEquals("Doors", Title(text = "Doors", money = money, date = date).toDisplayString().toString())
        // 1234.56 rounds to 1,235, since money is shown in whole units.
        assertEquals("$1,235", Title(money = money, date = date).toDisplayString().toString())
        // Only the length is checked: a year pattern gives four characters whichever year the time
        // zone moves Date(0) into.
        assertEquals(4, Title(date = date).toDisplayString()!!.length)
        assertNull(Title().toDisplayString())

        val joined = listOf(Title(text = "From "), Title(money = money, color = Title.Color("#FF0000")))
            .toDisplayString()
        assertEquals("From $1,235", joined.toString())
        val span = joined.getSpans(0, joined.length, ForegroundColorSpan::class.java).single()
        assertEquals(Color.RED, span.foregroundColor)
        // The red span starts after the five characters of the uncoloured "From " title.
        assertEquals(5, joined.getSpanStart(span))
    }

    @Test
    fun `a title with nothing set adds nothing to the joined titles`() {
        assertEquals("Doors", listOf(Title(text = "Doors"), Title()).toDisplayString().toString())
    }
}
