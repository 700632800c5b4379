/*
 * Drives the app from launch to a final screen as a scripted user would, reads every input from
 * system properties and reports what that screen shows. start() prepares the device, opens the
 * launcher intent and then takes turns: an action, then settle(), which advances the main looper
 * and real time and calls Device.step, then follow(), which opens the screens the action started
 * or closes the ones that finished. The opened list is the shared back stack. open() pushes onto
 * it; uncover() and signIn() pop finished screens and restore the one below; comeBack() resumes
 * the top screen after another app. tap() and type() search both view trees and Compose semantics
 * trees, top window first, and lastTapped carries a tap over to a later typing step.
 */
package com.belravel.nba.mobile

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.belravel.common.android.consents.YCConsentManager
import com.belravel.common.android.thirdparty.YinzThirdPartyIntegrationManager
import com.google.firebase.messaging.RemoteMessage
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import stubs.StubServers
import stubs.ticketing.TicketingStubServer
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The program's start under its host, Robolectric: not a test (surefire runs it only by name).
 * It starts the stub servers before it boots the manifest's application, stores the -Dconsent categories as
 * the user's choice, hands it the signed-in ticketing profile of -Dprofile.KEY=VALUE, starts the launcher as a user's tap on the icon would (with the YC link of
 * -Dlink as the intent's data), follows each screen the app opens, hands the app the push token of
 * -DpushToken and a push whose data are the -Dpush.KEY=VALUE properties, types the -Dtype text into the focused field and taps the
 * views whose text -Dtap names (comma-separated), signs in on the ticketing sign-in page a browser would show with the e-mail of
 * -Dsignin, then prints the visible texts of the screen it
 * reached (and of the dialog over it) and writes its picture to target/start.png.
 *
 *     mvn -B -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false -Dlink='yc://feature/EXPERIENCE'
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Device.NetworkClock::class, Device.PictureCamera::class])
class Start {

    companion object {
        /** A device has its network before the app starts: Robolectric runs this before it creates the application. */
        @JvmStatic
        @BeforeClass
        fun serversFirst() = StubServers.startAll()
    }

