package com.belravel.lava

import android.app.ActivityManager
import android.app.AlertDialog
import android.app.AppOpsManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.belravel.common.android.consents.YCConsentManager
import com.belravel.common.android.data.Message
import com.belravel.common.android.bus.events.LaunchLavaEvent
import com.belravel.common.android.thirdparty.YinzThirdPartyIntegrationManager
import com.belravel.common.android.util.RxBus
import com.belravel.common.android.interfaces.YCThirdPartyNotificationListener
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver
import com.google.firebase.messaging.RemoteMessage
import com.melrarex.lavasdk.Lava
import com.melrarex.lavasdk.LavaLogLevel
import com.melrarex.lavasdk.internal.Style
import com.melrarex.lavasdk.internal.core.ServerLogger
import com.melrarex.lavasdk.LavaTestSupport
import com.melrarex.lavasdk.LavaTestSupport.await
import com.melrarex.lavasdk.internal.inapppass.InAppPassActivity
import com.melrarex.lavasdk.internal.inapppass.InAppPassJsHandler
import com.melrarex.lavasdk.internal.inbox.InboxActivity
import com.melrarex.lavasdk.internal.notification.AppArgType
import com.melrarex.lavasdk.internal.notification.DynamicNotificationActivity
import com.melrarex.lavasdk.internal.notification.FullScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stubs.lava.LavaStubServer

/** Lava from the host's side: initLava, FCM pushes, YC links and the SDK screens they open. */
@RunWith(RobolectricTestRunner::class)
class LavaIntegrationTest {
    /**
     * Robolectric's application; nextActivity reads the intents started from it.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var server: LavaStubServer

    @Before
    fun start() {
        // A fresh stub server is made for each test, and its trackedEvents collect the events the
        // SDK sends.
        server = LavaTestSupport.server()
        YCConsentManager.getInstance(app).setAllowedConsentCategories(YCConsentManager.ConsentCategory.values().toList())
        // The application's start ran initLava, whose anonymous login is answered here.
        await { Lava.instance.getUser() != null }
        YCUrlResolver.get().addFeatureResolver(LavaResolver())
        YCUrlResolver.get().addActionResolver(LavaResolver())
    }

    /**
     * Builds a push whose data marks it for Lava and whose message JSON names a metadata id. The
     * tests use promo-1 to get a media overlay and poll-1 to get a poll.
     */
    private fun push(metadataId: String) = RemoteMessage.Builder("lava@fcm").setData(
        mapOf(
            "lava_notification" to "true",
            "message" to """{"title":"Tonight","body_content":"Open the app","meta_data_info":{"id":"$metadataId"}}"""
        )
    ).build()

    /**
     * Pops the next started intent, or returns null when none is left, which the pass-closed test
     * relies on.
     */
    private fun nextActivity(): Intent = shadowOf(app).nextStartedActivity

    /**
     * Collects the text of every TextView under a view, depth first in child order. Buttons are
     * TextViews, so their labels are included.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the stub server's recorded events whose action field equals the given one.
     */
    private fun tracked(action: String) = server.trackedEvents.filter { it.get("action")?.asString == action }

    @Test
    fun foregroundPushOpensTheMediaOverlay() {
        // True means Lava took the push; in the foreground it starts DynamicNotificationActivity
        // rather than posting a notification.
        assertTrue(LavaIntegration.getInstance().handleThirdPartyPush(push("promo-1")))
        val intent = nextActivity()
        assertEquals(DynamicNotificationActivity::class.java.name, intent.component!!.className)
        // setup drives the activity through its start, so the notification fragment can be added.
        val activity = Robolectric.buildActivity(DynamicNotificationActivity::class.java, intent).setup().get()
        await { activity.supportFragmentManager.findFragmentByTag("MediaNotificationFragment")?.view != null }
        val shown = texts(activity.supportFragmentManager.findFragmentByTag("MediaNotificationFragment")!!.requireView())
        // The expected text comes from the stub's content for promo-1, not from the push body.
        assertTrue(shown.toString(), shown.contains("Free T-shirt at the gate tonight"))
        // Showing the overlay must also reach the server as an overlay_shown event.
        await { tracked("overlay_shown").isNotEmpty() }
    }

