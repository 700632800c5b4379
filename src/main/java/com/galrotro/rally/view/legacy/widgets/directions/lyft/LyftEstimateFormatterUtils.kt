/*
 * Turns LyftEstimateData into the Lyft button's texts, where any state other than Data yields
 * null. It also decides from the widget's Lyft data whether the button and its estimates apply.
 */
package com.galrotro.rally.view.legacy.widgets.directions.lyft

import android.content.Context
import com.galrotro.domain.common.model.widgets.WidgetsResponse.Widget.Directions.Data.Lyft
import com.galrotro.rally.view.R
import java.util.Currency
import java.util.Locale
import kotlin.math.roundToInt

/** The texts of the Lyft button of the directions widget, made from Lyft's estimates. */
object LyftEstimateFormatterUtils {

    private const val SECONDS_PER_MINUTE = 60
    private const val MINUTES_PER_HOUR = 60

    /**
     * The cost range in whole currency units, such as "$20-25" ("$20" when both ends agree); null
     * until Lyft gave both ends of the range.
     */
    fun getLyftCostEstimate(lyftEstimateData: LyftEstimateData): String? {
        // For example, 1950 and 2549 cents become 19.5 and 25.49, which round to 20 and 25 and
        // give "$20-25". 2000 and 2049 both round to 20 and give "$20".
        val data = lyftEstimateData as? LyftEstimateData.Data ?: return null
        val min = data.costEstimateMinCents ?: return null
        val max = data.costEstimateMaxCents ?: return null
        // The code is upper-cased before lookup. A null currency, or an unknown code that makes
        // Currency.getInstance throw, falls back to "$".
        val symbol = data.currency
            ?.let { runCatching { Currency.getInstance(it.uppercase(Locale.US)).getSymbol(Locale.US) }.getOrNull() }
            ?: "$"
        val low = (min / 100.0).roundToInt()
        val high = (max / 100.0).roundToInt()
        return if (low == high) "$symbol$low" else "$symbol$low-$high"
    }

    /**
     * The ride's time to the venue: whole minutes (rounded up) under an hour, else whole hours
     * (rounded); null when Lyft gave no time.
     */
    fun getLyftEtaEstimate(context: Context, lyftEstimateData: LyftEstimateData): String? {
        val seconds = (lyftEstimateData as? LyftEstimateData.Data)?.estimatedTimeToVenueSeconds ?: return null
        // Adding 59 before dividing rounds up, so 61 seconds gives 2 minutes. 0 seconds gives 0,
        // which is raised to 1.
        val minutes = ((seconds + SECONDS_PER_MINUTE - 1) / SECONDS_PER_MINUTE).coerceAtLeast(1)
        return if (minutes < MINUTES_PER_HOUR) {
            // The quantity picks the plural form, and the same number fills the text.
            context.resources.getQuantityString(R.plurals.sg_lyft_eta_estimate_mins, minutes, minutes)
        } else {
            // For example, 5400 seconds is 90 minutes, or 1.5 hours, which rounds to 2. 3599
            // seconds rounds up to 60 minutes and so shows 1 hour.
            val hours = (minutes / MINUTES_PER_HOUR.toDouble()).roundToInt()
            context.resources.getQuantityString(R.plurals.sg_lyft_eta_estimate_hours, hours, hours)
        }
    }

    /** The Lyft button is offered when the widget carries Lyft's app client. */
    fun shouldShowLyftDefault(lyftWidgetData: Lyft?): Boolean = !lyftWidgetData?.clientId.isNullOrBlank()

    /** Cost and time estimates are asked for when the widget also carries the token of Lyft's API. */
    fun shouldShowLyftEstimates(lyftWidgetData: Lyft?): Boolean =
        shouldShowLyftDefault(lyftWidgetData) && !lyftWidgetData?.token.isNullOrBlank()
}
