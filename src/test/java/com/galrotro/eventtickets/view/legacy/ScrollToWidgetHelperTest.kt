/*
 * Exercises ScrollToWidgetHelper against a real SimpleEpoxyController attached to a RecyclerView.
 * The rows are a keyline followed by two generic widget models holding weather widgets, each with
 * the Epoxy id "widget_" plus its widget id. startScrollToPosition is registered before any models
 * exist. show() then sets the models and idles the main looper so the controller's build, and the
 * helper's reaction to it, run before the asserts.
 */
package com.galrotro.eventtickets.view.legacy

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.airbnb.epoxy.SimpleEpoxyController
import com.galrotro.android.ui.widgets.KeylineViewModel_
import com.galrotro.domain.common.model.widgets.WidgetsResponse.Widget.Weather
import com.galrotro.eventtickets.view.R
import com.galrotro.rally.view.legacy.widgets.GenericWidgetViewModel_
import com.galrotro.rally.view.legacy.widgets.ui.core.WidgetData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The event tickets screen opened with a focused widget id looks the widget up among the built rows. */
@RunWith(RobolectricTestRunner::class)
class ScrollToWidgetHelperTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val controller = SimpleEpoxyController()
    private val recycler = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
        adapter = controller.adapter
    }

    /**
     * The WidgetData carries the widget whose id the helper matches against; no child models are
     * needed.
     */
    private fun weather(id: String) = GenericWidgetViewModel_()
        .id("widget_$id")
        .models(emptyList())
        .widgetData(WidgetData(Weather(id, Weather.Data(Weather.Data.Hourly())), eventId = "5001"))

    private fun show() {
        controller.setModels(listOf(KeylineViewModel_().id("keyline"), weather("w1"), weather("w2")))
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun `a widget is found at its row and an unknown one tells the user once the rows are built`() {
        var started = 0
        // "gone" matches no row; the test expects an error toast once the rows are built and the
        // callback run exactly once across two builds.
        ScrollToWidgetHelper.startScrollToPosition("gone", recycler, controller) { started++ }
        show()

        // Trace: keyline at 0, w1 at 1, w2 at 2.
        assertEquals(2, ScrollToWidgetHelper.getWidgetPositionOffset("w2", controller))
        // An empty id finds no row and gives null rather than a position.
        assertNull(ScrollToWidgetHelper.getWidgetPositionOffset("", controller))
        assertEquals(context.getString(R.string.sg_widget_deeplink_error_message), ShadowToast.getTextOfLatestToast())
        // the lookup runs for one build only
        show()
        assertEquals(1, started)
    }
}
