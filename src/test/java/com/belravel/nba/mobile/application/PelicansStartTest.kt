/*
 * Drives the app end to end under Robolectric. Tests start stub HTTP servers, sign a user in
 * through the ticketing SDK's OAuth receiver and follow the ticketing deep link into the SDK's
 * host activity. They then tap through views and Compose semantics trees, polling with await, and
 * the view walkers and Compose helpers reread the live hierarchy on every poll. Process-wide state
 * carries between tests: the Compose UI dispatcher, the SDK's component graph, the paused
 * choreographer and the stub handlers' flags. For that reason, setup and teardown reset them in a
 * fixed order.
 */
package com.belravel.nba.mobile.application

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import coil.imageLoader
import com.belravel.galrotro.GalroTroIntegration
import com.belravel.nba.mobile.home.NBAHomeActivity
import com.galrotro.android.sdk.anvil.activity.SdkHostActivity
import com.galrotro.android.sdk.dagger.SdkComponentManager
import com.galrotro.android.sdk.oauth.GalroTroOAuthReceiverActivity
import com.galrotro.domain.common.model.auth.AccessToken
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentEventTicketsPointer
import com.galrotro.eventtickets.view.EventTicketsFragment
import com.galrotro.eventtickets.view.EventTicketsSendDialogFragment
import com.galrotro.eventtickets.view.legacy.EventTicketsAdditionalInfoFragment
import com.galrotro.eventtickets.view.legacy.EventTicketsEnhancedTicketView
import com.galrotro.eventtickets.view.legacy.EventTicketsLoadingStateView
import com.galrotro.eventtickets.view.legacy.carousel.TicketsCarouselFragment
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedPromptNormalView
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedView
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedTransferIncomingNormalView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.mparticle.ApiClient
import stubs.ticketing.DayOfEventHandler
import stubs.ticketing.MyTicketsFeedHandler
import com.galrotro.android.ui.R as UiR
import com.galrotro.android.sdk.ui.GalroTroFragment
import com.melrarex.lavasdk.Lava
import com.melrarex.lavasdk.internal.SdkNoop
import okhttp3.OkHttpClient
import okhttp3.Request
import com.galrotro.android.dayofevent.orderstatus.OrderStatusDetailsFragment
import com.galrotro.android.dayofevent.generic.content.view.GenericContentImageView
import com.galrotro.android.transfers.TransferSendFlowFragment
import com.galrotro.android.transfers.details.TransferDetailsFragment
import com.galrotro.android.transfers.manager.TransferManagerFragment
import com.galrotro.android.dayofevent.ui.view.shared.RotatingBarcode
import com.galrotro.android.payout.view.PayoutFragment
import com.galrotro.ticketsale.view.TicketSaleFragment
import com.galrotro.android.bulkticketsale.view.BulkTicketSaleFragment
import com.galrotro.parties.view.PartiesCreationFragment
import com.galrotro.parties.view.PartiesOverviewFragment
import com.galrotro.rally.view.legacy.widgets.genericlist.fragment.GenericListFragment
import com.galrotro.wallet.view.manager.WalletManagerBottomSheetFragment
import com.galrotro.parties.view.PartiesShareFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers
import stubs.StubHttpServer
import stubs.app.AppContentServer
import stubs.ticketing.TicketingStubServer

/**
 * The app's start as the manifest names it: Lava and the ticketing SDK start with it; the ticketing link opens My Tickets,
 * whose sign-in opens the SDK's own; the host's custom tabs open pages; an event's card opens its tickets.
 */
@RunWith(RobolectricTestRunner::class)
class PelicansStartTest {

