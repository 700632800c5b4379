package com.belravel.nba.mobile.application

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.compose.ui.semantics.getOrNull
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
import com.galrotro.android.sdk.ui.GalroTroFragment
import com.melrarex.lavasdk.Lava
import com.melrarex.lavasdk.internal.SdkNoop
import okhttp3.OkHttpClient
import okhttp3.Request
import com.galrotro.android.dayofevent.orderstatus.OrderStatusDetailsFragment
import com.galrotro.android.transfers.TransferSendFlowFragment
import com.galrotro.android.payout.view.PayoutFragment
import com.galrotro.ticketsale.view.TicketSaleFragment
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

/**
 * The app's start as the manifest names it: Lava and the ticketing SDK start with it; the ticketing link opens My Tickets,
 * whose sign-in opens the SDK's own; the host's custom tabs open pages; an event's card opens its tickets.
 */
@RunWith(RobolectricTestRunner::class)
class PelicansStartTest {

    internal fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is RootForTest -> semanticsTexts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOf(view.javaClass.simpleName)
    }

    private fun semanticsTexts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::semanticsTexts)

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun await(message: () -> String = { "" }, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        assertTrue(message(), condition())
    }

    @After
    fun resumeChoreographer() = ShadowChoreographer.setPaused(false)

    @Test
    fun lavaStartsWithTheApp() {
        assertTrue(ApplicationProvider.getApplicationContext<android.app.Application>() is PelicansApplication)
        assertNotSame(SdkNoop, Lava.instance)
    }

    /** Signs the user in (ana unless told), follows the ticketing link and returns the host activity showing My Tickets. */
    internal fun openMyTickets(email: String = "ana@example.com"): SdkHostActivity {
        restartComposeDispatcher()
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

    /**
     * Robolectric empties the main looper between tests, maybe with the run that Compose's (process-wide) UI
     * dispatcher posted in it; the dispatcher then waits for that run for good and nothing recomposes. It may post anew.
     */
    private fun restartComposeDispatcher() {
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(main, false)
        }
        main.dispatch(EmptyCoroutineContext, Runnable {})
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

    /** The fragments of a manager and, in turn, of their children. */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The views of the activity and of each sheet it shows. */
    private fun SdkHostActivity.roots(): List<View> =
        listOf(window.decorView) + fragments(supportFragmentManager).mapNotNull { (it as? DialogFragment)?.dialog?.window?.decorView }

    private fun SdkHostActivity.allTexts() = roots().flatMap(::texts)

    /** Taps the view or composable showing [text] (the nearest clickable one holding it). */
    private fun click(root: View, text: String): Boolean {
        fun node(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }) n else n.children.firstNotNullOfOrNull(::node)
        return when {
            !root.isShown -> false
            root is TextView && root.text.toString() == text -> {
                var v: View? = root
                while (v != null && !v.isClickable) v = v.parent as? View
                v?.performClick() ?: false
            }
            root is RootForTest -> node(root.semanticsOwner.unmergedRootSemanticsNode)?.let {
                var n: SemanticsNode? = it
                while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
                n?.config?.get(SemanticsActions.OnClick)?.action?.invoke()
            } ?: false
            root is ViewGroup -> (0 until root.childCount).any { click(root.getChildAt(it), text) }
            else -> false
        }
    }

    /** My Tickets, then the tickets of one of its events through the event's card. */
    private fun openTickets(card: Int, shown: String): SdkHostActivity {
        val host = openMyTickets()
        await({ texts(host.window.decorView).toString() }) { eventCards(host.window.decorView).size == 2 }
        eventCards(host.window.decorView)[card].performClick()
        ShadowChoreographer.setPaused(true)
        await({ texts(host.window.decorView).toString() }) { texts(host.window.decorView).any { shown in it } }
        return host
    }

    private inline fun <reified T : Fragment> SdkHostActivity.awaitFragment(): T {
        await({ fragments(supportFragmentManager).map { it.javaClass.simpleName }.toString() + allTexts() }) {
            fragments(supportFragmentManager).any { it is T && it.isResumed }
        }
        return fragments(supportFragmentManager).filterIsInstance<T>().first()
    }

    @Test
    fun sendOnTheEventsTicketsOpensTheTransferFlow() {
        // the Jazz tickets: the Suns screen's widgets do not let the looper settle
        val host = openTickets(1, "201")
        assertTrue(host.allTexts().toString(), click(host.window.decorView, "Send"))
        // no party can be offered for these tickets, so Send goes straight to the transfer flow's recipient step
        host.awaitFragment<TransferSendFlowFragment>()
    }

    @Test
    fun anOrderOnTheEventsTicketsOpensItsDetails() {
        val host = openTickets(1, "Ready for pickup")
        assertTrue(click(host.window.decorView, "Team Store order"))
        host.awaitFragment<OrderStatusDetailsFragment>()
        await({ host.allTexts().toString() }) { host.allTexts().containsAll(listOf("1 City Edition jersey", "TS-4410")) }
    }

    @Test
    fun signingInFromMyTicketsOpensTheSdksSignIn() {
        // the SDK keeps an earlier test's sign-in
        GalroTroIntegration.getGalroTro().oAuthClient.logOut()
        val linked = Robolectric.buildActivity(NBAHomeActivity::class.java, Intent().setData(Uri.parse("yc://feature/GALROTRO"))).setup().get()
        val host = Robolectric.buildActivity(SdkHostActivity::class.java, shadowOf(linked).nextStartedActivity).setup().get()
        await({ texts(host.window.decorView).toString() }) { find(host.window.decorView, "Sign in to see your tickets") != null }
        find(host.window.decorView, "Sign in to see your tickets")!!.performClick()
        val started = mutableListOf<String?>()
        await({ started.toString() }) {
            generateSequence { shadowOf(host).nextStartedActivityForResult }.mapTo(started) { it.intent.component?.className }
            GalroTroOAuthReceiverActivity::class.java.name in started
        }
    }

    @Test
    fun theHostsCustomTabsOpenAPageInABrowserAndReportWhenNoneCan() {
        val linked = Robolectric.buildActivity(NBAHomeActivity::class.java, Intent().setData(Uri.parse("yc://feature/GALROTRO"))).setup().get()
        val host = Robolectric.buildActivity(SdkHostActivity::class.java, shadowOf(linked).nextStartedActivity).setup().get()
        val tabs = fragments(host.supportFragmentManager).filterIsInstance<GalroTroFragment>().single().customTabsController
        val page = Uri.parse("https://tickets.example/help")
        var failures = 0
        tabs.safeOpen(host, page) { failures++ }
        assertEquals(1, failures)

        shadowOf(host.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, page),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.example.browser"; name = "Browser" } })
        tabs.safeOpen(host, page) { failures++ }
        val started = generateSequence { shadowOf(host).nextStartedActivity }.toList()
        assertTrue(started.toString(), started.any { it.action == Intent.ACTION_VIEW && it.data == page })
        assertEquals(1, failures)
    }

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

    @Test
    fun aSellerWithoutAPayoutMethodIsSentFromTheSaleToThePayoutEntry() {
        // Ben has no payout method: selling his Suns ticket asks for one first
        val host = openEventTickets("ben@example.com", "5001")
        await({ host.allTexts().toString() }) { click(host.window.decorView, "Sell") }
        host.awaitFragment<TicketSaleFragment>()
        await({ host.allTexts().toString() }) { host.roots().any { click(it, "Add payout information") } }
        host.awaitFragment<PayoutFragment>()
    }
}
