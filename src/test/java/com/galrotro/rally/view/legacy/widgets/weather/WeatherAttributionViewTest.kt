/*
 * Builds the weather attribution view from its generated Epoxy model and checks its text against
 * the string resource. It then counts the listener calls a click produces, both before and after
 * the model is unbound.
 */
package com.galrotro.rally.view.legacy.widgets.weather

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.galrotro.rally.view.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WeatherAttributionViewTest {

    @Test
    fun `a tap on the weather attribution reaches the model's listener, and none after unbind`() {
        var clicks = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val model = WeatherAttributionViewModel_()
            .id("weather_attribution")
            .listener(object : WeatherAttributionView.Listener {
                override fun onWeatherAttributionClicked() {
                    clicks++
                }
            })
        val view = model.buildView(FrameLayout(activity))
        model.bind(view)

        // The attribution is looked up by its resource id in the built view.
        val attribution = view.findViewById<TextView>(R.id.attribution)
        assertEquals(activity.getString(R.string.sg_weather_powered_by), attribution.text.toString())
        attribution.performClick()
        assertEquals(1, clicks)

        // After unbind a click must not reach the listener, so the count stays at one.
        model.unbind(view)
        view.findViewById<View>(R.id.attribution).performClick()
        assertEquals(1, clicks)
    }
}