    /**
     * Flattens a view tree into what a user sees, depth first. A hidden view prunes its whole
     * subtree and a TextView gives its text. A Compose root gives the Text of every semantics
     * node, and checking it before ViewGroup lets the semantics branch win for a Compose host. Any
     * other leaf gives its class's simple name, which is how tests count views without text, such
     * as two image backgrounds for two event cards.
     */
    internal fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is RootForTest -> semanticsTexts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOf(view.javaClass.simpleName)
    }

    /**
     * Reads the unmerged tree so text split across nodes comes out one entry per node; a node
     * without Text adds nothing, and each node's own text precedes its children's.
     */
    private fun semanticsTexts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::semanticsTexts)

    /**
     * Returns the first TextView, depth first, whose whole text equals the one sought; unlike
     * texts it ignores visibility and never looks inside Compose roots, so a label drawn by a
     * composable is not found here.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Polls condition until it holds or the wall-clock deadline passes, then asserts it once more.
     * A condition that succeeds on the first try is therefore evaluated twice, and any side effect
     * in it runs again. message is evaluated on every assertTrue call, passing or failing.
     */
    private fun await(message: () -> String = { "" }, seconds: Long = 10, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + seconds * 1000
        while (!condition() && System.currentTimeMillis() < deadline) {
            // Each round moves the main looper's clock 50 ms, running posted work and frames due
            // by then; with the choreographer paused this is the only way frames arrive.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The real sleep gives background threads, such as OkHttp calls and the stub servers,
            // time to answer, which idling the main looper alone does not.
            Thread.sleep(10)
        }
        // After a timeout this final check fails with the message, which most callers build from
        // the current texts.
        assertTrue(message(), condition())
    }

    /** The hosts a test opened. */
    private val hosts = mutableListOf<ActivityController<SdkHostActivity>>()

    /**
     * Closes the hosts and lets their last frame run: Compose's UI dispatcher is one per JVM, and a frame it waits for when
     * the test ends is dropped with the looper's queue, after which no later test's composition is redrawn.
     */
    @After
    fun closeHosts() {
        // Takes each host the test opened through pause, stop and destroy, the order the lifecycle
        // requires; JUnit makes a new instance per test, so hosts starts empty each time.
        hosts.forEach { it.pause().stop().destroy() }
        // Idles 100 ms so the frame the closed hosts left pending runs now instead of being
        // dropped with the queue.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Several tests pause the choreographer, and that is static shadow state, so leaving it
        // paused would stop frames in the next test.
        ShadowChoreographer.setPaused(false)
    }

    /** As on a device, a player with nothing loaded tells a duration of 0 (the shadow has none to read): the Spotify widget asks. */
    @Before
    fun playersWithNothingLoadedTellNoDuration() {
        // For every player created, reflection writes the shadow's private mediaInfo with a zero
        // duration; the field name comes from the shadow's internals, and getDeclaredField throws
        // NoSuchFieldException if it is absent.
        ShadowMediaPlayer.setCreateListener { _, player ->
            ShadowMediaPlayer::class.java.getDeclaredField("mediaInfo").apply { isAccessible = true }.set(player, ShadowMediaPlayer.MediaInfo(0, 0))
        }
    }

    @Test
    fun lavaStartsWithTheApp() {
        // Robolectric builds the application class the manifest names, so this checks the manifest
        // still points at PelicansApplication.
        assertTrue(ApplicationProvider.getApplicationContext<android.app.Application>() is PelicansApplication)
        // A value other than SdkNoop shows that the application's start initialised that SDK.
        assertNotSame(SdkNoop, Lava.instance)
    }

    /** Signs the user in (ana unless told), follows the ticketing link and returns the host activity showing My Tickets. */
    internal fun openMyTickets(email: String = "ana@example.com"): SdkHostActivity {
        // Comes before any activity is built, so the compositions this sign-in creates are
        // scheduled on a dispatcher that can still post frames.
        restartComposeDispatcher()
        // Starts the ticketing stub, which serves the sign-in page fetched below and the ticketing
        // API that tests query directly.
        StubHttpServer.start(TicketingStubServer())
        // setup() takes the home through create, start and resume, so it can start activities for
        // the OAuth call that follows.
        val home = Robolectric.buildActivity(NBAHomeActivity::class.java).setup().get()
        // sign in: the SDK's receiver opens the sign-in page, whose link comes back with the code
        GalroTroIntegration.getGalroTro().oAuthClient.beginOAuth(home)
        // (the home may start onboarding first, while the config server is up)
        val oAuth = generateSequence { shadowOf(home).nextStartedActivityForResult }.first { it.intent.component?.className == GalroTroOAuthReceiverActivity::class.java.name }
        // The lookup above drains the home's started activities until the OAuth receiver's intent
        // appears, skipping any onboarding start. If the queue runs dry first, first throws
        // NoSuchElementException. The receiver is built from that exact intent.
        val receiver = Robolectric.buildActivity(GalroTroOAuthReceiverActivity::class.java, oAuth.intent).setup()
        // (the home's onboarding may start in between)
        val page = generateSequence { shadowOf(receiver.get()).nextStartedActivityForResult }.first { it.intent.data != null }.intent.data!!
        // The page the receiver opened is fetched directly, with its own query plus an email
        // parameter that selects the user the stub signs in.
        val html = OkHttpClient().newCall(Request.Builder()
            .url("http://127.0.0.1:${TicketingStubServer.PORT}${page.path}?${page.encodedQuery}&email=$email").build())
            .execute().body!!.string()
        // The first href in the returned HTML is the redirect carrying the code; handing it to the
        // receiver as a new VIEW intent completes the exchange the way a browser's return would.
        receiver.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(Regex("href=\"([^\"]+)\"").find(html)!!.groupValues[1])))
        // The receiver finishing is the signal that it has handled the code and sign-in is done.
        await { receiver.get().isFinishing }

        // Added to hosts so closeHosts tears it down after the test.
        return Robolectric.buildActivity(SdkHostActivity::class.java, followTicketingLink()).setup().also(hosts::add).get()
    }

    /** The home follows the ticketing link: the host it starts (onboarding starts too while the config server offers pages). */
    private fun followTicketingLink(): Intent {
        // A fresh home is started with the ticketing deep link and run to resume so that it starts
        // the host.
        val linked = Robolectric.buildActivity(NBAHomeActivity::class.java, Intent().setData(Uri.parse("yc://feature/GALROTRO"))).setup().get()
        // Returns the first started intent aimed at SdkHostActivity, skipping onboarding; callers
        // build a host from it or hand it to an existing host as a new intent.
        return generateSequence { shadowOf(linked).nextStartedActivity }.first { it.component?.className == SdkHostActivity::class.java.name }
    }

    /**
     * Robolectric empties the main looper between tests, maybe with the run that Compose's (process-wide) UI
     * dispatcher posted in it; the dispatcher then waits for that run for good and nothing recomposes. It may post anew.
     */
    private fun restartComposeDispatcher() {
        // The Main context's ContinuationInterceptor is the process-wide AndroidUiDispatcher.
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        // Clearing both private flags by reflection tells the dispatcher nothing is scheduled, so
        // its next dispatch posts afresh instead of waiting on work the looper dropped; if the
        // field names change, getDeclaredField throws.
        for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(main, false)
        }
        // An empty runnable is enough to make the dispatcher schedule again on the current main
        // looper.
        main.dispatch(EmptyCoroutineContext, Runnable {})
    }

    @Test
    fun theTicketingLinkShowsTheSignedInUsersEvents() {
        val host = openMyTickets()
        // ana holds tickets to two events: My Tickets shows a card for each, with its title
        await({ texts(host.window.decorView).toString() }) { texts(host.window.decorView).count { it == "EventTicketsImageBackgroundView" } == 2 }
        // Checked after the wait, so a failure here means the card count matched but a title is
        // missing.
        assertTrue(texts(host.window.decorView).containsAll(listOf("Pelicans vs Suns", "Pelicans vs Jazz")))
    }

    private fun eventCards(view: View): List<View> = when {
        // Only feed views whose data points to an event's tickets count as cards; prompts and
        // transfers in the same feed are skipped, and a matched card is not searched further.
        view is MyTicketsBuzzfeedView<*> && view.data is MyTicketsBuzzfeedContentEventTicketsPointer -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { eventCards(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun tappingAnEventCardOpensItsTickets() {
        val host = openMyTickets()
        // Waits on the card count rather than text, because the click below needs both cards bound
        // to views.
        await({ texts(host.window.decorView).toString() }) { eventCards(host.window.decorView).size == 2 }
        // The first card in tree order opens the first event's tickets.
        eventCards(host.window.decorView).first().performClick()
        // the tickets screen animates without end; a running choreographer moves the clock on with each frame, so the
        // looper would never run dry. Paused, a frame comes only as await moves the clock.
        ShadowChoreographer.setPaused(true)
        // the first event, Suns, whose one ticket group ana holds is in section 112
        await({ texts(host.window.decorView).toString() }) {
            // Both conditions must hold: the fragment can be added before the tickets load, and
            // the section number shows only once they have.
            fragments(host.supportFragmentManager).any { it is EventTicketsFragment }
                && texts(host.window.decorView).any { "112" in it }
        }
    }

    @Test
    fun aSecondTicketingLinkReloadsMyTicketsWhereARefusedTokenSignsTheUserOut() {
        val host = openMyTickets()
        // Waits for the feed before changing the token, so the revoked token serves the next load
        // and not the first.
        await { eventCards(host.window.decorView).size == 2 }
        // the server no longer accepts ana's token: the load that the next ticketing link brings logs her out
        val auth = SdkComponentManager.sdkComponent.sdkAuthController()
        // Keeps the signed-in user and swaps only the token; orNull()!! fails the test at once if
        // no user is signed in.
        auth.setAuthCredentials(AccessToken("revoked"), auth.authUserUpdates().blockingFirst().orNull()!!)
        // The link reaches the existing host as a new intent instead of a new activity, which is
        // what triggers the reload.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(host, followTicketingLink())
        // Passes once the refused load has made the SDK log the user out.
        await { !auth.isLoggedIn() }
    }

    /** The fragments of a manager and, in turn, of their children. */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The views of the activity and of each sheet it shows. */
    private fun SdkHostActivity.roots(): List<View> =
        listOf(window.decorView) + fragments(supportFragmentManager).mapNotNull { (it as? DialogFragment)?.dialog?.window?.decorView }

    /**
     * Covers the activity window and every dialog fragment's window, so sheets shown over the host
     * are searched too.
     */
    private fun SdkHostActivity.allTexts() = roots().flatMap(::texts)

    /** Taps the view or composable showing [text] (the nearest clickable one holding it). */
    private fun click(root: View, text: String): Boolean {
        // Finds the first semantics node, depth first, whose Text list holds exactly the label.
        fun node(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }) n else n.children.firstNotNullOfOrNull(::node)
        return when {
            // A hidden root yields false, so text in a hidden subtree is never tapped.
            !root.isShown -> false
            root is TextView && root.text.toString() == text -> {
                // Climbs from the matching TextView to its nearest clickable ancestor, itself
                // included, because labels often sit inside a clickable row; with none, the tap
                // reports false.
                var v: View? = root
                while (v != null && !v.isClickable) v = v.parent as? View
                v?.performClick() ?: false
            }
            // A Compose text node usually has no click action of its own, so the walk goes up the
            // semantics parents to the first node with OnClick. It invokes that action and returns
            // its Boolean, or false if nothing matched.
            root is RootForTest -> node(root.semanticsOwner.unmergedRootSemanticsNode)?.let {
                var n: SemanticsNode? = it
                while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
                n?.config?.get(SemanticsActions.OnClick)?.action?.invoke()
            } ?: false
            // any stops at the first child where a click succeeded, so one call taps at most one
            // view.
            root is ViewGroup -> (0 until root.childCount).any { click(root.getChildAt(it), text) }
            else -> false
        }
    }

    /** My Tickets, then the tickets of one of its events through the event's card. */
    private fun openTickets(card: Int, shown: String, email: String = "ana@example.com", cards: Int = 2): SdkHostActivity {
        // card indexes eventCards in tree order, and cards is the number the feed must show first;
        // shown is matched as a substring of any text, such as a section number.
        val host = openMyTickets(email)
        await({ texts(host.window.decorView).toString() }) { eventCards(host.window.decorView).size == cards }
        eventCards(host.window.decorView)[card].performClick()
        // Paused before the tickets screen starts its endless animation, so frames come only as
        // await moves the clock.
        ShadowChoreographer.setPaused(true)
        await({ texts(host.window.decorView).toString() }) { texts(host.window.decorView).any { shown in it } }
        return host
    }

    /**
     * Waits for a resumed T anywhere in the nested fragment managers, using fragment names and all
     * texts as the failure message, then returns the first T in tree order.
     */
    private inline fun <reified T : Fragment> SdkHostActivity.awaitFragment(): T {
        await({ fragments(supportFragmentManager).map { it.javaClass.simpleName }.toString() + allTexts() }) {
            fragments(supportFragmentManager).any { it is T && it.isResumed }
        }
        return fragments(supportFragmentManager).filterIsInstance<T>().first()
    }

    @Test
    fun theSpotifyWidgetOnAnEventsTicketsShowsTheAlbumArtFromTheServer() {
        // The content server serves the album art image that the audio widget loads.
        StubHttpServer.start(AppContentServer())
        // Clearing the Coil memory cache first means the key found below was loaded during this
        // test.
        val cache = ApplicationProvider.getApplicationContext<android.app.Application>().imageLoader.memoryCache!!
        cache.clear()
        // the Suns tickets' widgets end with the Spotify song carousel, whose album art SgImage loads
        val host = openTickets(0, "112")
        val list = fragments(host.supportFragmentManager).filterIsInstance<EventTicketsFragment>().first().requireView().let(::recycler)!!
        // Each poll scrolls one item further, wrapping by modulo, so every item gets bound in turn
        // until the image's key appears; with five items the positions run 0 to 4, then 0 again.
        var position = 0
        await({ cache.keys.toString() }) {
            list.scrollToPosition(position++ % list.adapter!!.itemCount)
            cache.keys.any { it.key == "http://127.0.0.1:${AppContentServer.PORT}/images/audio.png" }
        }
    }

    /**
     * Returns the first RecyclerView depth first, which is the outermost one when lists are
     * nested.
     */
    private fun recycler(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { recycler(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun sendOnTheEventsTicketsOpensTheTransferFlow() {
        // the Jazz tickets: the Suns screen's widgets do not let the looper settle
        val host = openTickets(1, "201")
        // click returns false when no shown view carries the label, and the assertion message then
        // lists every text.
        assertTrue(host.allTexts().toString(), click(host.window.decorView, "Send"))
        // no party can be offered for these tickets, so Send goes straight to the transfer flow's recipient step
        host.awaitFragment<TransferSendFlowFragment>()
    }

    /**
     * Lists every view in preorder, root first and hidden ones included; callers filter by type or
     * isShown.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    @Test
    fun aBarcodeGroupShownWholeShowsEachTicketsRotatingBarcode() {
        // cam's one group to the Heat is a barcode group: its tickets are cards with section, row, seat and a rotating barcode
        val host = openTickets(0, "120", "cam@example.com", cards = 1)
        // Captions and values are separate texts, so containsAll checks each caption and each
        // value on its own.
        await({ host.allTexts().toString() }) { host.allTexts().containsAll(listOf("Section", "120", "Row", "K", "Seat", "14")) }
        // The barcode must be shown and its value must carry the group's prefix; orEmpty covers a
        // null value before the first rotation.
        await { views(host.window.decorView).any { it is RotatingBarcode && it.isShown && it.currentValue.orEmpty().startsWith("HEAT9051_") } }
    }

    @Test
    fun myTicketsShowsWhatWaitsForTheUsersAnswerAndAnAcceptedTransferBringsItsEvent() {
        // dee holds no tickets yet: eli sent her one to the Heat, and a prompt and a ticket import wait for her
        val host = openMyTickets("dee@example.com")
        // All four items must be on screen together: the incoming transfer, its event, a prompt
        // and the import notice.
        await({ host.allTexts().toString() }) {
            host.allTexts().containsAll(listOf("Eli Park sent you 1 tickets", "Pelicans vs Heat", "Turn on notifications for game day", "Importing your tickets"))
        }
        // accepting takes the ticket: the feed comes back with the Heat's card
        assertTrue(click(host.window.decorView, "Accept"))
        await({ host.allTexts().toString() }) { eventCards(host.window.decorView).size == 1 }
    }

    @Test
    fun sellOnTheEventsTicketsOpensTheSaleWithTheEventsPricing() {
        val host = openTickets(1, "201")
        // The second event's tickets must offer Sell; if they don't, the failure lists every text.
        assertTrue(host.allTexts().toString(), click(host.window.decorView, "Sell"))
        host.awaitFragment<TicketSaleFragment>()
        // the Jazz group's prelist info comes with the event's recommended price
        await({ host.allTexts().toString() }) { "Recommended price: 80" in host.allTexts() }
    }

    @Test
    fun backFromTheSaleTheEventsTicketsKeepTheirPlayer() {
        // the sale takes the place of the tickets' view, and back builds it anew: the screen's audio player outlives it
        val host = openTickets(1, "201")
        assertTrue(host.allTexts().toString(), click(host.window.decorView, "Sell"))
        // Popping the sale off its manager's back stack brings the tickets fragment back with a
        // new view.
        host.awaitFragment<TicketSaleFragment>().parentFragmentManager.popBackStack()
        // This is the rebuilt tickets fragment, whose mediaPlayer the next line inspects.
        val tickets = host.awaitFragment<EventTicketsFragment>()
        // as on a device, a released player refuses to be asked whether it plays, as pausing the screen does
        shadowOf(tickets.mediaPlayer).invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.EMULATE
        // Pausing this test's host makes the screen query its player; the test passes when that
        // pause completes without error.
        hosts.last().pause()
    }

    @Test
    fun anOrderOnTheEventsTicketsOpensItsDetails() {
        // Opens the second event's tickets and waits for the order status text on its widget.
        val host = openTickets(1, "Ready for pickup")
        // The pickup line is the order's clickable row.
        assertTrue(click(host.window.decorView, "Pick up at the Team Store, Gate B"))
        val details = host.awaitFragment<OrderStatusDetailsFragment>()
        // The details sheet shows the ordered item and the order's reference together.
        await({ host.allTexts().toString() }) { host.allTexts().containsAll(listOf("1 City Edition jersey", "TS-4410")) }
        // a dialog's minimum width (its rows ask for none), not one word a line
        val window = details.requireDialog().window!!.decorView
        // Width must be at least nine tenths of the display width in integer arithmetic: a
        // 1080-pixel-wide display needs 972 pixels, and the message shows the actual width.
        assertTrue("${window.width}", window.width >= window.resources.displayMetrics.widthPixels * 9 / 10)
    }

    /** Taps [text] in the transfers row, the screen's last, scrolled to as the user would. */
    private fun clickInTransfersRow(host: SdkHostActivity, text: String) {
        // Uses the tickets fragment's own list found by id, not recycler(), so a nested list
        // cannot be picked.
        val screen = host.awaitFragment<EventTicketsFragment>().requireView()
            .findViewById<RecyclerView>(com.galrotro.eventtickets.view.R.id.recycler_event_tickets)
        // Each poll scrolls to the last item, the transfers row, and tries the tap. The click's
        // result ends the wait, so the tap happens once the row is bound.
        await({ host.allTexts().toString() }) { screen.scrollToPosition(screen.adapter!!.itemCount - 1); click(host.window.decorView, text) }
    }

    @Test
    fun aTransferInTheEventsTransfersRowOpensItsDetails() {
        val host = openTickets(1, "201")
        clickInTransfersRow(host, "cleo@example.com")
        val details = host.awaitFragment<TransferDetailsFragment>()
        await({ host.allTexts().toString() }) { texts(details.dialog!!.window!!.decorView).containsAll(listOf("Sent to", "cleo@example.com", "Cancel transfer")) }
    }

    @Test
    fun theEventsTransfersListOpensATransferWhoseCancelTheServerTakes() {
        // ana's Jazz tickets: seat 1 held, seats 2-4 on pending transfers, more than the row shows, so "View all" lists them
        val host = openTickets(1, "201")
        // The row holds more transfers than it shows, so View all opens the full list.
        clickInTransfersRow(host, "View all")
        val list = host.awaitFragment<TransferManagerFragment>()
        // The list's sheet may still be loading, so the tap on the recipient is retried until it
        // lands.
        await({ host.allTexts().toString() }) { click(list.dialog!!.window!!.decorView, "ben@example.com") }
        val details = host.awaitFragment<TransferDetailsFragment>()
        assertTrue(host.allTexts().toString(), click(details.dialog!!.window!!.decorView, "Cancel transfer"))
        // Starts the ticketing server again for its auth, which issues a token for user 1001 so
        // the test can read the same transfer the app cancelled.
        val server = StubHttpServer.start(TicketingStubServer())
        val transfer = Request.Builder().url(TicketingStubServer.API_BASE_URL + "transfers/8501/5e0d8501")
            .header("Authorization", "Bearer " + server.auth.issueToken(1001)).build()
        // Polls the transfer on the server until its status reads cancelled.
        await { "\"cancelled\"" in OkHttpClient().newCall(transfer).execute().body!!.string() }

        // the open list still shows the transfer as pending: cancelling it again, the server refuses and the sheet stays
        await { !details.isAdded }
        // The list was not refreshed, so the transfer still shows there and opens again.
        assertTrue(click(list.dialog!!.window!!.decorView, "ben@example.com"))
        val again = host.awaitFragment<TransferDetailsFragment>()
        assertTrue(click(again.dialog!!.window!!.decorView, "Cancel transfer"))
        // The second cancel is refused by the server, and the app shows its generic connection
        // error.
        await({ host.allTexts().toString() }) { "We couldn't connect. Check your connection and try again." in host.allTexts() }
        // After the error the sheet stays added instead of closing.
        assertTrue(again.isAdded)
    }

    @Test
    fun signingInFromMyTicketsOpensTheSdksSignIn() {
        // signed out, as on a first start: the SDK's graph, with the user an earlier test signed in, is one per JVM
        SdkComponentManager.sdkComponent.sdkAuthController().logOut(false)
        // A host started straight from the link with no sign-in, so the SDK shows its signed-out
        // prompt.
        val host = Robolectric.buildActivity(SdkHostActivity::class.java, followTicketingLink()).setup().also(hosts::add).get()
        await({ texts(host.window.decorView).toString() }) { find(host.window.decorView, "Sign in to see your tickets") != null }
        // The prompt's label is a plain TextView, so find reaches it and performClick starts the
        // SDK's sign-in.
        find(host.window.decorView, "Sign in to see your tickets")!!.performClick()
        val started = mutableListOf<String?>()
        // Every started class name is kept across polls, so a failure lists what did start; the
        // queue is drained each time because the receiver may start after other activities.
        await({ started.toString() }) {
            generateSequence { shadowOf(host).nextStartedActivityForResult }.mapTo(started) { it.intent.component?.className }
            GalroTroOAuthReceiverActivity::class.java.name in started
        }
    }

    @Test
    fun theHostsCustomTabsOpenAPageInABrowserAndReportWhenNoneCan() {
        val host = Robolectric.buildActivity(SdkHostActivity::class.java, followTicketingLink()).setup().also(hosts::add).get()
        // The host must hold exactly one GalroTroFragment, or single() throws.
        val tabs = fragments(host.supportFragmentManager).filterIsInstance<GalroTroFragment>().single().customTabsController
        val page = Uri.parse("https://tickets.example/help")
        var failures = 0
        // With nothing registered to view the page, safeOpen calls the failure lambda, raising
        // failures from 0 to 1.
        tabs.safeOpen(host, page) { failures++ }
        assertEquals(1, failures)

        // Registering a resolver for the exact VIEW intent lets the package manager find an app
        // for the page.
        shadowOf(host.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, page),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.example.browser"; name = "Browser" } })
        tabs.safeOpen(host, page) { failures++ }
        // Drains every activity the host started; the VIEW intent for the page must be among them,
        // whatever started first.
        val started = generateSequence { shadowOf(host).nextStartedActivity }.toList()
        assertTrue(started.toString(), started.any { it.action == Intent.ACTION_VIEW && it.data == page })
        // The count is still 1, so the second open did not fail.
        assertEquals(1, failures)
    }

    /** Opens an event's tickets from the user's My Tickets, as a tap on its card does. */
    private fun openEventTickets(email: String, eventId: String): SdkHostActivity {
        val host = openMyTickets(email)
        // Matches the card whose pointer id is the event id with the event- prefix; the casts hold
        // because eventCards only returns such views.
        fun card() = eventCards(host.window.decorView).firstOrNull { ((it as MyTicketsBuzzfeedView<*>).data as MyTicketsBuzzfeedContentEventTicketsPointer).id == "event-$eventId" }
        await { card() != null }
        card()!!.performClick()
        // Paused before the tickets screen animates, as in openTickets.
        ShadowChoreographer.setPaused(true)
        // Returns as soon as the tickets fragment is added, without waiting for content; callers
        // wait for what they need.
        await { fragments(host.supportFragmentManager).any { it is EventTicketsFragment } }
        return host
    }

    @Test
    fun theEventTicketsShowTheEventsWidgets() {
        // Snapchat is on the device and the app's manifest names its client id, so the sticker widget shows too
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Installing the package makes the sticker widget's check for the app succeed, alongside
        // the client id in the manifest.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "com.snapchat.android" })
        val host = openEventTickets("ana@example.com", "5001")
        // first throws NoSuchElementException if no tickets fragment is added yet.
        val recycler = fragments(host.supportFragmentManager).first { it is EventTicketsFragment }.requireView()
            .findViewById<RecyclerView>(com.galrotro.eventtickets.view.R.id.recycler_event_tickets)
        // seen accumulates across polls, so texts bound at any position count even after they
        // scroll away.
        val seen = mutableSetOf<String>()
        val widgets = listOf("Smoothie King Center", "Parking", "Lot A", "Doors", "Team store", "Warm-up Mix", "Unlock the game-day sticker")
        await({ "missing " + (widgets - seen) + " in " + seen }) {
            // Each poll walks every position and idles 20 ms after each scroll, so the item binds
            // before its texts are read.
            for (position in 0 until recycler.adapter!!.itemCount) {
                recycler.scrollToPosition(position)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                seen += texts(recycler)
            }
            // All seven labels must have been seen at some point; the failure message names the
            // missing ones.
            seen.containsAll(widgets)
        }
    }

    @Test
    fun aSellerWithoutAPayoutMethodIsSentFromTheSaleToThePayoutEntry() {
        // Ben has no payout method: selling his Suns ticket asks for one first
        val host = openEventTickets("ben@example.com", "5001")
        // Sell may not be bound yet, so the tap is retried until it lands.
        await({ host.allTexts().toString() }) { click(host.window.decorView, "Sell") }
        host.awaitFragment<TicketSaleFragment>()
        // The button may sit in a dialog's window, so every root is tried.
        await({ host.allTexts().toString() }) { host.roots().any { click(it, "Add payout information") } }
        host.awaitFragment<PayoutFragment>()
    }

    @Test
    fun sellOnMyTicketsListsThePickedTicketGroupsOfSeveralEventsInOneBulkSaleAndRetriesWhatIsStillPending() {
        // Max holds tickets to the Spurs and the Jazz: he picks a group of each and prices both events in one sale
        val host = openMyTickets("max.boudreaux@example.com")
        await({ host.allTexts().toString() }) { eventCards(host.window.decorView).isNotEmpty() }
        // frames come as the clock moves on, so the sale's endless shimmer lets the looper settle
        ShadowChoreographer.setPaused(true)
        // Each step waits for its label to be laid out and clickable before tapping, because
        // nothing lays out Compose here without a request.
        tapLaidOut("Sell")
        tapLaidOut("Section 110, Row F, Seats 3–4")
        tapLaidOut("Section 205, Row D, Seats 5–6")
        // With one group of each of two events picked, a single sale prices both.
        tapLaidOut("Set price for 2 events")
        host.awaitFragment<BulkTicketSaleFragment>()
        // his preferences: all his tickets, any split, his one payout method
        tapLaidOut("Continue")
        // the server prices each event at its recommendation; the price sheet opens on the Jazz, then the Spurs
        tapLaidOut("$80 per ticket")
        // a price typed on the sheet, its field taking input once the sheet is up, prices the event it shows
        await({ windows().flatMap(::texts).toString() }) { laidOut(); shown("View similar tickets") && windows().flatMap(::nodes).any { SemanticsActions.SetText in it.config } }
        // The first node in any window that accepts SetText is the price field; invoking it enters
        // 95 as typing would.
        windows().flatMap(::nodes).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("95"))
        // the page under the sheet takes the price once the sheet is done
        tapLaidOut("Done")
        // The page under the sheet must show the new price before moving to the next event.
        await({ windows().flatMap(::texts).toString() }) { laidOut(); shown("$95 per ticket") }
        tapLaidOut("Next event")
        await({ windows().flatMap(::texts).toString() }) { laidOut(); shown("Summary") }
        tapLaidOut("Summary")
        // The summary names the payout method chosen earlier.
        await({ windows().flatMap(::texts).toString() }) { laidOut(); shown("Bank account ending 1013") }
        tapLaidOut("List tickets on the marketplaces")
        // the Spurs' listing goes live; the Jazz's waits for primary verification past the minute of polling
        // (the sale polls for a minute of the device's own clock)
        await({ windows().flatMap(::texts).toString() }, seconds = 75) { laidOut(); shown("1 of 2 listings are live") && shown("This is taking longer than usual.") }
        // trying again lists them anew and polls for another minute
        tapLaidOut("Try again")
        // Try again starts a new round, so the slow notice first disappears and then returns after
        // another minute's polling, hence the second 75-second wait.
        await({ windows().flatMap(::texts).toString() }) { laidOut(); !shown("This is taking longer than usual.") }
        await({ windows().flatMap(::texts).toString() }, seconds = 75) { laidOut(); shown("This is taking longer than usual.") && shown("1 of 2 listings are live") }
    }

    /** Measures and places what only asked for a redraw: Robolectric draws no frames, a device's next frame would. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun laidOut() = windows().flatMap(::roots).forEach { it.measureAndLayoutForTest() }

    /** Taps what shows the label once it is laid out. */
    private fun tapLaidOut(label: String) {
        // laidOut runs on every poll, so a label that needs only a layout pass appears without a
        // frame.
        await({ "no $label in " + windows().flatMap(::texts) }) { laidOut(); clickable(label) != null }
        // tap searches again, so the node it invokes is the current one and not a stale node from
        // the wait.
        tap(label)
    }

    /**
     * Collects every Compose root under a view; laidOut measures each one.
     */
    private fun roots(view: View): List<RootForTest> = when {
        view is RootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The windows on screen, dialogs too. */
    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> = Class.forName("android.view.WindowManagerGlobal").run {
        // Reads WindowManagerGlobal's private list of root views by reflection, which holds dialog
        // windows as well as activity windows; only shown roots are kept.
        getDeclaredField("mViews").apply { isAccessible = true }.get(getMethod("getInstance").invoke(null)) as List<View>
    }.filter { it.isShown }

    private fun nodes(view: View): List<SemanticsNode> = when {
        !view.isShown -> emptyList()
        // A Compose root contributes its whole unmerged semantics tree; other leaves contribute
        // nothing.
        view is RootForTest -> nodes(view.semanticsOwner.unmergedRootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the node and all its descendants in preorder.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /** The texts and descriptions a node shows. */
    private fun labels(node: SemanticsNode): List<String> =
        nodes(node).flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } + semanticsTexts(node)

    /**
     * Matches on labels of the node's whole subtree, so outer clickables match too; lastOrNull
     * picks the last in preorder, the innermost one or one in a later window.
     */
    private fun clickable(label: String): SemanticsNode? =
        windows().flatMap(::nodes).lastOrNull { SemanticsActions.OnClick in it.config && label in labels(it) }

    /** Taps the innermost button (or other clickable) that shows the label, in any window. */
    private fun tap(label: String) {
        await({ "no $label in " + windows().flatMap(::texts) }) { clickable(label) != null }
        // Invokes the action directly with no layout pass; tapLaidOut adds the layout first.
        clickable(label)!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Exact match against the texts of every shown window, dialogs included.
     */
    private fun shown(text: String) = windows().flatMap(::texts).contains(text)

    /**
     * The share sheet the host started, with its message; the sheet then closes. The queue of started activities is the
     * process's: it still holds the host's own start by the ticketing link, so the sheet is the first chooser in it.
     */
    private fun shareSheet(host: Activity): String {
        // sheet persists across polls, so a chooser found in one poll is not lost to the next
        // drain.
        var sheet: Intent? = null
        // Each poll drains the host's started-for-result queue and keeps the first ACTION_CHOOSER
        // intent.
        await { sheet != null || generateSequence { shadowOf(host).nextStartedActivityForResult }.map { it.intent }
            .firstOrNull { it.action == Intent.ACTION_CHOOSER }?.also { sheet = it } != null }
        // Returning RESULT_CANCELED for the chooser closes it, as backing out of it would.
        shadowOf(host).receiveResult(sheet, Activity.RESULT_CANCELED, null)
        // The message is the EXTRA_TEXT of the intent wrapped in the chooser's EXTRA_INTENT.
        return sheet!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    @Test
    fun theEventTicketsInviteButtonCreatesAPartyAndSharesItsInvite() {
        // ana holds three tickets to the Suns game and no party of it yet
        val host = openEventTickets("ana@example.com", "5001")
        tap("INVITE GUESTS")
        // The creation screen opens offering two tickets to guests.
        await { fragments(host.supportFragmentManager).any { it is PartiesCreationFragment } && shown("Tickets for your guests: 2") }
        // she keeps two and reserves the third for a guest
        tap("+")
        await { shown("Tickets for your guests: 1") }
        tap("Invite guests")
        val message = shareSheet(host)
        // The shared text must carry the event's title and a party link.
        assertTrue(message, "Pelicans vs Suns" in message && "http://127.0.0.1:8806/parties/" in message)
        // back on her tickets, she is the host of a party with a ticket left to give
        await { fragments(host.supportFragmentManager).none { it is PartiesCreationFragment } && clickable("INVITE") != null }
    }

    @Test
    fun theHostSharesThePartysInviteAndRemovesAGuest() {
        // Ben hosts the Jazz party: Ana and Eli hold one of its tickets each, another waits for a guest
        val host = openEventTickets("ben@example.com", "5002")
        tap("INVITE")
        // The share text must end with the party's link, so its id comes last.
        assertTrue(shareSheet(host).endsWith("http://127.0.0.1:8806/parties/0f6c1d52-7a51-4c2e-9a61-2b1f3f0e7002"))
        await { fragments(host.supportFragmentManager).none { it is PartiesShareFragment } }
        // The BO avatar in the tickets header opens the party overview.
        tap("BO")
        await { shown("You are the host") }
        // Removing a guest takes three taps: removal mode, picking the guest, then confirming the
        // count.
        tap("Remove guests")
        tap("Eli P.")
        tap("Remove 1 guest")
        // the server's party has Eli no more (the sheet's toast may miss the news when the sheet closes first)
        val party = Request.Builder().url(TicketingStubServer.API_BASE_URL + "parties/7002")
            .header("Authorization", "Bearer " + StubHttpServer.start(TicketingStubServer()).auth.issueToken(1002)).build()
        // Polls the party on the server with a token for user 1002 until the removed guest is
        // gone.
        await { "eli@example.com" !in OkHttpClient().newCall(party).execute().body!!.string() }
        // and the overview follows it
        await({ windows().flatMap(::texts).toString() }) { shown("You are the host") && !shown("Eli P. · 1 ticket") }
    }

    /** Fay's card of the transfer [id], once the feed shows it. */
    private fun incomingTransfer(host: SdkHostActivity, id: String): MyTicketsBuzzfeedTransferIncomingNormalView {
        // Finds the card by the transferId in its nested data, searching every view.
        fun card() = views(host.window.decorView).filterIsInstance<MyTicketsBuzzfeedTransferIncomingNormalView>().firstOrNull { it.data.data.transferId == id }
        await({ host.allTexts().toString() }) { card() != null }
        return card()!!
    }

    @Test
    fun decliningAnIncomingTransferFromMyTicketsGivesTheTicketsBack() {
        // Gus sent Fay two tickets to the Kings
        val host = openMyTickets("fay@example.com")
        // Decline is tapped on that card alone, so another transfer's button cannot be hit.
        assertTrue(click(incomingTransfer(host, "8600"), "Decline"))
        // the server gives them back to Gus, and the feed comes back without the transfer
        val transfer = Request.Builder().url(TicketingStubServer.API_BASE_URL + "transfers/8600/5e0d8600")
            .header("Authorization", "Bearer " + StubHttpServer.start(TicketingStubServer()).auth.issueToken(1010)).build()
        // Polls the transfer with a token for user 1010 until the server reports it declined.
        await { "\"declined\"" in OkHttpClient().newCall(transfer).execute().body!!.string() }
        await({ host.allTexts().toString() }) { "Gus Hale sent you 2 tickets" !in host.allTexts() }
    }

    @Test
    fun anIncomingTransferToAnUnverifiedPhoneNumberAsksToVerifyIt() {
        // Gus sent a ticket to Fay's phone number, which she has not verified: the card offers Verify, not Accept
        val host = openMyTickets("fay@example.com")
        val card = incomingTransfer(host, "8601")
        // The card must lack Accept, carry Verify, and the Verify tap must land; the message lists
        // the card's texts.
        assertTrue(texts(card).toString(), "Accept" !in texts(card) && click(card, "Verify"))
        // the tap is tracked; the SDK hosts no verification screen (its router gives none), so nothing opens
        await { ApiClient.received.any { it.customAttributes["activity_type"] == "verify_phone" && it.customAttributes["transfer_id"] == "8601" } }
    }

    @Test
    fun myTicketsShowsAnOutageAsANetworkErrorWhoseRetryLoadsTheFeed() {
        // signed out first, so that no earlier feed stays on screen; the feed is down as Fay signs in
        SdkComponentManager.sdkComponent.sdkAuthController().logOut(false)
        // Set before signing in, so the very first feed request fails.
        MyTicketsFeedHandler.unavailable = true
        // try/finally resets the static flag even when the wait fails, so later tests get a
        // working feed.
        val host = try {
            openMyTickets("fay@example.com").also { host ->
                await({ host.allTexts().toString() }) { host.findViewById<View>(UiR.id.tap_to_retry)?.isShown == true }
            }
        } finally {
            MyTicketsFeedHandler.unavailable = false
        }
        // the feed is back: while the retry's request is on its way (the server held), the screen shows it loading
        val refresh = views(host.window.decorView).filterIsInstance<SwipeRefreshLayout>().single()
        // The retry tap and the check for refreshing both run before this block releases the
        // server's monitor.
        synchronized(StubHttpServer.start(TicketingStubServer())) {
            host.findViewById<View>(UiR.id.tap_to_retry).performClick()
            await { refresh.isRefreshing }
        }
        // Afterwards the feed must show the transfer and the refresh must have ended.
        await({ host.allTexts().toString() }) { "Gus Hale sent you 1 tickets" in host.allTexts() && !refresh.isRefreshing }
    }

    @Test
    fun aGuestLeavesThePartyFromItsOverview() {
        // Joy holds a ticket of Ben's party at the Kings game: his face in her tickets' header opens the party
        val host = openEventTickets("joy@example.com", "5006")
        // The BO avatar in the tickets header opens the party overview.
        tap("BO")
        await { shown("Hosted by Ben O.") }
        // Leave party is tapped twice: the first opens the confirmation, the second confirms it.
        tap("Leave party")
        await { shown("Leave this party? Your tickets go back to the host.") }
        tap("Leave party")
        await { fragments(host.supportFragmentManager).none { it is PartiesOverviewFragment } }
        // her tickets show the party no more: her own two may make one
        await({ windows().flatMap(::texts).toString() }) { clickable("BO") == null && clickable("INVITE GUESTS") != null }
    }

    /**
     * The host's overview opens from Manage party instead of an avatar.
     */
    @Test
    fun theHostManagesThePartysTicketsAndCancelsIt() {
        // Joy hosts a party at the Heat game: she keeps a ticket, Eli holds one and one waits for a guest
        val host = openEventTickets("joy@example.com", "5003")
        tap("Manage party")
        await({ windows().flatMap(::texts).toString() }) { shown("You are the host") && shown("You · 1 ticket") && shown("Eli P. · 1 ticket") }
        // Cancel party is tapped twice: the first opens the confirmation, the second confirms it.
        tap("Cancel party")
        await { shown("Cancel this party? Your guests lose their tickets.") }
        tap("Cancel party")
        await { fragments(host.supportFragmentManager).none { it is PartiesOverviewFragment } }
        // the three tickets are hers alone again: she may make a new party
        await({ windows().flatMap(::texts).toString() }) { clickable("Manage party") == null && clickable("INVITE GUESTS") != null }
    }

    @Test
    fun theGenericListWidgetsViewMoreOpensTheWholeListInASheet() {
        // the Kings game's parking list has four lots: the widget shows three, and View more
        val host = openEventTickets("joy@example.com", "5006")
        val screen = host.awaitFragment<EventTicketsFragment>().requireView()
            .findViewById<RecyclerView>(com.galrotro.eventtickets.view.R.id.recycler_event_tickets)
        var position = 0
        var clicked = false
        await({ host.allTexts().toString() }) {
            // clicked latches, so once View more is tapped no further scroll or tap happens;
            // maxOf(1, ...) keeps the modulo defined while the adapter is empty.
            clicked = clicked || screen.scrollToPosition(position++ % maxOf(1, screen.adapter!!.itemCount)).let { click(host.window.decorView, "View more") }
            clicked
        }
        val sheet = host.awaitFragment<GenericListFragment>().dialog!!.window!!.decorView
        // The sheet must list the heading and both the first and the fourth lot, past the three
        // the widget shows.
        await({ host.allTexts().toString() }) { texts(sheet).containsAll(listOf("Parking", "Lot A", "Lot D")) }
        // once laid out, the sheet first shows 80% of the screen's height
        val behavior = (sheet.findViewById<View>(com.galrotro.rally.view.R.id.snackbar_parent).layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<*>
        // peekHeight is compared with 80% of the display height truncated to int: 2000 pixels
        // gives 1600.
        await { behavior.peekHeight == (sheet.resources.displayMetrics.heightPixels * 0.8f).toInt() }
    }

    @Test
    fun theWalletNoticeOnTheEventsTicketsOpensTheWalletSheet() {
        // the Kings game wants its tickets in a wallet: the notice's button opens the sheet with Joy's two
        val host = openEventTickets("joy@example.com", "5006")
        tap("Add to Google Wallet")
        host.awaitFragment<WalletManagerBottomSheetFragment>()
        // Exactly two texts name either seat, one for each ticket.
        await({ windows().flatMap(::texts).toString() }) { windows().flatMap(::texts).count { "Seat 5" in it || "Seat 6" in it } == 2 }
    }

    @Test
    fun aPromptOnMyTicketsOpensItsLinkWhenAcceptedAndLeavesForGoodWhenDismissed() {
        // two prompts wait for hal
        val host = openMyTickets("hal@example.com")
        // Both prompts must show before either is answered.
        await({ host.allTexts().toString() }) { host.allTexts().containsAll(listOf("Link your season ticket account", "Rate your last game")) }
        // accepting one opens its link and takes it off the feed
        assertTrue(click(host.window.decorView, "Link your season ticket account"))
        // started accumulates drained intents across polls, so the link's intent is not lost
        // between checks.
        val started = mutableListOf<Intent>()
        await({ started.toString() }) {
            generateSequence { shadowOf(host).nextStartedActivity }.toCollection(started)
            started.any { it.data == Uri.parse("https://tickets.example/link") } && "Link your season ticket account" !in host.allTexts()
        }
        // dismissing the other tells the server, whose feed has it no more
        views(host.window.decorView).filterIsInstance<MyTicketsBuzzfeedPromptNormalView>().single().binding.imageClose.performClick()
        // Reads the feed directly with a token for user 1011, to show the server dropped the
        // dismissed prompt.
        val feed = Request.Builder().url(TicketingStubServer.API_BASE_URL + "my_tickets")
            .header("Authorization", "Bearer " + StubHttpServer.start(TicketingStubServer()).auth.issueToken(1011)).build()
        await { "Rate your last game" !in OkHttpClient().newCall(feed).execute().body!!.string() }
        // The app's own feed must drop the prompt too.
        await({ host.allTexts().toString() }) { "Rate your last game" !in host.allTexts() }
        // both answers are tracked
        await { listOf("user:prompt:accept" to "p11-1", "user:prompt:dismiss" to "p11-2").all { (name, id) ->
            ApiClient.received.any { it.eventName == name && it.customAttributes["prompt_id"] == id } } }
    }

    @Test
    fun myTicketsOfAUserWithoutTicketsSaysSo() {
        val host = openMyTickets("ivy@example.com")
        // A user with no tickets gets the empty feed text.
        await({ host.allTexts().toString() }) { "No upcoming tickets" in host.allTexts() }
    }

    /** Hal's one group to the Lakers (seats 21 and 22, in no party, with notes), once its first ticket shows. */
    private fun halsLakersTickets(): SdkHostActivity =
        openEventTickets("hal@example.com", "5010").also { host -> await({ host.allTexts().toString() }) { "21" in host.allTexts() } }

    @Test
    fun aTicketOnTheEventsTicketsOpensItsGroupsCarousel() {
        val host = halsLakersTickets()
        // Tapping the seat number opens its group's carousel.
        assertTrue(click(host.window.decorView, "21"))
        val carousel = host.awaitFragment<TicketsCarouselFragment>()
        await({ host.allTexts().toString() }) { "21" in texts(carousel.requireView()) }
    }

    @Test
    fun sendOnTicketsThatCouldStartAPartyOffersInvitingGuestsOrATransfer() {
        val host = halsLakersTickets()
        assertTrue(click(host.window.decorView, "Send"))
        val sheet = host.awaitFragment<EventTicketsSendDialogFragment>()
        // Because the tickets could start a party, Send offers both choices in one sheet.
        await({ host.allTexts().toString() }) { texts(sheet.dialog!!.window!!.decorView).containsAll(listOf("Invite guests", "Send tickets")) }
        assertTrue(click(sheet.dialog!!.window!!.decorView, "Send tickets"))
        host.awaitFragment<TransferSendFlowFragment>()
    }

    @Test
    fun aTicketsInfoButtonOpensItsGroupsNotes() {
        val host = halsLakersTickets()
        // the card's one clickable without a label of its own
        val card = views(host.window.decorView).first { it is EventTicketsEnhancedTicketView }
        // The info button is the card's only clickable node with neither text nor content
        // description.
        nodes(card).first { SemanticsActions.OnClick in it.config && labels(it).isEmpty() }.config[SemanticsActions.OnClick].action!!.invoke()
        val notes = host.awaitFragment<EventTicketsAdditionalInfoFragment>()
        await({ host.allTexts().toString() }) { texts(notes.dialog!!.window!!.decorView).containsAll(listOf("Entry", "Gate C, after 6 pm")) }
    }

    @Test
    fun theEventsTicketsShowAnOutageWhoseRetryLoadsThem() {
        // signed out first, so that no tickets loaded earlier stay on screen; tickets and widgets are down as hal opens them
        SdkComponentManager.sdkComponent.sdkAuthController().logOut(false)
        // Set before opening, so the first tickets and widgets requests fail.
        DayOfEventHandler.unavailable = true
        val host = try {
            // try/finally resets the static flag even when the wait fails.
            openEventTickets("hal@example.com", "5010").also { host -> await({ host.allTexts().toString() }) { "Retry" in host.allTexts() } }
        } finally {
            DayOfEventHandler.unavailable = false
        }
        // they are back: while the retry's request is on its way (the server held), the screen shows them loading
        synchronized(StubHttpServer.start(TicketingStubServer())) {
            assertTrue(click(host.window.decorView, "Retry"))
            await { views(host.window.decorView).any { it is EventTicketsLoadingStateView && it.isShown } }
        }
        // Seat 21 showing means the retry loaded the tickets.
        await({ host.allTexts().toString() }) { "21" in host.allTexts() }
    }

    @Test
    fun theSendFlowPostsTheTransferWhichTheEventsTransfersThenShow() {
        // Lou holds three seats to the Kings: a party could take them, so Send offers the transfer beside it
        val host = openEventTickets("lou@example.com", "5009")
        // Send may not be bound at first, so the tap retries until it lands.
        await({ host.allTexts().toString() }) { click(host.window.decorView, "Send") }
        await({ host.allTexts().toString() }) { host.roots().any { click(it, "Transfer the tickets to someone else's account.") } }
        val flow = host.awaitFragment<TransferSendFlowFragment>().dialog!!.window!!.decorView
        // The flow's only EditText takes the recipient address, and the suggestion it produces is
        // tapped next.
        views(flow).filterIsInstance<EditText>().single().setText("max@example.com")
        await({ texts(flow).toString() }) { click(flow, "max@example.com") }
        // the summary offers 1 to 3 of the seats; she sends two
        await({ texts(flow).toString() }) { "Pelicans vs Kings" in texts(flow) && click(flow, "2") }
        // 2 must read as selected before Send tickets is tapped.
        await({ texts(flow).toString() }) { find(flow, "2")?.isSelected == true && click(flow, "Send tickets") }
        // sent: the event's tickets reload (the flow may close with them, else its Done closes it)
        await({ texts(flow).toString() }) { !flow.isShown || "Tickets sent" in texts(flow) && click(flow, "Done") }
        // The transfers row now shows the new recipient, whose details list seats 5 and 6.
        clickInTransfersRow(host, "max@example.com")
        await({ host.allTexts().toString() }) { "5, 6" in host.allTexts() }
    }

    @Test
    fun anAuthenticatedLinkOnTheEventsTicketsOpensItsPageWithASingleUseToken() {
        // the Kings tickets' widget links to the members' lounge page, which takes the signed-in user's single-use token
        val host = openEventTickets("lou@example.com", "5009")
        val list = recycler(host.awaitFragment<EventTicketsFragment>().requireView())!!
        // Scrolls to the last item and clicks the first image view there; performClick returns
        // true only when the view had a listener.
        await { list.scrollToPosition(list.adapter!!.itemCount - 1); views(list).any { it is GenericContentImageView && it.performClick() } }
        var page: Uri? = null
        // Keeps the first started intent whose path is /redirect, carried across polls in page.
        await { page != null || generateSequence { shadowOf(host).nextStartedActivity }.firstOrNull { it.data?.path == "/redirect" }?.also { page = it.data } != null }
        // The page is fetched outside the app and must report the signed-in user's id, so the link
        // carried a working token.
        assertTrue(page.toString(), OkHttpClient().newCall(Request.Builder().url(page.toString()).build()).execute().body!!.string().contains("Signed in as user 1009"))
    }

    @Test
    fun scrollingRotatingBarcodesBlocksScreenshotsAndACaptureWarns() {
        val host = openTickets(0, "120", "cam@example.com", cards = 1)
        val list = recycler(host.awaitFragment<EventTicketsFragment>().requireView())!!
        // Scrolls one pixel per poll until the window's flags include FLAG_SECURE.
        await { list.scrollBy(0, 1); host.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0 }
        // the system reports a capture to the activity's observer (Android 14 and up)
        val observer = ReflectionHelpers.getField<Any>(ReflectionHelpers.getField<Any>(host, "mScreenCaptureCallbackHandler"), "mObserver")
        // Calls the observer's onScreenCaptured by reflection, as the system does on a capture.
        observer.javaClass.getMethod("onScreenCaptured").invoke(observer)
        tap("OK")
        // OK dismisses the warning dialog.
        await { !shown("Heads up") }
    }

    @Test
    fun aListingsEditOnTheEventsTicketsRepricesItOnTheServer() {
        // Kim lists her two Kings tickets at 90 each: the listing card's Edit opens the sale to change its price
        val host = openEventTickets("kim@example.com", "5007")
        // Edit may not be bound at first, so the tap retries until it lands.
        await({ host.allTexts().toString() }) { click(host.window.decorView, "Edit") }
        host.awaitFragment<TicketSaleFragment>()
        await({ host.allTexts().toString() }) { "Edit price" in host.allTexts() }
        // The first node in any window that accepts SetText is the price field, and 95 replaces
        // the listed 90.
        windows().flatMap(::nodes).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("95"))
        // Waits until the list button is clickable and not marked Disabled, a state the changed
        // price reaches.
        await({ host.allTexts().toString() }) { clickable("List 2 tickets")?.let { SemanticsProperties.Disabled !in it.config } == true }
        tap("List 2 tickets")
        val listing = Request.Builder().url(TicketingStubServer.API_BASE_URL + "listings/bulk?id=6000")
            .header("Authorization", "Bearer " + StubHttpServer.start(TicketingStubServer()).auth.issueToken(1007)).build()
        // Polls the listing on the server until its price per ticket is 95.
        await { "\"price_per_ticket\":95" in OkHttpClient().newCall(listing).execute().body!!.string() }
    }

    @Test
    fun theSpotifyWidgetsPlayPlaysTheTracksPreview() {
        // the Suns tickets' Spotify widget: Play hands the first track's preview to the tickets' player, which plays it
        val preview = "http://127.0.0.1:${TicketingStubServer.PORT}/widgets/previews/1.wav"
        // Registers a 500 ms duration for the preview's data source, so the shadow player can
        // prepare and start it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(preview), ShadowMediaPlayer.MediaInfo(500, 0))
        val host = openTickets(0, "112")
        val tickets = host.awaitFragment<EventTicketsFragment>()
        val list = recycler(tickets.requireView())!!
        var position = 0
        // Scrolls one item per poll and lays out, until the widget's play node appears.
        await { list.scrollToPosition(position++ % list.adapter!!.itemCount); laidOut(); clickable("play") != null }
        tap("play")
        await { shadowOf(tickets.mediaPlayer).state == ShadowMediaPlayer.State.STARTED }
        // The player was started with the first track's preview.
        assertEquals(DataSource.toDataSource(preview), shadowOf(tickets.mediaPlayer).dataSource)
    }

    @Test
    fun aSellerAddsAPayoutMethodFromTheSaleRoutingNumberFirstThenTheAccountNumber() {
        // Hal has no payout method: selling his Lakers seats sends him to the entry, where he gives his bank
        val host = halsLakersTickets()
        await({ host.allTexts().toString() }) { click(host.window.decorView, "Sell") }
        // one tap: await checks its condition once more at the end, and a second tap would open a second entry
        var tapped = false
        // tapped latches on the first success, so await's extra evaluation at the end does not tap
        // a second time.
        await({ host.allTexts().toString() }) { tapped = tapped || host.roots().any { click(it, "Add payout information") }; tapped }
        host.awaitFragment<PayoutFragment>()
        // Fills the SetText fields in tree order, and zip stops at the shorter list: three values
        // fill the first three fields, one value refills only the first.
        fun fill(vararg values: String) = windows().flatMap(::nodes).filter { SemanticsActions.SetText in it.config }
            .zip(values).forEach { (field, value) -> field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value)) }
        // the routing number is one digit short
        fill("01100001", "12345678", "12345678")
        // With the short routing number, Continue leaves the entry showing the routing error.
        tapLaidOut("Continue")
        await({ windows().flatMap(::texts).toString() }) { laidOut(); shown("Enter the 9-digit routing number") }
        fill("011000015")
        tapLaidOut("Continue")
        tapLaidOut("Save payout method")
        val methods = Request.Builder().url(TicketingStubServer.API_BASE_URL + "payout_methods")
            .header("Authorization", "Bearer " + StubHttpServer.start(TicketingStubServer()).auth.issueToken(1011)).build()
        // The saved method's last four digits match those of the account number entered.
        await { "\"account_number_last4\":\"5678\"" in OkHttpClient().newCall(methods).execute().body!!.string() }
        // saved, the entry closes: the navigator's Back leaves it, back on the sale
        await({ windows().flatMap(::texts).toString() }) { fragments(host.supportFragmentManager).none { it is PayoutFragment } }
    }

    @Test
    fun theLightShowsTriviaToneShowsTheRulesInReadingOrderWithNoTextOverAnother() {
        // Starts the light-show stub server before the home follows its link.
        StubHttpServer.start(stubs.cue.CueStubServer())
        // the launcher follows the light-show link whose trigger is the trivia's tone
        val home = Robolectric.buildActivity(NBAHomeActivity::class.java,
            Intent().setData(Uri.parse("yc://feature/SELRODOR?api_key=client-key&trigger=4.4.4"))).setup().get()
        // Drains the home's started activities until the show's activity, skipping others.
        val started = generateSequence { shadowOf(home).nextStartedActivity }.first { it.component?.className == com.selrodor.live.CUEActivity::class.java.name }
        val show = Robolectric.buildActivity(com.selrodor.live.CUEActivity::class.java, started).setup().get()
        // Only shown TextViews with non-blank text count, since blank ones neither read nor cover
        // text.
        fun shownTexts(view: View): List<TextView> = when {
            !view.isShown -> emptyList()
            view is TextView -> if (view.text.isBlank()) emptyList() else listOf(view)
            view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
            else -> emptyList()
        }
        // Builds a view's screen rectangle from its on-screen location and size.
        fun box(view: View) = IntArray(2).also(view::getLocationOnScreen).let { android.graphics.Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }
        // The countdown showing means the rules screen is up.
        await({ texts(show.window.decorView).toString() }) { shownTexts(show.window.decorView).any { it.text.startsWith("Starting in") } }
        // read as a user does: top to bottom, and left to right on a line
        val read = shownTexts(show.window.decorView).sortedWith(compareBy({ box(it).top }, { box(it).left }))
        // Every text but the last, the countdown, must read in this order.
        assertEquals(listOf("Trivia time",
            "Watch", "A question shows on your screen when its sound cue plays.",
            "Answer", "Tap your answer before the time runs out: the faster you answer, the more points you get.",
            "Win", "The best scores win a prize, shown when the game ends."), read.dropLast(1).map { it.text.toString() })
        // The countdown reads last.
        assertTrue(read.last().text.toString(), read.last().text.startsWith("Starting in"))
        // No two distinct texts may overlap on screen; a === b skips comparing a text with itself.
        for (a in read) for (b in read) assertTrue("${a.text} covers ${b.text}", a === b || !android.graphics.Rect.intersects(box(a), box(b)))
    }
}
