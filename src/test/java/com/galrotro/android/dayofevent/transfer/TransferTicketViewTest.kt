/*
 * Renders TransferTicketView under Robolectric. Its dependencies come through a themed context
 * whose getSystemService returns the injector for GalroTroDaggerUtils.VIEW_COMPONENT, so the view
 * and its nested TicketInfoView inject themselves from that object. The view gets an image loader
 * that throws on any load and a real EventDateFormatter. After setData, the test reads the title,
 * the date-and-venue line, the seat text and the image view.
 */
package com.galrotro.android.dayofevent.transfer

import android.content.Context
import android.view.ContextThemeWrapper
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.galrotro.android.dagger.GalroTroDaggerUtils
import com.galrotro.android.dayofevent.history.TicketInfoView
import com.galrotro.android.dayofevent.history.TicketInfoView_MembersInjector
import com.galrotro.android.dayofevent.ui.fragment.TicketScreenData
import com.galrotro.android.image.core.SgImageLoader
import com.galrotro.android.utilities.datetime.EventDateFormatter
import com.galrotro.domain.common.model.rally.Schedule
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TransferTicketViewTest {

    /** A ticket without an image must not start a load. */
    private object NoImages : SgImageLoader {
        /**
         * Each load overload throws, so any image request fails the test; only dispose does
         * nothing.
         */
        override fun load(url: String?) = throw UnsupportedOperationException()
        override fun load(uri: android.net.Uri) = throw UnsupportedOperationException()
        override fun load(drawable: Int) = throw UnsupportedOperationException()
        override fun dispose(view: ImageView) = Unit
    }

    /**
     * One object answers both injector interfaces; TransferSuggestionViewHolder receives nothing
     * here.
     */
    private val injector = object : TransferViewInjector, TicketInfoView.Injector {
        override fun inject(input: TransferTicketView) = TransferTicketView_MembersInjector.injectImageLoader(input, NoImages)
        override fun inject(input: TransferSuggestionViewHolder) = Unit
        override fun inject(input: TicketInfoView) = TicketInfoView_MembersInjector.injectEventDateFormatter(input, EventDateFormatter.Impl())
    }

    /**
     * The app theme lets the inflated views resolve their styled attributes; every other system
     * service goes to the real context.
     */
    private val context: Context = object : ContextThemeWrapper(ApplicationProvider.getApplicationContext<Context>(), com.belravel.nba.mobileapp.R.style.AppTheme) {
        override fun getSystemService(name: String): Any? =
            if (name == GalroTroDaggerUtils.VIEW_COMPONENT) injector else super.getSystemService(name)
    }

    @Test
    fun `the transferred ticket shows its event, date and venue, and seat`() {
        // A fixed local date-time keeps the formatted text the same on every run.
        val schedule = Schedule(dateTimeLocal = Date(1_800_000_000_000L))
        val view = TransferTicketView(context)

        view.setData(TicketScreenData("Pelicans vs Rivals", schedule, "Smoothie King Center", "Section 101, Row 4", imageUrl = null))

        assertEquals("Pelicans vs Rivals", view.findViewById<TextView>(R.id.text_title).text.toString())
        // The expected date is produced by the same formatter and context, so the check does not
        // depend on locale or time zone. The date and the venue are joined by a space, a bullet
        // (U+2022) and a space.
        val date = EventDateFormatter.Impl().getEventDayDateTime(context, schedule)
        assertEquals("$date \u2022 Smoothie King Center", view.findViewById<TextView>(R.id.text_setting).text.toString())
        assertEquals("Section 101, Row 4", view.findViewById<TextView>(R.id.text_ticket_info).text.toString())
        // imageUrl is null, so no load is started and the image view has no drawable.
        assertNull(view.findViewById<ImageView>(R.id.image_event).drawable)
    }
}
