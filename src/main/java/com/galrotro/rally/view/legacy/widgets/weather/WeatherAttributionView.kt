/*
 * Inflates the attribution layout into this FrameLayout and forwards taps on its attribution child
 * to listener.
 */
package com.galrotro.rally.view.legacy.widgets.weather

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.galrotro.rally.view.R

/** The weather provider's attribution line under the weather widget; a tap on it is handed to [listener]. */
class WeatherAttributionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    var listener: Listener? = null

    init {
        inflate(context, R.layout.sg_widgets_weather_attribution, this)
        // The listener is read at tap time, so it can be set or cleared after construction; with
        // none set, a tap does nothing.
        findViewById<View>(R.id.attribution).setOnClickListener { listener?.onWeatherAttributionClicked() }
    }

    interface Listener {
        fun onWeatherAttributionClicked()
    }
}
