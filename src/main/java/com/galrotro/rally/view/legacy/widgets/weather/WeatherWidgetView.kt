/*
 * Compose-backed view that renders the weather widget from observable props. Assigning props,
 * directly or through props(), writes snapshot state. The content set in init then recomposes with
 * the new value. Until props are first assigned, the content renders with null.
 */
package com.galrotro.rally.view.legacy.widgets.weather

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.galrotro.android.compose.view.core.SgComposeView
import com.galrotro.domain.common.model.widgets.WidgetsResponse

class WeatherWidgetView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : SgComposeView(context, attrs, defStyleAttr) {

  var props: WeatherWidgetProps? by mutableStateOf(null)

  init {
    setContent {
      WeatherWidgetComposables.WeatherWidgetViewContent(props = props)
    }
  }

  fun props(props: WeatherWidgetProps) {
    this@WeatherWidgetView.props = props
  }

  data class WeatherWidgetProps(
    val weather: WidgetsResponse.Widget.Weather,
    val eventId: String?,
    val rank: Long
  )
}
