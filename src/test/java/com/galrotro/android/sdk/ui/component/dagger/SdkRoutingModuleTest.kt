/*
 * Wires the day-of-event router from its generated factory into the navigator provider. It
 * attaches the navigator to a fragment hosted in a Robolectric activity and checks the intents
 * started for each screen. The OAuth client is a dynamic proxy that throws on any call, so a route
 * that reached the sign-in screens would fail the test. Reading nextStartedActivity from the
 * shadow removes that intent, so each assertion takes the intents in the order they were started.
 */
package com.galrotro.android.sdk.ui.component.dagger

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.galrotro.android.dayofevent.DayOfEventNavigatorHostModule
import com.galrotro.android.dayofevent.ui.DayOfEventScreen
import com.galrotro.android.sdk.auth.OAuthClient
import com.galrotro.android.sdk.ui.support.SdkSupportEmailTransformer
import com.galrotro.android.support.platform.SupportCategory
import com.galrotro.domain.common.model.rally.Venue
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The SDK's day-of-event router behind the ticket screens' navigator: directions and order history. */
@RunWith(RobolectricTestRunner::class)
class SdkRoutingModuleTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * commitNow adds the fragment synchronously, so it is attached to the activity before the
     * navigator's attach below uses it.
     */
    private val host = Fragment().also {
        activity.supportFragmentManager.beginTransaction().add(it, "host").commitNow()
    }
    // Neither route signs in; the router only asks the OAuth client for the sign-in screens.
    private val oAuthClient = Proxy.newProxyInstance(OAuthClient::class.java.classLoader, arrayOf(OAuthClient::class.java)) { _, method, _ ->
        throw AssertionError("${method.name} is not part of these routes")
    } as OAuthClient
    /**
     * The factory takes providers, so the lambdas put off reading the application and the client
     * until get() builds the router.
     */
    private val router = `SdkRoutingModule_ProvideDayOfEventRouter$sdk_releaseFactory`.create(SdkRoutingModule(), { activity.application }, { oAuthClient }).get()
    private val transformer = SdkSupportEmailTransformer(activity)
    private val navigator = DayOfEventNavigatorHostModule.provideDayOfEventNavigator(
        router, null, transformer, transformer, transformer,
        SupportCategory.SupportWebview("Help", "https://help.example/"), DummyDayOfEventFeatureSwitch(),
    ).also { it.attach(host) }

    private fun directions(venue: Venue) = DayOfEventScreen.EventTickets.HelpfulLinks.Directions(
        EventTicketsResponse.Action(EventTicketsResponse.Action.Type.DIRECTIONS, "Directions", EventTicketsResponse.Action.Meta(location = venue)),
    )

    @Test
    fun directionsOpenAMapAtTheVenueOrSearchForItsAddress() {
        // With coordinates, the geo URI is centred on them and the query labels that point with
        // the venue's name. Uri.decode undoes the percent-encoding so the string can be compared
        // as written.
        navigator.navigate(directions(Venue("River Arena", "100 Levee St", 29.949, -90.082)))
        val pinned: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, pinned.action)
        assertEquals("geo:29.949,-90.082?q=29.949,-90.082(River Arena)", pinned.data.toString().let(android.net.Uri::decode))

        // Without coordinates the intent is a geo:0,0 search for the name and the address, joined
        // with a comma.
        navigator.navigate(directions(Venue("River Arena", "100 Levee St")))
        val searched: Intent = shadowOf(activity).nextStartedActivity
        assertEquals("geo:0,0?q=River Arena, 100 Levee St", android.net.Uri.decode(searched.data.toString()))
    }

    @Test
    fun orderHistoryOpensTheHostAppsTransactionsRoute() {
        navigator.navigate(DayOfEventScreen.MyTickets.Transactions)
        val started: Intent = shadowOf(activity).nextStartedActivity
        // The intent is bound to the activity's own package, so only this app resolves the
        // transactions URI.
        assertEquals("galrotro://transactions", started.dataString)
        assertEquals(activity.packageName, started.`package`)
    }
}
