/*
 * Draws the weather widget's body in Compose as a row of hourly forecast columns. Each column
 * shows the hour, the rounded temperature and an optional summary. onePm holds today at 13:00 with
 * its seconds taken from the current time.
 */
package com.galrotro.rally.view.legacy.widgets.weather

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galrotro.domain.common.model.widgets.WidgetsResponse.Widget.Weather
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/** The previews' first hour: today at 1 PM. */
internal val onePm: Calendar = Calendar.getInstance().apply {
    set(Calendar.HOUR_OF_DAY, 13)
    set(Calendar.MINUTE, 0)
}

/** The weather widget's body: one column a forecast hour (hour, temperature, summary). */
object WeatherWidgetComposables {

    /** Shows nothing until the view has its props. */
    @Composable
    fun WeatherWidgetViewContent(props: WeatherWidgetView.WeatherWidgetProps?) {
        props ?: return
        // The conversion hands the row an immutable list, a type Compose can treat as stable.
        WeatherWidgetHourlyData(icons = props.weather.data.hourly.items.toImmutableList())
    }

    @Composable
    fun WeatherWidgetHourlyData(icons: ImmutableList<Weather.Data.Hourly.Item>) {
        // "h a" prints 12-hour time with the marker in the device locale, so 13:00 reads "1 PM" in
        // English.
        val hourFormat = SimpleDateFormat("h a", Locale.getDefault())
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            icons.forEach { item ->
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // A missing time gives an empty first line rather than dropping the line.
                    Text(text = item.time?.let(hourFormat::format).orEmpty())
                    // roundToInt rounds half up, so 21.5 shows as 22°; it throws on NaN.
                    Text(text = "${item.temperature.roundToInt()}°")
                    // Items without a summary get a shorter column.
                    item.summary?.let { Text(text = it) }
                }
            }
        }
    }
}
