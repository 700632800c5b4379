/*
 * Joins two optional ticket labels into one line through a formatted string resource, and falls
 * back to whichever label is present.
 */
package com.galrotro.android.dayofevent.ui.view

import android.content.res.Resources
import com.galrotro.android.dayofevent.ui.R

/** Text helpers of the day-of-event ticket views. */
object DayOfEventUiUtils {

    /**
     * Two label values on one line with a separator ("Row 4 · Seat 12"); the one that is there
     * alone when the other is missing or blank, null when both are.
     */
    @JvmStatic
    fun formatLabelValueWithSeparator(resources: Resources, first: String?, second: String?): String? {
        val firstText = first?.takeIf { it.isNotBlank() }
        val secondText = second?.takeIf { it.isNotBlank() }
        // Blank counts as missing, so a first label of "  " with a second of "Seat 12" gives "Seat
        // 12" unformatted; the separator format is used only when both labels survive.
        return when {
            firstText == null -> secondText
            secondText == null -> firstText
            else -> resources.getString(R.string.sge_tickets_label_value_format_with_separator, firstText, secondText)
        }
    }
}
