/*
 * Checks that the day-of-event navigator delegate turns screens into Android navigation through
 * the fragment it is attached to, inside a Robolectric FragmentActivity. The router builds plain
 * intents marked by action and extras. The support transformers change the address, subject and
 * body in visible ways, and every feature switch is off, so each test can tell its path from the
 * started intent or the dialog shown. attach must come before navigate, and after detach,
 * navigation throws. Started activities are read back through Robolectric's shadow of the
 * activity.
 */
package com.galrotro.android.dayofevent

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.galrotro.android.contract.Logger
import com.galrotro.android.dayofevent.featureswitch.DayOfEventFeatureSwitch
import com.galrotro.android.dayofevent.orderstatus.BaseOrderStatusDetailsDialogFragment
import com.galrotro.android.dayofevent.ui.DayOfEventScreen
import com.galrotro.android.support.platform.SupportCategory
import com.galrotro.android.support.platform.SupportEmailAddressTransformer
import com.galrotro.android.support.platform.SupportEmailBodyTransformer
import com.galrotro.android.support.platform.SupportEmailSubjectTransformer
import com.galrotro.android.ui.ComponentProvider
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.rally.Venue
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.eventtickets.view.legacy.EventTicketsAdditionalInfoFragment
import com.galrotro.java.tracker.TrackerAction
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DayOfEventNavigatorDelegateTest {

    /**
     * setup() takes the activity through create, start and resume, so fragments can be committed
     * to it at once.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * commitNow adds the host synchronously, so it is in the activity before the navigator
     * attaches to it below.
     */
    private val host = Fragment().also { activity.supportFragmentManager.beginTransaction().add(it, "host").commitNow() }

    private val router = object : DayOfEventRouter {
        override fun auth() = Intent("auth")
        // Copies only the email and loginOnly values into extras; these are the two the sign-in
        // test asserts.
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
            // Each transformer changes its input in a way the support test can spot, which shows
            // that it ran on the right field.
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

    /**
     * Robolectric removes each started intent as it is read, so the support test reads its three
     * intents in the order they were started.
     */
    private fun started(): Intent = shadowOf(activity as Activity).nextStartedActivity

    @Test
    fun `sign-in starts the router's sign-in for a result`() {
        navigator.navigate(DayOfEventScreen.Auth(requestCode = 7, emailAddress = "fan@example.com", loginOnly = true))
        // Sign-in is started for a result, so it is read from the for-result queue rather than
        // through started().
        val forResult = shadowOf(activity as Activity).nextStartedActivityForResult
        assertEquals("auth", forResult.intent.action)
        assertEquals("fan@example.com", forResult.intent.getStringExtra("email"))
        assertEquals(true, forResult.intent.getBooleanExtra("loginOnly", false))
    }

    @Test
    fun `support writes an email to the transformed address, or opens the link or the default help`() {
        val meta = { url: String? -> EventTicketsResponse.Action.Meta(url = url) }
        // A mailto url becomes a SENDTO intent. Its address, subject and body come from the url,
        // with the escaped space decoded, and each then passes through its transformer.
        navigator.navigate(DayOfEventScreen.EventTickets.HelpfulLinks.Support(meta("mailto:help@club.example?subject=Seats&body=Row%20F")))
        val email = started()
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertArrayEquals(arrayOf("team+help@club.example"), email.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("[Pelicans] Seats", email.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("Row F\n--\napp", email.getStringExtra(Intent.EXTRA_TEXT))

        // Any other url is opened as the intent's data.
        navigator.navigate(DayOfEventScreen.EventTickets.HelpfulLinks.Support(meta("https://club.example/faq")))
        assertEquals(Uri.parse("https://club.example/faq"), started().data)

        // A null url falls back to the default support category's page.
        navigator.navigate(DayOfEventScreen.EventTickets.HelpfulLinks.Support(meta(null)))
        assertEquals(Uri.parse("https://help.example/faq"), started().data)
    }

    @Test
    fun `directions go to the venue when the action names one`() {
        val action = EventTicketsResponse.Action(
            type = EventTicketsResponse.Action.Type.DIRECTIONS,
            meta = EventTicketsResponse.Action.Meta(location = Venue(name = "Smoothie King Center")),
        )
        // The intent comes from the router's locationDirections, built with the venue from the
        // action's meta.
        navigator.navigate(DayOfEventScreen.EventTickets.HelpfulLinks.Directions(action))
        assertEquals("Smoothie King Center", started().getStringExtra("venue"))
    }


    /** Hands the notes dialog its members, as the screen's component does. */
    class NotesHost : Fragment(), ComponentProvider {
        /**
         * Collects every tracker action the dialog sends; the notes test expects exactly one.
         */
        val tracked = mutableListOf<TrackerAction>()
        /**
         * inject makes the dialog's analytics record into tracked and gives it a logger that does
         * nothing.
         */
        override val component = object : BaseOrderStatusDetailsDialogFragment.Injector {
            override fun inject(fragment: BaseOrderStatusDetailsDialogFragment) {
                fragment.analytics = com.galrotro.java.tracker.ActionTracker { tracked += it }
                fragment.logger = object : Logger {
                    override fun d(tag: String, message: String) = Unit
                    override fun i(tag: String, message: String) = Unit
                    override fun w(tag: String, message: String) = Unit
                    override fun e(tag: String, message: String, throwable: Throwable?) = Unit
                }
            }
        }
    }

    @Test
    fun `additional notes open a dialog with the group's notes as rows`() {
        // Attaching to a second fragment makes the dialog land in notesHost's child fragment
        // manager, which the rest of this test reads.
        val notesHost = NotesHost().also { activity.supportFragmentManager.beginTransaction().add(it, "notes").commitNow() }
        navigator.attach(notesHost)
        val notes = listOf(
            GenericContent.Item.ItemGeneric.ItemString(type = GenericContent.Type.LABEL, rawValue = "Enter at Gate B"),
            GenericContent.Item.ItemGeneric.ItemString(type = GenericContent.Type.LABEL_VALUE, label = "Parking", value = "Lot 3"),
        )
        val group = EventTicketGroup(id = "g7", additionalNotes = notes, displayMode = EventTicketGroup.DisplayMode.BARCODE)

        // Showing the dialog leaves a pending transaction, so executePendingTransactions is needed
        // for the dialog to be present before single() looks it up.
        navigator.navigate(DayOfEventScreen.EventTickets.AdditionalNotes("42", group))
        notesHost.childFragmentManager.executePendingTransactions()

        val dialog = notesHost.childFragmentManager.fragments.single() as EventTicketsAdditionalInfoFragment
        val rows = dialog.requireView() as RecyclerView
        val deadline = System.currentTimeMillis() + 5_000
        // The rows fill in only after main-looper work runs, so the loop idles the looper until
        // the adapter has items, giving up after five seconds of real time.
        while (rows.adapter!!.itemCount == 0 && System.currentTimeMillis() < deadline) ShadowLooper.idleMainLooper()
        assertEquals(3, rows.adapter!!.itemCount) // a space, then one row a note
        // The one tracked event carries the event id, the group id and the display mode in lower
        // case. schema_version is removed before comparing.
        val shown = notesHost.tracked.single().buildEventProperties()
        assertEquals(mapOf("event_id" to "42", "ticket_group_id" to "g7", "ticket_type" to "barcode"), shown - "schema_version")
    }

    @Test(expected = IllegalStateException::class)
    fun `a detached navigator opens nothing`() {
        // Detaching from the only attached fragment leaves nothing to navigate with, so navigate
        // throws IllegalStateException.
        navigator.detach(host)
        navigator.navigate(DayOfEventScreen.MyTickets.Transactions)
    }
}
