/*
 * Adds a small fragment to a Robolectric activity and counts the calls that
 * observeShownEventsForAnalytics makes. A pause and resume of the activity, without a
 * configuration change, must count as a second showing and keep the fragment's page view
 * identifier. A second fragment added to the same activity must get a different identifier.
 */
package com.galrotro.domain.view

import android.os.SystemClock
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.galrotro.domain.view.extensions.observeShownEventsForAnalytics
import com.galrotro.domain.view.extensions.uniquePageViewIdentifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FragmentVisibilityCallbacksTest {

    class Screen : Fragment() {
        var shown = 0
        /**
         * Lazy, so the identifier is created the first time the test reads it, after the fragment
         * has been added.
         */
        val pageViewId by lazy { uniquePageViewIdentifier() }

        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            // Registered in onCreate, before the fragment first resumes, so its first showing is
            // counted.
            observeShownEventsForAnalytics { shown++ }
        }
    }

    @Test
    fun `a screen counts as shown each time it resumes in the same configuration, with one page view id`() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val screen = Screen()
        controller.get().supportFragmentManager.beginTransaction().add(screen, "screen").commitNow()
        val id = screen.pageViewId.state
        assertEquals(1, screen.shown)

        // Pausing and resuming the activity in the same configuration must add exactly one more
        // showing.
        controller.pause().resume()
        assertEquals(2, screen.shown)
        assertEquals(id, screen.pageViewId.state)
        assertNotEquals(id, Screen().let { other ->
            controller.get().supportFragmentManager.beginTransaction().add(other, "other").commitNow()
            other.pageViewId.state
        })
    }
}
