package com.belravel.nba.mobile.application

import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.belravel.galrotro.GalroTroIntegration
import com.belravel.nba.mobile.home.NBAHomeActivity
import com.galrotro.android.sdk.anvil.activity.SdkHostActivity
import com.galrotro.android.sdk.dagger.SdkComponentManager
import com.galrotro.android.sdk.oauth.GalroTroOAuthReceiverActivity
import com.galrotro.domain.common.model.auth.AccessToken
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentEventTicketsPointer
import com.galrotro.eventtickets.view.EventTicketsFragment
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedView
import com.galrotro.mytickets.view.MyTicketsFragment
import com.melrarex.lavasdk.Lava
import com.melrarex.lavasdk.internal.SdkNoop
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import stubs.StubHttpServer
import stubs.ticketing.TicketingStubServer

/** The app's start as the manifest names it: Lava and the ticketing SDK start with it; the ticketing link opens My Tickets, and an event's card its tickets. */
@RunWith(RobolectricTestRunner::class)
class PelicansStartTest {

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is RootForTest -> semanticsTexts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOf(view.javaClass.simpleName)
    }

    private fun semanticsTexts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::semanticsTexts)

    private fun await(message: () -> String = { "" }, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        assertTrue(message(), condition())
    }

    @Test
    fun lavaStartsWithTheApp() {
        assertTrue(ApplicationProvider.getApplicationContext<android.app.Application>() is PelicansApplication)
        assertNotSame(SdkNoop, Lava.instance)
    }

    /** Signs the user in (ana unless told), follows the ticketing link and returns the host activity showing My Tickets. */
    private fun openMyTickets(email: String = "ana@example.com"): SdkHostActivity {
        StubHttpServer.start(TicketingStubServer())
        val home = Robolectric.buildActivity(NBAHomeActivity::class.java).setup().get()
        // sign in: the SDK's receiver opens the sign-in page, whose link comes back with the code
        GalroTroIntegration.getGalroTro().oAuthClient.beginOAuth(home)
        val receiver = Robolectric.buildActivity(GalroTroOAuthReceiverActivity::class.java, shadowOf(home).nextStartedActivityForResult.intent).setup()
        val page = shadowOf(receiver.get()).nextStartedActivityForResult.intent.data!!
        val html = OkHttpClient().newCall(Request.Builder()
            .url("http://127.0.0.1:${TicketingStubServer.PORT}${page.path}?${page.encodedQuery}&email=$email").build())
            .execute().body!!.string()
        receiver.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(Regex("href=\"([^\"]+)\"").find(html)!!.groupValues[1])))
        await { receiver.get().isFinishing }

        val linked = Robolectric.buildActivity(NBAHomeActivity::class.java, Intent().setData(Uri.parse("yc://feature/GALROTRO"))).setup().get()
        val next = shadowOf(linked).nextStartedActivity
        assertEquals(SdkHostActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(SdkHostActivity::class.java, next).setup().also { sdkHost = it }.get()
    }

    private var sdkHost: ActivityController<SdkHostActivity>? = null

    /** The host goes away with its test, and with it the screens' work that would reach the next test's looper. */
    @After
    fun closeHost() {
        sdkHost?.pause()?.stop()?.destroy()
    }

    @Test
    fun theTicketingLinkShowsTheSignedInUsersEvents() {
        val host = openMyTickets()
        // ana holds tickets to two events: My Tickets shows a card for each, with its title
        await({ texts(host.window.decorView).toString() }) { texts(host.window.decorView).count { it == "EventTicketsImageBackgroundView" } == 2 }
        assertTrue(texts(host.window.decorView).containsAll(listOf("Pelicans vs Suns", "Pelicans vs Jazz")))
    }

    private fun eventCards(view: View): List<View> = when {
        view is MyTicketsBuzzfeedView<*> && view.data is MyTicketsBuzzfeedContentEventTicketsPointer -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { eventCards(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun tappingAnEventCardOpensItsTickets() {
        val host = openMyTickets()
        await({ texts(host.window.decorView).toString() }) { eventCards(host.window.decorView).size == 2 }
        eventCards(host.window.decorView).first().performClick()
        // the tickets screen animates without end; a running choreographer moves the clock on with each frame, so the
        // looper would never run dry. Paused, a frame comes only as await moves the clock.
        ShadowChoreographer.setPaused(true)
        // the first event, Suns, whose one ticket group ana holds is in section 112
        await({ texts(host.window.decorView).toString() }) {
            fragments(host.supportFragmentManager).any { it is EventTicketsFragment }
                && texts(host.window.decorView).any { "112" in it }
        }
    }

    @Test
    fun aTokenTheServerRefusesSignsTheUserOutOfMyTickets() {
        val host = openMyTickets()
        await { eventCards(host.window.decorView).size == 2 }
        // the server no longer accepts ana's token: My Tickets' next load logs her out
        val auth = SdkComponentManager.sdkComponent.sdkAuthController()
        auth.setAuthCredentials(AccessToken("revoked"), auth.authUserUpdates().blockingFirst().orNull()!!)
        fragments(host.supportFragmentManager).filterIsInstance<MyTicketsFragment>().single().onNewIntent(Intent())
        await { !auth.isLoggedIn() }
    }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** Opens an event's tickets from the user's My Tickets, as a tap on its card does. */
    private fun openEventTickets(email: String, eventId: String): SdkHostActivity {
        val host = openMyTickets(email)
        fun card() = eventCards(host.window.decorView).firstOrNull { ((it as MyTicketsBuzzfeedView<*>).data as MyTicketsBuzzfeedContentEventTicketsPointer).id == "event-$eventId" }
        await { card() != null }
        card()!!.performClick()
        ShadowChoreographer.setPaused(true)
        await { fragments(host.supportFragmentManager).any { it is EventTicketsFragment } }
        return host
    }

    @Test
    fun theEventTicketsShowTheEventsWidgets() {
        // Snapchat is on the device and the app names its client id, so the sticker widget shows too
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "com.snapchat.android" })
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).applicationInfo!!.metaData =
            Bundle().apply { putString("com.snap.kit.clientId", "snap-client") }
        // as on a device, a player with nothing loaded tells a duration of 0 (the shadow has none to read)
        ShadowMediaPlayer.setCreateListener { _, player ->
            ShadowMediaPlayer::class.java.getDeclaredField("mediaInfo").apply { isAccessible = true }.set(player, ShadowMediaPlayer.MediaInfo(0, 0))
        }
        val host = openEventTickets("ana@example.com", "5001")
        val recycler = fragments(host.supportFragmentManager).first { it is EventTicketsFragment }.requireView()
            .findViewById<RecyclerView>(com.galrotro.eventtickets.view.R.id.recycler_event_tickets)
        val seen = mutableSetOf<String>()
        val widgets = listOf("Smoothie King Center", "Parking", "Lot A", "Doors", "Team store", "Warm-up Mix", "Unlock the game-day sticker")
        await({ "missing " + (widgets - seen) + " in " + seen }) {
            for (position in 0 until recycler.adapter!!.itemCount) {
                recycler.scrollToPosition(position)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                seen += texts(recycler)
            }
            seen.containsAll(widgets)
        }
    }
}
