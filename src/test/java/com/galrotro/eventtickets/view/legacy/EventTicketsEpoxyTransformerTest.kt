/*
 * Checks how the legacy event tickets screen turns ticket and widget data into its list of Epoxy
 * models, and that the presenter scheduler reuses one thread. `convert` wraps a tickets response
 * and a widget list in a view model with the optional features switched off, then runs the
 * transformer with a Snapchat check that always reports ready. One test lowers a global error flag
 * of `SafeEpoxyModel`, and an `@After` hook puts back the value captured when the test instance
 * was made.
 */
package com.galrotro.eventtickets.view.legacy

import com.galrotro.android.ClientIdImpl
import com.galrotro.android.dayofevent.repository.shared.DayOfEventData
import com.galrotro.android.dayofevent.ui.view.shared.InteropEventTicketsHeaderHeadlineViewModel_
import com.galrotro.android.dayofevent.ui.view.shared.InteropEventTicketsHeaderViewModel_
import com.galrotro.android.epoxy.SafeEpoxyModel
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.tickets.EventTicketGroups
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.domain.common.model.tickets.TicketMeta
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.domain.common.model.widgets.WidgetsResponse.Widget
import com.galrotro.eventtickets.view.compose.EventTicketsCollapsedTicketGroupProps
import com.galrotro.eventtickets.view.legacy.mvp.EventTicketsMvpModule
import com.galrotro.eventtickets.view.legacy.mvp.EventTicketsViewModel
import com.galrotro.networking.di.NetworkingApplicationModule
import com.galrotro.rally.core.logic.IsSnapchatInitializedLogic
import com.galrotro.rally.view.legacy.widgets.GenericWidgetViewModel_
import com.galrotro.rally.view.legacy.widgets.genericlist.view.GenericListGutterViewModel_
import com.galrotro.rally.view.legacy.widgets.genericlist.view.GenericListSpacerViewModel_
import com.galrotro.rally.view.legacy.widgets.spotify.InteropSpotifyWidgetViewModel_
import com.galrotro.rally.view.legacy.widgets.weather.WeatherAttributionViewModel_
import com.galrotro.rally.view.legacy.widgets.weather.WeatherWidgetViewModel_
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EventTicketsEpoxyTransformerTest {

    /**
     * Reports Snapchat as ready, so a Snapchat widget is judged only on its own data.
     */
    private val snapchatReady = object : IsSnapchatInitializedLogic {
        override fun invoke() = true
    }

    /**
     * The widget response reuses the tickets response's event id. Only `showAttribution` varies
     * between tests.
     */
    private fun convert(response: EventTicketsResponse, widgets: List<Widget>, showAttribution: Boolean = false) =
        EventTicketsEpoxyTransformer.convert(
            EventTicketsViewModel(
                clientId = ClientIdImpl("client"),
                isPaciolanWalletFeatureEnabled = false,
                isDirectionsWidgetWithoutMapboxEnabled = false,
                eventTicketsData = DayOfEventData.Content(response),
                widgetData = DayOfEventData.Content(WidgetsResponse(widgets, eventId = response.eventId)),
                weatherData = EventTicketsViewModel.WeatherData(showAttribution = showAttribution),
            ),
            RuntimeEnvironment.getApplication(),
            snapchatReady,
            listener = null,
        )

    /**
     * Captured before any test changes the static flag, so `restore` can put it back.
     */
    private val throwErrors = SafeEpoxyModel.SHOULD_THROW_ERRORS

    @After
    fun restore() {
        // Runs after every test, so the lowered flag cannot carry into other tests in the same
        // JVM.
        SafeEpoxyModel.SHOULD_THROW_ERRORS = throwErrors
    }

    @Test
    fun `widgets follow the tickets as their rally models, invalid and unknown ones left out`() {
        // With the flag off, the test expects the invalid Snapchat model to be left out rather
        // than raising an error.
        SafeEpoxyModel.SHOULD_THROW_ERRORS = false
        // Five widgets, of which the expected output keeps three: generic, Spotify and weather.
        val widgets = listOf(
            Widget.Generic(id = "g", items = listOf(GenericContent.Item.ItemGeneric.ItemDefault(value = "Doors at 6"))),
            Widget.Spotify(id = "s", data = Widget.Spotify.Data(listOf(Widget.Spotify.Data.Track(name = "Anthem")))),
            // A Snapchat widget without a button cannot be shown.
            Widget.Snapchat(id = "snap", data = Widget.Snapchat.Data(header = "Unlock")),
            Widget.NotImplemented,
            Widget.Weather(id = "w", data = Widget.Weather.Data(Widget.Weather.Data.Hourly())),
        )

        val models = convert(EventTicketsResponse(eventId = "5001"), widgets, showAttribution = true)

        // Header, headline and spacer come first. A gutter precedes each shown widget, so the
        // dropped Snapchat and unknown widgets leave no gutter. The weather widget is followed by
        // its attribution because `showAttribution` is true.
        assertEquals(
            listOf(
                InteropEventTicketsHeaderViewModel_::class,
                InteropEventTicketsHeaderHeadlineViewModel_::class,
                GenericListSpacerViewModel_::class,
                GenericListGutterViewModel_::class,
                GenericWidgetViewModel_::class,
                GenericListGutterViewModel_::class,
                InteropSpotifyWidgetViewModel_::class,
                GenericListGutterViewModel_::class,
                WeatherWidgetViewModel_::class,
                WeatherAttributionViewModel_::class,
            ),
            models.map { it::class },
        )
    }

    @Test
    fun `a widget of a kind the app does not know is read and left out, the others still shown`() {
        // The app's standard JSON configuration, whose decoding of unknown widget types is what is
        // checked here.
        val json = NetworkingApplicationModule().providesStandardJson()
        val response = json.decodeFromString(
            WidgetsResponse.serializer(),
            """{"event_id":"5001","widgets":[{"type":"hologram","id":"h"},{"type":"generic","id":"g"}]}""",
        )

        // The unknown "hologram" type decodes to `NotImplemented` instead of failing the whole
        // response. The generic widget keeps only its id.
        assertEquals(listOf(Widget.NotImplemented, Widget.Generic(id = "g")), response.widgets)
        // Only the generic widget yields a model.
        assertEquals(
            1,
            convert(EventTicketsResponse(eventId = "5001"), response.widgets).filterIsInstance<GenericWidgetViewModel_>().size,
        )
    }

    @Test
    fun `a pass is titled by its pass title and described by the metas after it`() {
        // A pass group whose metas start with a pass title, with quantity given as the string "2".
        val titled = EventTicketGroup(
            id = "p1",
            displayMode = EventTicketGroup.DisplayMode.PASSES,
            ticketMeta = listOf(TicketMeta(TicketMeta.Type.PASS_TITLE, "Lot C"), TicketMeta(TicketMeta.Type.SECTION, "12")),
            quantity = "2",
        )
        // The same pass without a title meta and without a quantity.
        val untitled = titled.copy(id = "p2", ticketMeta = listOf(TicketMeta(TicketMeta.Type.SECTION, "14")), quantity = null)
        val response = EventTicketsResponse(
            eventId = "5001",
            passes = EventTicketGroups(listOf(titled, untitled), EventTicketGroups.DisplayMode.PASSES, "Parking"),
        )

        // Takes the cell props from each collapsed group model, in list order.
        val cells = convert(response, emptyList())
            .filterIsInstance<EventTicketsCollapsedTicketGroupViewModel_>()
            .map { it.container().cellProps }

        // "Lot C" becomes the title, the section "12" follows, and quantity "2" becomes the number
        // 2. The untitled pass has null for both and keeps only its section "14".
        assertEquals(
            listOf(
                EventTicketsCollapsedTicketGroupProps.PassesView(2, "Lot C", "12", null, null),
                EventTicketsCollapsedTicketGroupProps.PassesView(null, null, "14", null, null),
            ),
            cells,
        )
    }

    @Test
    fun `each opening of the screen runs its presenter on the one presenter thread`() {
        // Returns the thread that ran the callable on the scheduler from a newly created module.
        fun presenterThread() = Single.fromCallable { Thread.currentThread() }
            .subscribeOn(EventTicketsMvpModule().providePresenterScheduler()).blockingGet()

        // Two separate module instances must hand out schedulers that run on the very same thread.
        assertSame(presenterThread(), presenterThread())
    }
}
