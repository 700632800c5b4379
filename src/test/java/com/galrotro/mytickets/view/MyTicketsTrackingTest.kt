/*
 * Opens My Tickets through the app's ticketing deep link and waits for the analytics client to
 * receive the tickets show event. The stub ticketing server answers the network calls. The home
 * activity is started with the link, its started activities are followed to the SDK host activity,
 * and the main looper is pumped until the event arrives.
 */
package com.galrotro.mytickets.view

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.belravel.nba.mobile.home.NBAHomeActivity
import com.galrotro.android.sdk.anvil.activity.SdkHostActivity
import com.mparticle.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.StubHttpServer
import stubs.ticketing.TicketingStubServer

/** My Tickets, opened through the app's ticketing link, reports its screen view to the SDK's analytics sender. */
@RunWith(RobolectricTestRunner::class)
class MyTicketsTrackingTest {

    @Test
    fun openingMyTicketsSendsItsShowEvent() {
        StubHttpServer.start(TicketingStubServer())
        // Clears events from earlier tests, so only this run's events are searched.
        ApiClient.received.clear()
        // The home activity starts other activities in answer to the link. The sequence pulls them
        // one at a time until one targets SdkHostActivity, and first throws if none does before
        // the queue runs out.
        val linked = Robolectric.buildActivity(NBAHomeActivity::class.java, Intent().setData(Uri.parse("yc://feature/GALROTRO"))).setup().get()
        Robolectric.buildActivity(SdkHostActivity::class.java, generateSequence { shadowOf(linked).nextStartedActivity }
            .first { it.component?.className == SdkHostActivity::class.java.name }).setup()

        // The event arrives asynchronously, so the main looper is idled every 10 ms for at most
        // ten seconds.
        val deadline = System.currentTimeMillis() + 10_000
        while (ApiClient.received.none { it.eventName == "user:tickets:show" } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val show = ApiClient.received.firstOrNull { it.eventName == "user:tickets:show" }
        // On failure, the message lists the names of every event received.
        assertTrue(ApiClient.received.map { it.eventName }.toString(), show != null)
        assertEquals("1.0.0", show!!.customAttributes["schema_version"])
    }
}
