package com.belravel.nba.mobile.application

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.belravel.galrotro.GalroTroIntegration
import com.belravel.nba.mobile.home.NBAHomeActivity
import com.galrotro.android.sdk.anvil.activity.SdkHostActivity
import com.galrotro.android.sdk.oauth.GalroTroOAuthReceiverActivity
import com.galrotro.android.sdk.ui.GalroTroFragment
import com.melrarex.lavasdk.Lava
import com.melrarex.lavasdk.internal.SdkNoop
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.StubHttpServer
import stubs.ticketing.TicketingStubServer

/**
 * The app's start as the manifest names it: Lava and the ticketing SDK start with it; the ticketing link opens My Tickets,
 * whose sign-in opens the SDK's own; the host's custom tabs open pages.
 */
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

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun await(message: () -> String = { "" }, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(message(), condition())
    }

    @Test
    fun lavaStartsWithTheApp() {
        assertTrue(ApplicationProvider.getApplicationContext<android.app.Application>() is PelicansApplication)
        assertNotSame(SdkNoop, Lava.instance)
    }

    @Test
    fun theTicketingLinkShowsTheSignedInUsersEvents() {
        StubHttpServer.start(TicketingStubServer())
        val home = Robolectric.buildActivity(NBAHomeActivity::class.java).setup().get()
        // sign in: the SDK's receiver opens the sign-in page, whose link comes back with the code
        GalroTroIntegration.getGalroTro().oAuthClient.beginOAuth(home)
        val receiver = Robolectric.buildActivity(GalroTroOAuthReceiverActivity::class.java, shadowOf(home).nextStartedActivityForResult.intent).setup()
        val page = shadowOf(receiver.get()).nextStartedActivityForResult.intent.data!!
        val html = OkHttpClient().newCall(Request.Builder()
            .url("http://127.0.0.1:${TicketingStubServer.PORT}${page.path}?${page.encodedQuery}&email=ana@example.com").build())
            .execute().body!!.string()
        receiver.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(Regex("href=\"([^\"]+)\"").find(html)!!.groupValues[1])))
        await { receiver.get().isFinishing }

        val linked = Robolectric.buildActivity(NBAHomeActivity::class.java, Intent().setData(Uri.parse("yc://feature/GALROTRO"))).setup().get()
        val next = shadowOf(linked).nextStartedActivity
        assertEquals(SdkHostActivity::class.java.name, next.component!!.className)
        val host = Robolectric.buildActivity(SdkHostActivity::class.java, next).setup().get()
        // ana holds tickets to two events: My Tickets shows a card for each
        await({ texts(host.window.decorView).toString() }) { texts(host.window.decorView).count { it == "EventTicketsImageBackgroundView" } == 2 }
    }

    @Test
    fun signingInFromMyTicketsOpensTheSdksSignIn() {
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
        val tabs = host.supportFragmentManager.fragments.filterIsInstance<GalroTroFragment>().single().customTabsController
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
}
