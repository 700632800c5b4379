/*
 * Fetches real widget payloads for two event ids from the ticketing server through a Retrofit
 * widgets API, then takes each response's single directions widget. The widget is bound into a
 * MapWidgetView through its generated Epoxy model. After bind and handlePostBind, the view's props
 * are read back: title, static map URL, Lyft flags and map click. Meanwhile a listener records
 * every Lyft estimate request the view makes.
 */
package com.galrotro.rally.view.legacy.widgets.directions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.profiling.PerformanceTracker
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2Impl
import com.galrotro.coroutines.core.ParallelComputationDispatcher
import com.galrotro.domain.common.model.LatLonLocation
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.networking.di.NetworkingApplicationModule
import com.galrotro.networking.di.environment.ApiEnvironment
import com.galrotro.networking.di.factory.GalroTroOkHttpClientFactory
import com.galrotro.rally.di.RallyApplicationModule
import com.galrotro.rally.view.legacy.widgets.directions.lyft.LyftEstimateData
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.StubHttpServer
import stubs.ticketing.TicketingStubServer

/** The directions widget from the widgets endpoint: title, static map, map intent, and the Lyft offer and its estimate request. */
@RunWith(RobolectricTestRunner::class)
class MapWidgetViewTest {

    /**
     * Starts the server before the API is built and points the networking module's custom
     * environment at it. All eight Rx scheduler slots use trampoline, so Rx work runs on the
     * calling thread.
     */
    private val api = run {
        StubHttpServer.start(TicketingStubServer())
        val module = NetworkingApplicationModule()
        val s = Schedulers.trampoline()
        RallyApplicationModule().providesWidgetsApi(
            module.provideEssentialApiFactorySpec(
                module.provideSgApiBaseHttpUrl(module.provideApiEnvironment {
                    ApiEnvironment.Custom(TicketingStubServer.API_BASE_URL, "http://127.0.0.1:8806/")
                }),
                GalroTroOkHttpClientFactory(emptyList()),
                module.provideSgConverterFactories(
                    module.provideLenientRetrofitConverterFactory(object : PerformanceTracker {}, CrashReporter.crashReporter, module.providesStandardJson()),
                    null,
                    ParallelComputationDispatcher(),
                ),
                RxSchedulerFactory2Impl(s, s, s, s, s, s, s, s),
            ),
        ) { false }
    }

    /**
     * runBlocking makes the suspending call synchronous; single() fails the test if the response
     * holds no directions widget or more than one.
     */
    private fun directions(eventId: String) = runBlocking { api.getWidgets(eventId) }
        .widgets.filterIsInstance<WidgetsResponse.Widget.Directions>().single()

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Binds with an Unknown estimate and a fixed current location. handlePostBind runs after bind,
     * in Epoxy's order, so the props read afterwards reflect both steps.
     */
    private fun bind(widget: WidgetsResponse.Widget.Directions, fetches: MutableList<LatLonLocation?>) =
        MapWidgetView(activity).also { view ->
            MapWidgetViewModel_()
                .directionsData(widget.data)
                .lyftWidgetData(widget.data.lyft)
                .lyftEstimateData(LyftEstimateData.Unknown)
                .location(LatLonLocation(29.95, -90.07))
                .directionsWidgetId(widget.id!!)
                .lyftEstimateFetchListener(object : MapWidgetView.LyftListener {
                    override fun fetchLyftEtaAndEstimates(
                        lyftWidgetData: WidgetsResponse.Widget.Directions.Data.Lyft?,
                        currentLocation: LatLonLocation?,
                        venueLocation: LatLonLocation?,
                    ) {
                        // Only the venue location is recorded, so the assertions check which
                        // destination the view asked for an estimate to.
                        fetches += venueLocation
                    }
                })
                .apply { bind(view); handlePostBind(view, 0) }
        }

    @Test
    fun `the venue's map, title and Lyft offer come from the widget, and a tap on the map opens it in a map app`() {
        val fetches = mutableListOf<LatLonLocation?>()
        val props = bind(directions("5001"), fetches).props!!

        assertEquals("Smoothie King Center, New Orleans", props.title)
        val map = Uri.parse(props.mapImageURL)
        // The static map is centred on the venue taken from the widget, not on the bound current
        // location of 29.95,-90.07.
        assertEquals("29.949,-90.082", map.getQueryParameter("center"))
        assertEquals("color:red|label:V|29.949,-90.082", map.getQueryParameter("markers"))
        assertTrue(props.lyftIsInstalled && props.showLyftEstimates)
        // Exactly one estimate request is made, and it carries the venue's coordinates.
        assertEquals(listOf(LatLonLocation(29.949, -90.082)), fetches)

        // The click starts an activity. Robolectric records the intent instead of resolving it,
        // and the test reads it back as the next started activity.
        props.onMapClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // Only the geo scheme and the coordinate prefix are checked; the query after q= is left
        // open.
        assertTrue(intent.dataString!!, intent.dataString!!.startsWith("geo:29.949,-90.082?q="))
    }

    @Test
    fun `without Lyft's client the widget offers no ride and asks for no estimate`() {
        val fetches = mutableListOf<LatLonLocation?>()
        // The second event's widget gives a different title and no Lyft offer. Neither flag is
        // set, and the listener is never called.
        val props = bind(directions("5002"), fetches).props!!

        assertEquals("Smoothie King Center", props.title)
        assertFalse(props.lyftIsInstalled || props.showLyftEstimates)
        assertEquals(emptyList<LatLonLocation?>(), fetches)
    }
}
