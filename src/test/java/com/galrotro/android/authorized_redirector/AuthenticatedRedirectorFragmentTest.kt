/*
 * Hosts AuthenticatedRedirectorFragment in an activity that injects fakes, adds the fragment and
 * checks that it opens its URI in a view intent with a freshly fetched single use token. It also
 * checks that pausing and resuming asks for no second token. Injection goes through the Injector
 * interface the host implements. The trampoline schedulers run the token Single on the calling
 * thread, so the intent has started by the time commitNow returns.
 */
package com.galrotro.android.authorized_redirector

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.galrotro.android.authorized_redirector.AuthenticatedRedirectorFragment.AuthenticatedRedirectAnalytics
import com.galrotro.android.authorized_redirector.controller.AuthSingleUseTokenController
import com.galrotro.android.contract.Logger
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2Impl
import com.galrotro.android.ui.BaseGalroTroFragment_MembersInjector
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AuthenticatedRedirectorFragmentTest {

    /** A host whose component injects the fragment, as the day-of-event component does. */
    class HostActivity : FragmentActivity(), AuthenticatedRedirectorFragment.Injector {
        /**
         * Counts calls to the fake token source, and each call also numbers its token, so the
         * first one is sut-1.
         */
        var tokenRequests = 0

        override fun inject(fragment: AuthenticatedRedirectorFragment) {
            val now = Schedulers.trampoline()
            BaseGalroTroFragment_MembersInjector.injectLogger(fragment, object : Logger {
                override fun d(tag: String, message: String) = Unit
                override fun i(tag: String, message: String) = Unit
                override fun w(tag: String, message: String) = Unit
                override fun e(tag: String, message: String, throwable: Throwable?) = Unit
            })
            // Every scheduler slot gets the trampoline, so subscribing and observing both stay on
            // the test thread.
            fragment.rx2SchedulerFactory = RxSchedulerFactory2Impl(now, now, now, now, now, now, now, now)
            // Analytics events are discarded.
            fragment.analytics = com.galrotro.java.tracker.ActionTracker { }
            fragment.singleUseTokenController = object : AuthSingleUseTokenController {
                override fun singleUseToken() = Single.fromCallable { "sut-${++tokenRequests}" }
            }
        }
    }

    @Test
    fun theFragmentOpensThePageOnceWithAFreshToken() {
        val controller = Robolectric.buildActivity(HostActivity::class.java).setup()
        val activity = controller.get()
        var resumedAfterLaunch = 0
        // The URI already holds a stale token under the same parameter name. The started intent
        // must hold only the new one, so the value is replaced rather than a second one added.
        val fragment = AuthenticatedRedirectorFragment.newInstance(
            AuthenticatedRedirectorFragment.Config(
                origin = AuthenticatedRedirectAnalytics.Origin.MY_TICKETS,
                target = AuthenticatedRedirectAnalytics.Target.ApiProvidedTarget("membership"),
                uri = Uri.parse("http://127.0.0.1:8806/redirect?single_use_token=stale"),
                queryParameterName = "single_use_token",
            )
        ).apply { onResumeAfterLaunch = { resumedAfterLaunch++ } }
        // commitNow runs the fragment's lifecycle at once, which fetches the token and starts the
        // page before the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val started: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(listOf("sut-1"), started.data!!.getQueryParameters("single_use_token"))

        // Coming back from the page asks for no second token and opens nothing more.
        controller.pause().resume()
        // After the pause and resume there is still only one token request and exactly one
        // onResumeAfterLaunch call.
        assertEquals(1, activity.tokenRequests)
        assertEquals(1, resumedAfterLaunch)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
