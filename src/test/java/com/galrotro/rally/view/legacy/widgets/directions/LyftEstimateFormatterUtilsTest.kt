/*
 * Calls LyftEstimateFormatterUtils directly on LyftEstimateData values. The cost text is built
 * from minimum and maximum amounts in cents plus a currency code. The arrival text is built from a
 * number of seconds and worded through the context's resources.
 */
package com.galrotro.rally.view.legacy.widgets.directions

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.galrotro.rally.view.legacy.widgets.directions.lyft.LyftEstimateData
import com.galrotro.rally.view.legacy.widgets.directions.lyft.LyftEstimateFormatterUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Lyft button's cost and time texts of the directions widget. */
@RunWith(RobolectricTestRunner::class)
class LyftEstimateFormatterUtilsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Builds a Data whose currency defaults to USD; the amounts are in cents, so 1980 means 19.80.
     */
    private fun data(min: Int?, max: Int?, seconds: Int?, currency: String? = "USD") =
        LyftEstimateData.Data(currency, min, max, seconds)

    @Test
    fun `cost is a whole-unit range, one value when both ends agree, none until both are known`() {
        // 19.80 rounds to 20 and 25.20 rounds to 25, so the range shows whole units with no cents.
        assertEquals("$20-25", LyftEstimateFormatterUtils.getLyftCostEstimate(data(1980, 2520, null)))
        assertEquals("$18", LyftEstimateFormatterUtils.getLyftCostEstimate(data(1800, 1800, null)))
        // A lower-case currency code still resolves to its symbol.
        assertEquals("€9-12", LyftEstimateFormatterUtils.getLyftCostEstimate(data(900, 1200, null, "eur")))
        assertNull(LyftEstimateFormatterUtils.getLyftCostEstimate(data(1800, null, null)))
        assertNull(LyftEstimateFormatterUtils.getLyftCostEstimate(LyftEstimateData.Unknown))
        assertNull(LyftEstimateFormatterUtils.getLyftCostEstimate(LyftEstimateData.Error("no rides")))
    }

    @Test
    fun `time rounds up to minutes under an hour, else to hours`() {
        assertEquals("1 min", LyftEstimateFormatterUtils.getLyftEtaEstimate(context, data(null, null, 30)))
        // 241 seconds is just over 4 minutes and rounds up to 5; 30 seconds rounds up to 1.
        assertEquals("5 mins", LyftEstimateFormatterUtils.getLyftEtaEstimate(context, data(null, null, 241)))
        assertEquals("1 hr", LyftEstimateFormatterUtils.getLyftEtaEstimate(context, data(null, null, 3600)))
        // 6000 seconds is 1 hour 40 minutes, which rounds up to 2 hours; 3600 is exactly one.
        assertEquals("2 hrs", LyftEstimateFormatterUtils.getLyftEtaEstimate(context, data(null, null, 6000)))
        assertNull(LyftEstimateFormatterUtils.getLyftEtaEstimate(context, LyftEstimateData.Unknown))
    }
}
