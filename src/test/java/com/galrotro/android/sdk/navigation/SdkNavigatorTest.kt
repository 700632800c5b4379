/*
 * Drives SdkNavigator with a NavControllerAbstraction that records each route id and its bundle.
 * Graph destinations become navigate calls with their arguments bundled. Custom tabs go through
 * GlobalContextPoolLifecycleAwareScheduler and only start once an activity is reported resumed.
 * Destinations the navigator does not handle throw IllegalArgumentException before anything is
 * recorded.
 */
package com.galrotro.android.sdk.navigation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.galrotro.contract.navigation.NavControllerAbstraction
import com.galrotro.contract.navigation.destination.AppDestination
import com.galrotro.contract.navigation.destination.BulkEventSelectionNavDestination
import com.galrotro.contract.navigation.destination.CustomTabNavDestination
import com.galrotro.contract.navigation.destination.PartiesCreationNavDestination
import com.galrotro.contract.navigation.destination.TicketSaleNavDestination
import com.galrotro.coroutines.core.MainDispatcher
import com.galrotro.navigation.utils.GlobalContextPoolLifecycleAwareScheduler
import com.galrotro.parties.view.PartiesCreationFragmentArgs
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The SDK's navigator: nav-graph routes with their arguments, custom tabs in the resumed activity, refused routes. */
@RunWith(RobolectricTestRunner::class)
class SdkNavigatorTest {

    /**
     * Each navigate call is recorded in order, as a destination id paired with its bundle.
     */
    private val routes = mutableListOf<Pair<Int, Bundle?>>()
    private val navController = object : NavControllerAbstraction {
        override fun navigate(destinationId: Int, args: Bundle?, options: NavControllerAbstraction.Options) {
            routes += destinationId to args
        }
    }
    private val scheduler = GlobalContextPoolLifecycleAwareScheduler()
    /**
     * Dispatchers.Main runs on the Robolectric main looper, so posted work needs an idle before
     * its effects show.
     */
    private val navigator = SdkNavigator(navController, scheduler, MainDispatcher(Dispatchers.Main))

    @Test
    fun partyCreationGoesToItsGraphDestinationWithTheEvent() {
        navigator.navigate(PartiesCreationNavDestination(PartiesCreationNavDestination.Args(eventId = 5107)))

        // single() also proves one destination made exactly one navigate call.
        val (id, args) = routes.single()
        assertEquals(com.galrotro.parties.view.R.id.navigation_parties_creation, id)
        // The bundle decodes with the destination fragment's generated args, and the Int 5107
        // comes back as a Long.
        assertEquals(5107L, PartiesCreationFragmentArgs.fromBundle(args!!).args.eventId)
    }

    @Test
    fun aCustomTabOpensOnceAnActivityIsResumed() {
        navigator.navigate(CustomTabNavDestination("https://tickets.example/help"))
        // The idle runs everything queued while no activity is resumed, so the check below shows
        // the tab is still waiting.
        shadowOf(Looper.getMainLooper()).idle()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val shadow = shadowOf(activity)
        // A freshly set-up activity has started nothing, because it was never reported to the
        // scheduler.
        assertNull(shadow.nextStartedActivity)

        // Reporting the activity as resumed releases the queued tab, and the idle lets it start.
        scheduler.onResumed(activity)
        shadowOf(Looper.getMainLooper()).idle()

        val started: Intent = shadow.nextStartedActivity
        // The started intent carries the same address that was navigated to.
        assertEquals(Uri.parse("https://tickets.example/help"), started.data)
    }

    @Test
    fun routesTheSdkCannotHostAreRefused() {
        // Ticket sale, bulk event selection and an arbitrary AppDestination are each refused with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) {
            navigator.navigate(TicketSaleNavDestination(TicketSaleNavDestination.Args(eventId = "1", ticketGroupId = "g1")))
        }
        assertThrows(IllegalArgumentException::class.java) { navigator.navigate(BulkEventSelectionNavDestination) }
        assertThrows(IllegalArgumentException::class.java) { navigator.navigate(object : AppDestination {}) }
        // The refusals happen before any route reaches the nav controller.
        assertEquals(emptyList<Pair<Int, Bundle?>>(), routes)
    }
}
