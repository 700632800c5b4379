package com.galrotro.android.dayofevent.eventtickets.view

import android.app.Activity
import android.os.Build
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.node.RootForTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class EventTicketsScreenshotHelperTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun isSecure() = activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0

    private fun capture(helper: EventTicketsScreenshotHelper) =
        ReflectionHelpers.getField<Activity.ScreenCaptureCallback>(helper, "screenshotCallback").onScreenCaptured()

    /** The texts that the helper's dialog overlay shows right now. */
    private fun overlayTexts(helper: EventTicketsScreenshotHelper): List<String> {
        val view = ComposeView(activity).apply { setContent { helper.EventTicketsScreenshotDialogOverlay() } }
        activity.setContentView(view)
        ShadowLooper.idleMainLooper()
        val roots = listOf(view) + (0 until view.childCount).map { view.getChildAt(it) }
        return roots.filterIsInstance<RootForTest>().flatMap { root ->
            root.semanticsOwner.getAllSemanticsNodesText()
        }
    }

    private fun androidx.compose.ui.semantics.SemanticsOwner.getAllSemanticsNodesText(): List<String> {
        val out = mutableListOf<String>()
        fun walk(node: androidx.compose.ui.semantics.SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            node.children.forEach(::walk)
        }
        walk(unmergedRootSemanticsNode)
        return out
    }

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
        helper.registerScreenshotCallback(activity)

        helper.enableScreenshots(activity)
        capture(helper)
        assertFalse(overlayTexts(helper).contains("Heads up"))

        helper.disableScreenshots(activity)
        capture(helper)
        assertTrue(overlayTexts(helper).contains("Heads up"))
        helper.unregisterScreenshotCallback(activity)
    }

    @Test
    fun belowApi34ThereIsNoCaptureCallback() {
        val sdk = Build.VERSION.SDK_INT
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.TIRAMISU)
        try {
            val helper = EventTicketsScreenshotHelper()
            assertNull(ReflectionHelpers.getField<Any?>(helper, "screenshotCallback"))
            // Registering and unregistering do nothing rather than touch the missing callback.
            helper.registerScreenshotCallback(activity)
            helper.unregisterScreenshotCallback(activity)
            helper.disableScreenshots(activity)
            assertTrue(isSecure())
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
        assertEquals(sdk, Build.VERSION.SDK_INT)
    }
}