    /**
     * One test method: property-driven steps run in the order written here, from device setup
     * through launch, pushes, typing and taps to the report.
     */
    @Test
    fun start() {
        // Done before the launcher opens, because its screens may create players and cameras as
        // they start.
        Device.prepare()
        // frames come as settle moves the clock on, so a screen that animates without end (a rotating barcode) lets it finish
        ShadowChoreographer.setPaused(true)
        // The application already exists; everything set on it below is in place before the first
        // screen opens.
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // a device always has a brightness mode; Robolectric's settings start empty
        Settings.System.putInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL)
        // -Dapps=PACKAGE,...: apps installed on the device, which the app looks for (com.snapchat.android, me.lyft.android)
        System.getProperty("apps")?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }?.forEach { name ->
            shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = name; applicationInfo = ApplicationInfo().apply { packageName = name } })
        }
        // -Dlocation=LAT,LON: where the device is, and the user's leave for the app to know it (the system's location settings)
        System.getProperty("location")?.split(",")?.takeIf { it.size == 2 }?.map { it.trim().toDouble() }?.let { (lat, lon) ->
            shadowOf(context).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
            // The permission is granted first, then the location manager gets a GPS fix at the
            // coordinates, stamped with the current time. -Dlocation=10.5,20.25 gives latitude
            // 10.5 and longitude 20.25; a value without exactly two parts is ignored.
            shadowOf(context.getSystemService(LocationManager::class.java))
                .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lon; time = System.currentTimeMillis() })
        }
        // The launcher's own intent, so the app starts as it would from its icon; a manifest
        // without a launcher activity stops the run here.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: error("the manifest names no launcher")
        // The link becomes the intent's data, which the launcher screen reads; a blank value is
        // ignored.
        System.getProperty("link")?.takeIf { it.isNotBlank() }?.let { launch.data = Uri.parse(it) }
        // -Dconsent=FUNCTIONAL,...: the user's consent categories, as the app's consent prompt (no file holds it) stores them
        System.getProperty("consent")?.takeIf { it.isNotBlank() }?.let { names ->
            YCConsentManager.getInstance(context).setAllowedConsentCategories(names.split(",").map { YCConsentManager.ConsentCategory.valueOf(it.trim()) })
            // Settles, so work started by the consent change runs before the launch.
            settle()
        }
        // -Dprofile.KEY=VALUE ...: the ticketing profile a signed-in user's single sign-on (no file holds it) hands the app
        System.getProperties().stringPropertyNames().filter { it.startsWith("profile.") }
            .associateTo(HashMap()) { it.removePrefix("profile.") to System.getProperty(it) }.takeIf { it.isNotEmpty() }?.let { values ->
                YinzThirdPartyIntegrationManager.getInstance().linkedProfileAvailable(true, true, YinzThirdPartyIntegrationManager.TICKETING_SEGMENT, values)
                // Every property named profile.KEY becomes one entry; -Dprofile.sdkID=T1 gives
                // sdkID=T1. The app settles on the profile before the launch.
                settle()
            }
        // open() pushes the launcher onto opened and settles it.
        var screen: Activity = open(launch)
        // Screens that the launcher started as it opened are opened in turn.
        screen = follow(screen)
        // -DpushToken=...: the device's push token, handed to the app as its push host (FCM) would when it issues one
        System.getProperty("pushToken")?.takeIf { it.isNotBlank() }?.let {
            // The token goes to the integration manager, as a token issued by FCM would.
            YinzThirdPartyIntegrationManager.getInstance().setPushToken(it)
            // Settles, so work the new token starts runs before the push.
            settle()
        }
        // -Dpush.KEY=VALUE ...: a push's data message, handed to the app as its push host (FCM) would
        System.getProperties().stringPropertyNames().filter { it.startsWith("push.") }
            .associate { it.removePrefix("push.") to System.getProperty(it) }.takeIf { it.isNotEmpty() }?.let { data ->
                val handled = YinzThirdPartyIntegrationManager.getInstance().handleThirdPartyPush(RemoteMessage.Builder("start@fcm").setData(data).build())
                // Prints whether the app took the push as its own.
                println("== push handled: $handled")
                // The settle comes first, so a screen the push starts has been started before
                // follow looks for it.
                settle()
                // A push handled in the foreground may start a screen, which follow opens.
                screen = follow(screen)
            }
        System.getProperty("type")?.takeIf { it.isNotBlank() }?.let { text ->
            (screen.currentFocus as? TextView)?.text = text
            // The text was set straight on the focused TextView, if there was one. Settling lets
            // whatever it triggers run before the taps.
            settle()
        }
        System.getProperty("tap")?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }?.forEach { label ->
            // "=TEXT" types TEXT into the field last tapped or with the focus (else the top window's first field); "~LABEL" long-presses;
            // "<back>" is the device's Back key
            if (label.startsWith("=")) type(screen, label.substring(1)) ?: println("no field for \"$label\"")
            else if (label == "<back>") windowsOf(screen).last().let { top -> listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { top.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) } }
            else if (label.startsWith("~")) { if (!tap(screen, label.substring(1), long = true)) println("no view shows \"$label\"") }
            // "LABEL*N" taps N times quickly, a tenth of a second apart (a version label's hidden click)
            else if (Regex(".+\\*\\d+").matches(label)) repeat(label.substringAfterLast('*').toInt()) {
                // The part after the last * is the count and the part before it the label: A*3
                // taps A three times. Each miss is printed.
                if (!tap(screen, label.substringBeforeLast('*'))) println("no view shows \"$label\"")
                // Between taps only the main looper's clock moves, 100 ms, so the taps come close
                // together.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
            else if (!tap(screen, label)) println("no view shows \"$label\"")
            // After every action the app settles, and any screen started or finished is followed,
            // so the next label is looked for on the screen now showing.
            settle()
            screen = follow(screen)
        }
        // The class name of the screen the run ended on.
        println("== screen: ${screen.javaClass.name}")
        // a dialog or sheet the screen shows stands over it
        val shown = windowsOf(screen)
        // The texts of every shown window in order, so a dialog's texts come after those of the
        // screen below it.
        shown.flatMap(::visibleTexts).forEach { println(it) }
        // The picture shows the topmost window that is not a toast, so a passing toast does not
        // take the screen's place in it.
        picture(shown.last { (it.layoutParams as? WindowManager.LayoutParams)?.type != WindowManager.LayoutParams.TYPE_TOAST }, File("target/start.png"))
        println("== picture: target/start.png")
    }

    /** The screens opened so far, the last on top. */
    private val opened = mutableListOf<ActivityController<Activity>>()

    /**
     * Opens the screen that an intent names, as the system would, and keeps opened as the back
     * stack.
     */
    private fun open(intent: Intent): Activity {
        // An implicit intent for another app has no component; follow handles those before it
        // calls this.
        val component = intent.component ?: error("no screen for $intent")
        // The class is loaded by name, so the cast to an Activity class is unchecked.
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(component.className) as Class<Activity>
        // as on a device, the screen it covers pauses first and stops once it shows
        val covered = opened.lastOrNull()?.pause()
        // setup() takes the new screen through create, start and resume.
        val controller = Robolectric.buildActivity(type, intent).setup()
        // The covered screen is stopped only after the new one has resumed, the platform's order.
        covered?.stop()
        opened += controller
        // Settles, so the new screen's first work has run before anyone looks at it.
        settle()
        return controller.get()
    }

    /**
     * -Dsignin=EMAIL: the browser showing the ticketing sign-in page (the SDK names its production site; this machine's
     * ticketing stand-in serves the page) where the user signs in with that e-mail; its link back reaches the app's
     * receiver, and when that closes, the screen below it shows again. Null when [page] is no sign-in page.
     */
    private fun signIn(page: Uri?): Activity? {
        // Without -Dsignin no sign-in is played, and follow falls back to comeBack.
        val email = System.getProperty("signin")?.takeIf { it.isNotBlank() } ?: return null
        // Only a page whose path is /oauth2 counts as the sign-in page.
        if (page?.path != "/oauth2") return null
        // Asks the local ticketing stub server for the same path and query with the e-mail added,
        // so /oauth2?x=1 becomes /oauth2?x=1&email=... on 127.0.0.1. The response body is the
        // page.
        val html = OkHttpClient().newCall(Request.Builder()
            .url("http://127.0.0.1:${TicketingStubServer.PORT}${page.path}?${page.encodedQuery}&email=$email").build())
            .execute().body!!.string()
        // The page's first href is taken as the link back to the app. A page without one is
        // printed and null returned, and the caller then uses comeBack.
        val link = Regex("href=\"([^\"]+)\"").find(html)?.groupValues?.get(1) ?: return null.also { println("== sign-in page: $html") }
        // the browser covered the screen, which the link brings back
        val top = opened.last().pause()
        // The link reaches the top screen as a new VIEW intent, the way a browser's redirect into
        // the app would.
        top.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        settle()
        // The receiving screen finished, and it is not the only one open: every finished screen is
        // popped from the top, and the one below restarts and resumes.
        if (opened.size > 1 && top.get().isFinishing) {
            // Popped screens are stopped and destroyed; the bottom screen always stays.
            while (opened.size > 1 && opened.last().get().isFinishing) opened.removeAt(opened.size - 1).stop().destroy()
            // Otherwise the same screen simply resumes.
            opened.last().restart().resume()
        } else top.resume()
        settle()
        // The screen now on top, for follow to go on from.
        return opened.last().get()
    }

    /** Opens each screen that the current one starts, until one starts nothing more. */
    private fun follow(first: Activity): Activity {
        // Starts from the given screen and moves to each newly opened or uncovered one.
        var screen = first
        // At most ten hand-overs, so screens that keep starting each other cannot keep the run
        // going for ever.
        repeat(10) {
            // Screens started by the current screen come first, then those started from the
            // application context. With none, finished screens are closed and the search goes on
            // from the uncovered one, or ends there.
            val next = shadowOf(screen).nextStartedActivity
                ?: shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
                ?: run { screen = uncover() ?: return screen; return@repeat }
            // With no component the intent names another app, such as a browser or a share sheet.
            if (next.component == null) {
                println("== handed to another app: $next")
                // A sign-in page is answered by signIn; anything else comes back as if the user
                // returned unchanged.
                screen = signIn(next.data) ?: comeBack(next)
                return@repeat
            }
            // open() covers the current screen with the new one and settles.
            screen = open(next)
        }
        // Reached only after all ten hand-overs were used.
        return screen
    }

    /**
     * Lets the main looper and the app's background work (network, timers) run a while. Robolectric draws no frames,
     * so composables that only asked for a redraw are measured and placed here, as a device's next frame would.
     */
    private fun settle() {
        // Twenty rounds of 100 ms on the looper's clock plus 100 ms of real sleep, about two
        // seconds in all.
        repeat(20) {
            // Moves the paused clock on 100 ms, which runs due main-thread work and, with the
            // choreographer paused, the frames that fall due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The device answers permission requests for the top screen, draws the windows, runs
            // due work and plays a tone.
            Device.step(opened.lastOrNull(), windows())
            // Composables that only asked for a new layout are measured and placed here, as a
            // device's next frame would do.
            windows().flatMap(::composeRoots).forEach { @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class) it.measureAndLayoutForTest() }
            // Real sleep lets background threads, such as calls to the stub servers, move on,
            // because they run on the wall clock and not the looper's.
            Thread.sleep(100)
        }
        // A last idle runs whatever the final round posted, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The view a finger on this one taps (or holds): itself or its nearest parent that takes it. */
    private fun clickable(view: View, long: Boolean = false): View {
        // A long press looks for a long-clickable view, a tap for a clickable one.
        fun takes(v: View) = if (long) v.isLongClickable else v.isClickable
        var tapped: View = view
        // Climbs until a view takes it or no parent is a View.
        while (!takes(tapped) && tapped.parent is View) tapped = tapped.parent as View
        // If no view up the chain takes it, the original view gets it.
        return if (takes(tapped)) tapped else view
    }

    /**
     * Closes the screens that finished, as a device does, and shows the one on top again, resumed, with the result
     * of the screen that covered it. Null when none finished.
     */
    private fun uncover(): Activity? {
        // Nothing closes unless at least one screen finished and at least one did not, so the
        // stack never empties; either way null is returned.
        val closed = opened.filter { it.get().isFinishing }.takeIf { it.isNotEmpty() && it.size < opened.size } ?: return null
        // The top is noted before removal, so its result can be handed to the screen below.
        val top = opened.last()
        opened -= closed
        // close() winds each finished screen down through its remaining lifecycle.
        closed.forEach { it.close() }
        // Only when the top closed does the new top restart, take the closed screen's result code
        // and data, and resume. runCatching drops the failure when it never asked for a result.
        if (top in closed) opened.last().restart().also { under ->
            runCatching { shadowOf(under.get()).receiveResult(top.get().intent, shadowOf(top.get()).resultCode, shadowOf(top.get()).resultIntent) }
        }.resume()
        // Prints the simple names of the screens closed.
        println("== closed: ${closed.joinToString { it.get().javaClass.simpleName }}")
        // Settles, so the uncovered screen's resume work has run.
        settle()
        return opened.last().get()
    }

    /** The user comes back from the other app (a share sheet, a browser): the screen resumes, and one that asked it for a result has none. */
    private fun comeBack(request: Intent): Activity {
        // The other app covered the screen fully, so it goes through pause, stop and restart.
        val top = opened.last().pause().stop().restart()
        // A screen that asked for a result gets RESULT_CANCELED with no data; for a screen that
        // asked nothing, receiveResult fails and runCatching drops the failure.
        runCatching { shadowOf(top.get()).receiveResult(request, Activity.RESULT_CANCELED, null) }
        // Resumed after the result, as it is on a device.
        top.resume()
        settle()
        return top.get()
    }

    /** What the finger last tapped: a view or a composable. */
    private var lastTapped: Any? = null

    /** A finger's tap (or long press) on [view]: a list's row gets its item click, another view or its nearest parent that takes it the click. */
    private fun press(view: View, long: Boolean) {
        // Remembered, so a later =TEXT types into the field tapped last.
        lastTapped = view
        // The row is the view itself or its nearest ancestor whose parent is an AdapterView, such
        // as a ListView.
        val row = generateSequence(view) { it.parent as? View }.firstOrNull { it.parent is AdapterView<*> }
        val list = row?.parent as? AdapterView<*>
        // INVALID_POSITION when no list holds the view or the list cannot place the row.
        val position = list?.getPositionForView(row) ?: AdapterView.INVALID_POSITION
        when {
            // Not in a list: the view itself or its nearest ancestor that takes the tap gets it.
            position == AdapterView.INVALID_POSITION -> if (long) clickable(view, long).performLongClick() else clickable(view).performClick()
            // A long press on a row calls the list's long-click listener directly; without a
            // listener nothing happens.
            long -> list!!.onItemLongClickListener?.onItemLongClick(list, row, position, list.getItemIdAtPosition(position))
            else -> list!!.performItemClick(row, position, list.getItemIdAtPosition(position))
        }
    }

    /** Types [text] into the field last tapped, else the one with the focus, else the top window's first field; null when it has none. */
    private fun type(screen: Activity, text: String): Unit? {
        // Typing always goes to the top window.
        val window = windowsOf(screen).last()
        // Every composable in that window that accepts SetText, in tree order.
        val nodes = composeRoots(window).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.filter { SemanticsActions.SetText in it.config }
        val tapped = lastTapped
        // An EditText tapped last and still shown wins; otherwise the window's focused view, if it
        // is an EditText.
        val field = (tapped as? EditText)?.takeIf { it.isShown } ?: window.findFocus() as? EditText
        // Otherwise the composable tapped last, matched by semantics id, or else a focused one.
        val node = nodes.firstOrNull { it.id == (tapped as? SemanticsNode)?.id } ?: nodes.firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true }
        return when {
            // setText returns Unit, so a found field makes the result non-null.
            field != null -> field.setText(text)
            // let {} turns the action's Boolean into Unit, so any branch that types returns Unit
            // and only a miss returns null.
            node != null -> node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text)).let {}
            else -> fields(window).firstOrNull()?.setText(text)
                ?: nodes.firstOrNull()?.config?.get(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(text))?.let {}
        }
    }

    /** The screen's window and those of the dialogs and sheets it shows, the top last. */
    private fun windowsOf(screen: Activity): List<View> {
        // All root views, oldest first.
        val all = windows()
        // Drops the windows below the screen's own; a screen whose window is not found keeps the
        // whole list, because -1 becomes 0. Hidden windows are left out.
        return all.drop(all.indexOf(screen.window.decorView).coerceAtLeast(0)).filter { it.isShown }
    }

    /** Every window's root view, the top last. */
    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> = Class.forName("android.view.WindowManagerGlobal").run {
        // Reads the private mViews list of WindowManagerGlobal by reflection; it holds root views
        // in the order they were added, so the top window is last.
        getDeclaredField("mViews").apply { isAccessible = true }.get(getMethod("getInstance").invoke(null)) as List<View>
    }

    /**
     * Taps what shows [label] in the top window that has it (a view's text, or a composable's text or description with a
     * click), scrolling the lists down a screen at a time as a finger would while none does.
     */
    private fun tap(screen: Activity, label: String, long: Boolean = false): Boolean {
        // A long press uses the semantics long-click action, a tap the click action.
        val action = if (long) SemanticsActions.OnLongClick else SemanticsActions.OnClick
        // Up to ten rounds, each looking for the label and then scrolling.
        repeat(10) {
            // the label whole, else the start of a text (a label with commas in it)
            for (exact in listOf(true, false)) for (window in windowsOf(screen).reversed()) {
                // what shows the label highest up on the window, a view or a composable
                val views = allWithText(window, label).filter { exact && it !is EditText }.map { view ->
                    (android.graphics.Rect().takeIf { view.getGlobalVisibleRect(it) }?.top?.toFloat() ?: Float.MAX_VALUE) to { press(view, long) }
                }
                // Views take part only on the exact pass, and never EditTexts; composables match
                // the whole label first, then by text prefix. Of all the matches in a window, the
                // one highest up is tapped, and a match without visible bounds sorts last.
                val composables = composeRoots(window).flatMap { clicksOf(it.semanticsOwner.unmergedRootSemanticsNode, label, exact, action) }
                    .map { node -> (if (node.boundsInWindow.isEmpty) Float.MAX_VALUE else node.boundsInWindow.top) to { lastTapped = node; node.config[action].action!!.invoke(); Unit } }
                (views + composables).minByOrNull { it.first }?.let { it.second(); return true }
            }
            // Nothing matched in any window: every shown RecyclerView scrolls down by its own
            // height.
            windowsOf(screen).flatMap(::lists).forEach { it.scrollBy(0, it.height) }
            // Lets the scroll and the binding of new rows run before the next search.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        // The label was not found after ten rounds.
        return false
    }

    /** The composables showing [label] (their text or description), each as itself or its nearest parent that takes a click. */
    private fun clicksOf(node: SemanticsNode, label: String, exact: Boolean, action: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>> = SemanticsActions.OnClick): List<SemanticsNode> {
        // A node's labels are its texts and its content descriptions together.
        val labels = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        // The exact pass ignores case; the prefix pass keeps it. A node with no match passes the
        // search on to its children.
        if (labels.none { if (exact) it.equals(label, ignoreCase = true) else it.startsWith(label) }) return node.children.flatMap { clicksOf(it, label, exact, action) }
        // A match yields the nearest node, itself or an ancestor, that has the action, or nothing;
        // a matched node's descendants are not searched.
        return listOfNotNull(generateSequence(node) { it.parent }.firstOrNull { action in it.config })
    }

    /**
     * Hidden subtrees are skipped.
     */
    private fun composeRoots(view: View): List<RootForTest> = when {
        !view.isShown -> emptyList()
        // A Compose root is returned without looking inside it.
        view is RootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Flattens a semantics tree, parent before children.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /**
     * Shown EditTexts in tree order; type() uses the first when nothing else is found.
     */
    private fun fields(view: View): List<EditText> = when {
        !view.isShown -> emptyList()
        view is EditText -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { fields(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Shown RecyclerViews, the lists that tap() scrolls.
     */
    private fun lists(view: View): List<RecyclerView> = when {
        !view.isShown -> emptyList()
        view is RecyclerView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The whole text or content description must match, ignoring case. A match is returned without
     * looking at its children, and hidden views never match.
     */
    private fun allWithText(view: View, label: String): List<View> = when {
        view is TextView && view.isShown && view.text.toString().equals(label, ignoreCase = true) -> listOf(view)
        view.isShown && view.contentDescription?.toString().equals(label, ignoreCase = true) -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { allWithText(view.getChildAt(it), label) }
        else -> emptyList()
    }

    /**
     * Shown views only, parent first and then children in order.
     */
    private fun visibleTexts(view: View): List<String> {
        val out = mutableListOf<String>()
        if (!view.isShown) return out
        when {
            // Blank texts are left out.
            view is TextView && view.text.isNotBlank() -> out += view.text.toString()
            // a page loaded by address, or one handed over as data (its text, without the markup)
            view is WebView -> out += "[web page] " + (shadowOf(view).lastLoadedUrl
                ?: shadowOf(view).lastLoadDataWithBaseURL?.data?.replace(Regex("(?s)<(script|style).*?</\\1>|<[^>]+>"), " ")?.replace(Regex("\\s+"), " ")?.trim())
            // A Compose root adds the texts of its semantics tree.
            view is RootForTest -> semanticsTexts(view.semanticsOwner.unmergedRootSemanticsNode, out)
        }
        // Children of every ViewGroup are also walked, a Compose root included.
        if (view is ViewGroup) for (i in 0 until view.childCount) out += visibleTexts(view.getChildAt(i))
        return out
    }

    /**
     * Adds the node's texts, then its editable text, then its children's, parent first.
     */
    private fun semanticsTexts(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { out += it.text }
        node.children.forEach { semanticsTexts(it, out) }
    }

    /**
     * Draws the view into a bitmap and writes it out as a PNG.
     */
    private fun picture(root: View, file: File) {
        // A root that was never laid out is drawn at 1 by 1, because createBitmap rejects a zero
        // size.
        val width = root.width.coerceAtLeast(1)
        val height = root.height.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Creates the target folder when it does not exist yet.
        file.parentFile?.mkdirs()
        // PNG is lossless, so the quality argument of 100 has no effect; use closes the stream.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
