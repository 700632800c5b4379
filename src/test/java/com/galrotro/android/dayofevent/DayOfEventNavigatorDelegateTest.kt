package com.galrotro.android.dayofevent

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.galrotro.android.dayofevent.featureswitch.DayOfEventFeatureSwitch
import com.galrotro.android.dayofevent.ui.DayOfEventScreen
import com.galrotro.android.support.platform.SupportCategory
import com.galrotro.android.support.platform.SupportEmailAddressTransformer
import com.galrotro.android.support.platform.SupportEmailBodyTransformer
import com.galrotro.android.support.platform.SupportEmailSubjectTransformer
import com.galrotro.domain.common.model.rally.Venue
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DayOfEventNavigatorDelegateTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val host = Fragment().also { activity.supportFragmentManager.beginTransaction().add(it, "host").commitNow() }

    private val router = object : DayOfEventRouter {
        override fun auth() = Intent("auth")
        override fun auth(deferConnect: Boolean, emailAddress: String?, loginOnly: Boolean, message: String?) =
            Intent("auth").putExtra("email", emailAddress).putExtra("loginOnly", loginOnly)
        override fun documentChooser() = Intent("documents")
        override fun locationDirections(venue: Venue) = Intent("directions").putExtra("venue", venue.name)
        override fun transactions() = Intent("transactions")
        override fun barcodeIngestion() = Intent("ingestion")
    }

    private val navigator = DayOfEventNavigatorDelegate(
        dayOfEventRouter = router,
        helpCenterNavigator = null,
        supportEmailAddressTransformer = object : SupportEmailAddressTransformer {
            override fun transformAddress(address: String) = "team+$address"
        },
        supportEmailSubjectTransformer = object : SupportEmailSubjectTransformer {
            override fun transformSubject(subject: String) = "[Pelicans] $subject"
        },
        supportEmailBodyTransformer = object : SupportEmailBodyTransformer {
            override fun transformBody(body: String) = "$body\n--\napp"
        },
        defaultSupportCategory = SupportCategory.SupportWebview(name = "Help", urlString = "https://help.example/faq"),
        featureSwitch = object : DayOfEventFeatureSwitch {
            override val supportsBulkEventSelection = false
            override val supportsAddingTickets = false
            override val supportsMlbAccountLinking = false
            override val supportsDirectionsWithLyftWidgetWithoutMapbox = false
            override val supportsMlbBallparkSDK = false
            override val supportsChat = false
            override val supportsEventTracking = false
        },
    ).apply { attach(host) }

    private fun started(): Intent = shadowOf(activity as Activity).nextStartedActivity

    @Test
    fun `sign-in starts the router's sign-in for a result`() {
        navigator.navigate(DayOfEventScreen.Auth(requestCode = 7, emailAddress = "fan@example.com", loginOnly = true))
        val forResult = shadowOf(activity as Activity).nextStartedActivityForResult
        assertEquals("auth", forResult.intent.action)
        assertEquals("fan@example.com", forResult.intent.getStringExtra("email"))
        assertEquals(true, forResult.intent.getBooleanExtra("loginOnly", false))
    }

    @Test
    fun `support writes an email to the transformed address, or opens the link or the default help`() {
        val meta = { url: String? -> EventTicketsResponse.Action.Meta(url = url) }
        navigator.navigate(DayOfEventScreen.EventTickets.HelpfulLinks.Support(meta("mailto:help@club.example?subject=Seats&body=Row%20F")))
        val email = started()
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertArrayEquals(arrayOf("team+help@club.example"), email.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("[Pelicans] Seats", email.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("Row F\n--\napp", email.getStringExtra(Intent.EXTRA_TEXT))

        navigator.navigate(DayOfEventScreen.EventTickets.HelpfulLinks.Support(meta("https://club.example/faq")))
        assertEquals(Uri.parse("https://club.example/faq"), started().data)

        navigator.navigate(DayOfEventScreen.EventTickets.HelpfulLinks.Support(meta(null)))
        assertEquals(Uri.parse("https://help.example/faq"), started().data)
    }

    @Test
    fun `directions go to the venue when the action names one`() {
        val action = EventTicketsResponse.Action(
            type = EventTicketsResponse.Action.Type.DIRECTIONS,
            meta = EventTicketsResponse.Action.Meta(location = Venue(name = "Smoothie King Center")),
        )
        navigator.navigate(DayOfEventScreen.EventTickets.HelpfulLinks.Directions(action))
        assertEquals("Smoothie King Center", started().getStringExtra("venue"))
    }

    @Test(expected = IllegalStateException::class)
    fun `a detached navigator opens nothing`() {
        navigator.detach(host)
        navigator.navigate(DayOfEventScreen.MyTickets.Transactions)
    }
}
