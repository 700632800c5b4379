/*
 * Drives GenericContentClickHandler.handleClick from a fragment attached to a Robolectric
 * FragmentActivity. The real ClickHandlerNavigatorImpl wraps recording fakes for custom tabs and
 * the authenticated redirector. Each test clicks actions, then checks where each one went: the
 * redirect list, the custom-tab list, the activity's next started intent, the clipboard, or the
 * error counter fed by the handler's error lambda. JUnit builds a new instance for each test, so
 * every test starts with empty records and zero errors.
 */
package com.galrotro.android.dayofevent.generic.content

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.galrotro.android.authorized_redirector.AuthenticatedRedirector
import com.galrotro.android.dayofevent.generic.content.navigation.ClickHandlerNavigatorImpl
import com.galrotro.android.utilities.chrome.CustomTabsController
import com.galrotro.domain.common.model.content.GenericContent.Item.ItemAction.Action
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GenericContentClickHandlerTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * commitNow attaches the fragment synchronously, so the handler can reach its activity as soon
     * as the first click runs.
     */
    private val fragment = Fragment().also {
        activity.supportFragmentManager.beginTransaction().add(it, "host").commitNow()
    }

    /** Records what the click handler asks the screen's redirector and custom tabs to open. */
    private val redirects = mutableListOf<Triple<Uri, String, String>>()
    /**
     * Receives the URIs passed to safeOpen. The fake ignores onError, so a custom-tab failure
     * never reaches the error counter here.
     */
    private val tabs = mutableListOf<Uri>()
    private val navigator = ClickHandlerNavigatorImpl(
        object : CustomTabsController {
            override fun bind(lifecycleOwner: androidx.lifecycle.LifecycleOwner) = Unit
            override fun unbind(lifecycleOwner: androidx.lifecycle.LifecycleOwner) = Unit
            override fun warmUp() = Unit
            override fun warmUp(uri: Uri) = Unit
            override fun safeOpen(context: Context, uri: Uri, onError: () -> Unit) {
                tabs += uri
            }
        },
        object : AuthenticatedRedirector {
            // Logs the URI, analytics target and query parameter name of each authenticated open,
            // in call order.
            override fun loadAuthenticatedUri(uri: Uri, analyticsTarget: String, queryParamName: String) {
                redirects += Triple(uri, analyticsTarget, queryParamName)
            }
        },
    )
    /**
     * Incremented by the onError lambda handed to every click, once per failed action.
     */
    private var errors = 0

    /**
     * Every click uses the same fragment and navigator, so results pile up across the clicks
     * within one test.
     */
    private fun click(action: Action?) = GenericContentClickHandler.handleClick(fragment, navigator, action) { errors++ }

    @Test
    fun authenticatedLinksAskForASingleUseTokenAndWebViewsForAJwt() {
        // With useAuthenticatedRedirect set, a link reaches the redirector with an empty analytics
        // target and the single_use_token parameter name. A web view passes its targetForAnalytics
        // and jwt, as the expected triples show.
        click(Action.Link(meta = Action.Meta.ActionMeta(url = "https://members.example/benefits", useAuthenticatedRedirect = true)))
        click(
            Action.WebView(
                meta = Action.Meta.WebViewMeta(url = "https://members.example/card", useAuthenticatedRedirect = true, targetForAnalytics = "card"),
            )
        )

        assertEquals(
            listOf(
                Triple(Uri.parse("https://members.example/benefits"), "", "single_use_token"),
                Triple(Uri.parse("https://members.example/card"), "card", "jwt"),
            ),
            redirects,
        )
        // Authenticated actions never fall through to custom tabs.
        assertTrue(tabs.isEmpty())
        assertEquals(0, errors)
    }

    @Test
    fun plainLinksAndWebViewsOpenTheirUrlAndEmptyOnesReportAnError() {
        click(Action.Link(meta = Action.Meta.ActionMeta(url = "https://example.org/faq")))
        // A plain link leaves the app through an ACTION_VIEW intent for its URL, while a plain web
        // view goes to a custom tab.
        val started: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("https://example.org/faq"), started.data)
        click(Action.WebView(meta = Action.Meta.WebViewMeta(url = "https://example.org/seat-map")))
        assertEquals(listOf(Uri.parse("https://example.org/seat-map")), tabs)

        // An empty link URL and a null web-view URL each call onError once and start nothing, for
        // two errors in total.
        click(Action.Link(meta = Action.Meta.ActionMeta(url = "")))
        click(Action.WebView(meta = Action.Meta.WebViewMeta(url = null)))
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(2, errors)
        assertTrue(redirects.isEmpty())
    }

    @Test
    fun deepLinksOpenTheAppRouteOrFallBackToTheirUrl() {
        // The route carries both an app route and a web URL; which one opens depends on whether
        // some activity resolves the deep link built from the route.
        val route = Action.Route(meta = Action.Meta.RouteMeta(route = "tickets/42", url = "https://example.org/tickets/42"))
        click(route)
        // With nothing registered for the deep link, the click falls back to the route's URL.
        assertEquals(Uri.parse("https://example.org/tickets/42"), shadowOf(activity).nextStartedActivity.data)

        val deepLink = Intent(Intent.ACTION_VIEW, Uri.parse("galrotro://tickets/42"))
        // Registering a resolver for that exact view intent makes the same route open the
        // app-scheme URI instead.
        shadowOf(activity.packageManager).addResolveInfoForIntent(
            deepLink,
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = activity.packageName; name = "Tickets" } },
        )
        click(route)
        assertEquals(Uri.parse("galrotro://tickets/42"), shadowOf(activity).nextStartedActivity.data)
        assertEquals(0, errors)
    }

    @Test
    fun copyPutsTheValueOnTheClipboardAndShareOpensAChooserOrReportsAnError() {
        click(Action.Copy(meta = Action.Meta.CopyMeta(value = "SEC 101 ROW B")))
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copy places the value as the first item of the primary clip.
        assertEquals("SEC 101 ROW B", clipboard.primaryClip!!.getItemAt(0).text.toString())

        click(Action.Share(text = "Share", meta = Action.Meta.ShareMeta(message = "See you at the game")))
        val chooser = shadowOf(activity).nextStartedActivity
        // Share starts a chooser whose wrapped EXTRA_INTENT carries the message as EXTRA_TEXT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The untyped getParcelableExtra overload is deprecated on newer API levels but still
        // works here.
        @Suppress("DEPRECATION")
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("See you at the game", shared.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(0, errors)

        // A null share message calls onError instead of starting a chooser.
        click(Action.Share(meta = Action.Meta.ShareMeta(message = null)))
        assertEquals(1, errors)
    }
}