    @Test
    fun pollOverlayVoteIsTracked() {
        LavaIntegration.getInstance().handleThirdPartyPush(push("poll-1"))
        val activity = Robolectric.buildActivity(DynamicNotificationActivity::class.java, nextActivity()).setup().get()
        // A poll push shows PollNotificationFragment instead of the media fragment.
        await { activity.supportFragmentManager.findFragmentByTag("PollNotificationFragment")?.view != null }
        val root = activity.supportFragmentManager.findFragmentByTag("PollNotificationFragment")!!.requireView()
        assertTrue(texts(root).containsAll(listOf("Who wins tonight?", "Pelicans", "Visitors")))
        // Answer buttons are found by their tag, and the tracked choice is that same tag.
        root.findViewWithTag<Button>("home").performClick()
        await { tracked("poll_vote").isNotEmpty() }
        // The last poll_vote event carries the choice under user_params.
        assertEquals("home", tracked("poll_vote").last().getAsJsonObject("user_params").get("choice").asString)
    }

    @Test
    fun backgroundPushPostsANotificationAndOtherPushesAreLeftAlone() {
        // Fakes this process as cached, which the integration treats as the app being in the
        // background.
        val info = ActivityManager.RunningAppProcessInfo().apply {
            pid = Process.myPid()
            processName = app.packageName
            importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
        }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(info))
        assertTrue(LavaIntegration.getInstance().handleThirdPartyPush(push("promo-1")))
        // In the background, handling the push posts a system notification instead of starting an
        // activity.
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(1, posted.size)
        assertEquals("Tonight", shadowOf(posted[0]).contentTitle)

