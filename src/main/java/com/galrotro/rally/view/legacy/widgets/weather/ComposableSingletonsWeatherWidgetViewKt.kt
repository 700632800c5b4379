/*
 * Holds four composable lambdas. The first renders the weather widget content with null props. The
 * third renders the hourly weather row from four fixed sample items. The second and fourth lambdas
 * do nothing but invoke the first and third, so each pair draws the same output.
 */
package com.galrotro.rally.view.legacy.widgets.weather

import androidx.compose.runtime.Composable
import com.galrotro.domain.common.model.widgets.WidgetsResponse.Widget.Weather
import com.galrotro.domain.common.model.widgets.WidgetsResponse.Widget.Weather.Data.WeatherIcon
import java.util.Calendar
import kotlinx.collections.immutable.persistentListOf

internal object `ComposableSingletons$WeatherWidgetViewKt` {

  internal val lambda_1 = @Composable {
    WeatherWidgetComposables.WeatherWidgetViewContent(props = null)
  }

  internal val lambda_2 = @Composable {
    lambda_1()
  }

  // onePm is advanced in place, so each offset adds to the previous one
  internal val lambda_3 = @Composable {
    // The four items share the summary "Clear" and a temperature of 70.0, and differ only in their
    // icon. Their times are onePm's starting time, then that time plus 1, plus 3 and plus 6 hours.
    // Each item reads the time as soon as its own offset is applied.
    WeatherWidgetComposables.WeatherWidgetHourlyData(
      icons = persistentListOf(
          Weather.Data.Hourly.Item(
              time = onePm.time,
              summary = "Clear",
              temperature = 70.0,
              icon = WeatherIcon.CLOUDY
          ),
          Weather.Data.Hourly.Item(
              time = onePm.apply { add(Calendar.HOUR, 1) }.time,
              summary = "Clear",
              temperature = 70.0,
              icon = WeatherIcon.SNOW
          ),
          Weather.Data.Hourly.Item(
              time = onePm.apply { add(Calendar.HOUR, 2) }.time,
              summary = "Clear",
              temperature = 70.0,
              icon = WeatherIcon.WIND
          ),
          Weather.Data.Hourly.Item(
              time = onePm.apply { add(Calendar.HOUR, 3) }.time,
              summary = "Clear",
              temperature = 70.0,
              icon = WeatherIcon.THUNDERSTORM
          )
      )
    )
  }

  internal val lambda_4 = @Composable {
    lambda_3()
  }
}
