/*
 * Exercises EventTicketsScreenshotHelper under Robolectric against a real ComponentActivity
 * window. Disabling screenshots sets FLAG_SECURE and enabling clears it. On API 34 and above, a
 * screen-capture callback flips a Compose state that drives the warning dialog. Private members
 * are read through reflection, so renaming screenshotCallback or the delegated
 * showScreenshotWarning property breaks these tests. The last test forces SDK_INT down to TIRAMISU
 * to reach the branch without a callback, then restores it.
 */
package com.galrotro.android.dayofevent.eventtickets.view

import android.app.Activity
import android.os.Build
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class EventTicketsScreenshotHelperTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Tests only the FLAG_SECURE bit of the live window flags; the infix and binds tighter than
     * !=, so this reads as (flags and FLAG_SECURE) != 0.
     */
    private fun isSecure() = activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0

    /**
     * Calls onScreenCaptured on the helper's own callback, as the system would when a screenshot
     * is taken. It throws if the field is null, which is the case below API 34.
     */
    private fun capture(helper: EventTicketsScreenshotHelper) =
        ReflectionHelpers.getField<Activity.ScreenCaptureCallback>(helper, "screenshotCallback").onScreenCaptured()

    /** Whether the helper's dialog overlay would show the warning now. */
    private fun warningShown(helper: EventTicketsScreenshotHelper) =
        ReflectionHelpers.getField<MutableState<Boolean>>(helper, "showScreenshotWarning\$delegate").value

    @Test
    fun secureFlagFollowsDisableAndEnable() {
        val helper = EventTicketsScreenshotHelper()
        helper.disableScreenshots(activity)
        assertTrue(isSecure())
        helper.enableScreenshots(activity)
        assertFalse(isSecure())
    }

    @Test
    fun onApi34AndUpACaptureWarnsOnlyWhileScreenshotsAreBlocked() {
        val helper = EventTicketsScreenshotHelper()
        // Registration comes before any capture; this test needs the runner's SDK level to be 34
        // or higher so that the callback exists.
        helper.registerScreenshotCallback(activity)

        helper.enableScreenshots(activity)
        capture(helper)
        // A capture while screenshots are allowed leaves the warning off.
        assertFalse(warningShown(helper))

        helper.disableScreenshots(activity)
        capture(helper)
        // Only after disableScreenshots does a capture raise the warning, so the callback looks at
        // the blocked state at the moment of capture.
        assertTrue(warningShown(helper))
        helper.unregisterScreenshotCallback(activity)
    }

    @Test
    fun belowApi34ThereIsNoCaptureCallback() {
        val sdk = Build.VERSION.SDK_INT
        // SDK_INT is a static final field that ReflectionHelpers overwrites, so the helper built
        // next takes the pre-34 path. The finally block puts the real value back so later tests
        // see the real level.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.TIRAMISU)
        try {
            val helper = EventTicketsScreenshotHelper()
            // Below API 34 the helper never builds a callback, so the field is null from
            // construction.
            assertNull(ReflectionHelpers.getField<Any?>(helper, "screenshotCallback"))
            // Registering and unregistering do nothing rather than touch the missing callback.
            helper.registerScreenshotCallback(activity)
            helper.unregisterScreenshotCallback(activity)
            helper.disableScreenshots(activity)
            // FLAG_SECURE still works below 34; only the capture warning is unavailable.
            assertTrue(isSecure())
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
        assertEquals(sdk, Build.VERSION.SDK_INT)
    }
}