        val other = RemoteMessage.Builder("other@fcm").setData(mapOf("message" to "hi")).build()
        // A push without Lava's marker is not handled, and the call returns false.
        assertFalse(LavaIntegration.getInstance().handleThirdPartyPush(other))
    }

    @Test
    fun inboxReachesTheMessageCenterAndTheInboxScreen() {
        var messages: List<Message>? = null
        // The listener gets the inbox messages once the SDK has them; await waits for that
        // callback.
        LavaIntegration.getInstance().subscribeToThirdPartyPush(object : YCThirdPartyNotificationListener {
            override fun thirdPartyMessagesAvailable(list: ArrayList<Message>) {
                messages = list
            }
        })
        await { messages != null }
        // The titles arrive in the order the stub lists them.
        assertEquals(listOf("Welcome to the Pelicans app", "Who wins tonight?"), messages!!.map { it.title })

        // resolveUrl returns true when a registered resolver handles the link, and this one starts
        // InboxActivity.
        assertTrue(YCUrlResolver.get().resolveUrl("yc://feature/LAVA_INBOX", app))
        val inbox = Robolectric.buildActivity(InboxActivity::class.java, nextActivity()).setup().get()
        val root = inbox.window.decorView
        await { texts(root).contains("Who wins tonight?") }
        // The header counts both messages as unread.
        assertTrue(texts(root).contains("2 unread"))
    }

    @Test
    fun inboxOpensFromTheApplicationContext() {
        Lava.instance.showInboxMessages(app)
        assertEquals(InboxActivity::class.java.name, nextActivity().component!!.className)
    }

    @Test
    fun theInboxsLongPressMenuMarksAMessageReadAndDeletesAnother() {
        // Each call resolves the link again, builds a fresh InboxActivity and waits for its unread
        // header.
        fun openInbox(): View {
            assertTrue(YCUrlResolver.get().resolveUrl("yc://feature/LAVA_INBOX", app))
            val root = Robolectric.buildActivity(InboxActivity::class.java, nextActivity()).setup().get().window.decorView
            await { texts(root).any { it.endsWith("unread") } }
            return root
        }
        /** Holds the row that shows [title] and picks [item] of the menu it opens. */
        fun menu(root: View, title: String, item: String) {
            val shown = root.textView(title)
            // The title's TextView sits two levels below the ListView: its parent is the row and
            // the row's parent is the list.
            val list = shown.parent.parent as ListView
            val row = list.getPositionForView(shown)
            // The long-click listener is called directly, the way a long press would call it, and
            // it opens an AlertDialog menu.
            list.onItemLongClickListener.onItemLongClick(list, shown.parent as View, row, row.toLong())
            val items = (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).listView
            // Clicks the dialog entry whose adapter value equals item; first throws if the menu
            // lacks it.
            items.performItemClick(null, (0 until items.adapter.count).first { items.adapter.getItem(it) == item }, 0)
        }
        val inbox = openInbox()
        assertTrue(texts(inbox).contains("2 unread"))
        menu(inbox, "Who wins tonight?", "Mark as read")
        // Marking one message as read drops the count from 2 to 1.
        await { texts(inbox).contains("1 unread") }
        menu(inbox, "Welcome to the Pelicans app", "Delete")
        await { "Welcome to the Pelicans app" !in texts(inbox) }
        // the server keeps both answers: the inbox opened anew lists the one message, read
        val again = openInbox()
        // The header comes first, followed by the only row left.
        assertEquals(listOf("0 unread", "Who wins tonight?"), texts(again).take(2))
        // a read message's menu offers the way back
        menu(again, "Who wins tonight?", "Mark as unread")
        // Marking the message unread again raises the count from 0 to 1.
        await { texts(again).contains("1 unread") }
    }

    @Test
    fun passLinkShowsTheTicketingPass() {
        // A device always has a brightness mode; Robolectric's settings start empty.
        Settings.System.putInt(app.contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, 0)
        // The static ticketing id must be set before the pass link is resolved.
        LavaPassActivity.setTicketingID("TM-1001")
        assertTrue(YCUrlResolver.get().resolveUrl("yc://feature/LAVA_PASS", app))
        // LavaPassActivity passes on to InAppPassActivity, whose intent is the next one read.
        Robolectric.buildActivity(LavaPassActivity::class.java, nextActivity()).setup()
        val passIntent = nextActivity()
        assertEquals(InAppPassActivity::class.java.name, passIntent.component!!.className)
        val pass = Robolectric.buildActivity(InAppPassActivity::class.java, passIntent).setup().get()
        val web = shadowOf(pass.findViewById<WebView>(com.melrarex.lavasdk.R.id.webView))
        // The pass page is loaded as data with a base URL, so that field is awaited rather than a
        // loaded URL.
        await { web.lastLoadDataWithBaseURL != null }
        assertTrue(web.lastLoadDataWithBaseURL.data.contains("PASS-TM-1001-7F"))
        // The page's Brighter button raises the screen brightness for the code scanner.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        (web.getJavascriptInterface("LavaJSInterface") as InAppPassJsHandler).showMaxBrightness()
        // The brightness change is posted to the main looper, and idle lets it run; 255 is the top
        // of Android's brightness range.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(255, Settings.System.getInt(app.contentResolver, Settings.System.SCREEN_BRIGHTNESS))

        LavaPassActivity.setTicketingID("TM-404")
        // This time the activity is built without an intent, so it reads the static id set just
        // above.
        Robolectric.buildActivity(LavaPassActivity::class.java).setup()
        val missing = Robolectric.buildActivity(InAppPassActivity::class.java, nextActivity()).setup().get()
        val missingWeb = shadowOf(missing.findViewById<WebView>(com.melrarex.lavasdk.R.id.webView))
        await { missingWeb.lastLoadDataWithBaseURL != null }
        // An unknown id still loads a page, one that shows the error text.
        assertTrue(missingWeb.lastLoadDataWithBaseURL.data.contains("Oops"))
    }

    @Test
    fun aPassClosedBeforeTheIdIsKnownOpensNothingWhenTheIdComes() {
        LavaPassActivity.setTicketingID(null)
        // With no id, the activity has to wait; once it is destroyed, a later LaunchLavaEvent is
        // expected to start nothing.
        Robolectric.buildActivity(LavaPassActivity::class.java).setup().destroy()
        LavaPassActivity.setTicketingID("TM-1001")
        RxBus.getInstance().post(LaunchLavaEvent())
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun lavaTriggerLinkIsTracked() {
        // The action link carries an https trigger URL, which is expected to be tracked as a
        // checkin event with category deeplink.
        YCUrlResolver.get().resolveUrl("yc://action/LAVA?url=https://lava.test/lava/trigger/checkin", app)
        await { tracked("checkin").isNotEmpty() }
        assertEquals("deeplink", tracked("checkin").last().get("category").asString)
    }

    @Test
    fun mediaViewerLoadsTheLinkInItsWebView() {
        // The viewer is opened directly with an HTML view type and a URL that has no scheme.
        val intent = Intent(app, FullScreenActivity::class.java)
            .putExtra(FullScreenActivity.VIEW_TYPE, AppArgType.HTML)
            .putExtra(FullScreenActivity.URL, "127.0.0.1:8805/")
        val viewer = Robolectric.buildActivity(FullScreenActivity::class.java, intent).setup().get()
        val web = shadowOf(viewer.findViewById<WebView>(com.melrarex.lavasdk.R.id.wvFullscreen))
        // Only the end of the loaded URL is checked, whatever comes before it.
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.endsWith("127.0.0.1:8805/"))
    }

    @Test
    fun ssoProfileNamesTheLavaUserAndOpensItsPass() {
        val values = hashMapOf(
            "email" to "fan@example.com", "firstName" to "Pat", "lastName" to "Fan",
            "phoneNumber" to "504-555-0101", "sdkID" to "TM-1002"
        )
        var event = false
        RxBus.getInstance().register(LaunchLavaEvent::class.java) { event = true }
        // A linked ticketing profile is expected to update the Lava user and post LaunchLavaEvent,
        // which the RxBus handler above records.
        YinzThirdPartyIntegrationManager.getInstance().linkedProfileAvailable(true, true, "ticketing", values)
        await { event }
        assertEquals("fan@example.com", Lava.instance.getUser()?.email)
        // The sdkID from the profile becomes the pass's DATA_KEY extra; the pass activity is only
        // created, not set up.
        Robolectric.buildActivity(LavaPassActivity::class.java).setup()
        val pass = Robolectric.buildActivity(InAppPassActivity::class.java, nextActivity()).get()
        assertEquals("TM-1002", pass.intent.getStringExtra("DATA_KEY"))
    }

    private fun jwt(claims: String): String {
        // Encodes each of the three dot-joined parts as base64url without padding; the third part
        // is the literal sig.
        val b64 = java.util.Base64.getUrlEncoder().withoutPadding()
        return listOf("""{"alg":"none"}""", claims, "sig").joinToString(".") { b64.encodeToString(it.toByteArray()) }
    }

    @Test
    fun secureMemberTokenSetsTheServerLogLevelAndGoesWithThePass() {
        val token = jwt("""{"sub":"member-7","serverLogLevel":"DEBUG"}""")
        // The token is set before login, so login sees its serverLogLevel claim.
        Lava.instance.setSecureMemberToken(token)
        LavaTestSupport.login(null)
        // The secure token's claim wins over the plain user token's.
        assertEquals(LavaLogLevel.DEBUG, ServerLogger.configLogLevel)
        Lava.instance.showInAppPass(app, "TM-1001")
        // The secure token, not the user token, is handed to the pass as TOKEN_KEY.
        assertEquals(token, nextActivity().getStringExtra("TOKEN_KEY"))
    }

    @Test
    fun sdkBroadcastIsLoggedToTheServer() {
        Lava.instance.setSecureMemberToken(jwt("""{"sub":"member-7","serverLogLevel":"DEBUG"}"""))
        LavaTestSupport.login(null)
        // An explicit broadcast addressed to the SDK's receiver by its class name.
        app.sendBroadcast(Intent().setClassName(app, "com.melrarex.lavasdk.internal.notification.SDKBroadcastReceiver"))
        // Waits for a log-type event carrying the receiver's message.
        await { server.trackedEvents.any { it.get("tracker_type")?.asString == "log" && it.toString().contains("received broadcast from server") } }
    }

    @Test
    fun customStyleColoursTheOverlay() {
        // The style is set before the push, so the overlay is built with it.
        Lava.instance.setCustomStyle(Style().setBackgroundColor(Color.BLUE).setContentTextColor(Color.YELLOW))
        LavaIntegration.getInstance().handleThirdPartyPush(push("promo-1"))
        val activity = Robolectric.buildActivity(DynamicNotificationActivity::class.java, nextActivity()).setup().get()
        await { activity.supportFragmentManager.findFragmentByTag("MediaNotificationFragment")?.view != null }
        val root = activity.supportFragmentManager.findFragmentByTag("MediaNotificationFragment")!!.requireView()
        val content = root.textView("Free T-shirt at the gate tonight")
        assertEquals(Color.YELLOW, content.currentTextColor)
        // The container's background is expected to be a plain ColorDrawable in the style's
        // colour.
        assertEquals(Color.BLUE, (root.findViewById<View>(com.melrarex.lavasdk.R.id.llContainer).background as ColorDrawable).color)
    }

    /**
     * Returns the first view whose text contains the given text, cast to TextView.
     * findViewsWithText ignores case here, and first throws if nothing matches.
     */
    private fun View.textView(text: String): TextView =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first() as TextView
}
