/*
 * Blocks screenshots of the ticket screen and warns the user when one is captured anyway.
 * disableScreenshots sets FLAG_SECURE on the activity window and turns on detection. On API 34 and
 * up, the registered screen-capture callback then flips a Compose state flag.
 * EventTicketsScreenshotDialogOverlay observes that flag and shows an alert until the user
 * dismisses it. register and unregister must be called with the same instance of this helper,
 * since they use its single callback object.
 */
package com.galrotro.android.dayofevent.eventtickets.view

import android.app.Activity
import android.view.Window
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import com.galrotro.android.dayofevent.ui.R
import com.galrotro.android.design.compose.component.dialog.DesignSystemAlertDialog
import com.galrotro.android.design.compose.component.dialog.DesignSystemAlertDialogButtonConfig
import com.galrotro.android.ui.R as CoreR

class EventTicketsScreenshotHelper {

    /**
     * Gate read by the capture callback; true only while disableScreenshots is the last of the
     * enable/disable calls, so captures taken while screenshots are allowed show no warning.
     */
    private var detectScreenshots = false

    /**
     * Compose-observable flag, so writing it from the callback recomposes the overlay.
     */
    private var showScreenshotWarning by mutableStateOf(false)

    /**
     * Created only on API 34+ and null below it; each use of it sits behind the same SDK check,
     * which is what keeps the non-null assertions below from running on older devices.
     */
    private val screenshotCallback =
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            Activity.ScreenCaptureCallback {
                if (detectScreenshots) {
                    showScreenshotWarning = true
                }
            }
        } else {
            null
        }

    /**
     * Registers the screenshot detection callback.
     * On API 34+, the system detects screenshots and invokes the callback.
     */
    fun registerScreenshotCallback(activity: Activity) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Runs the callback on the main executor, so the Compose state write happens on the
            // main thread.
            activity.registerScreenCaptureCallback(activity.mainExecutor, screenshotCallback!!)
        }
    }

    /**
     * Unregisters the screenshot detection callback.
     */
    fun unregisterScreenshotCallback(activity: Activity) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.unregisterScreenCaptureCallback(screenshotCallback!!)
        }
    }

    @Composable
    fun EventTicketsScreenshotDialogOverlay() {
        // Both dismissing the dialog and pressing OK clear the flag, which hides the dialog until
        // the next capture.
        if (showScreenshotWarning) {
            DesignSystemAlertDialog(
                onDismiss = { showScreenshotWarning = false },
                title = stringResource(id = R.string.sg_event_tickets_heads_up),
                body = stringResource(id = R.string.sg_screenshot_warning),
                primaryButton = DesignSystemAlertDialogButtonConfig.Visible(
                    title = stringResource(id = CoreR.string.sg_ok),
                    onClick = {
                        showScreenshotWarning = false
                    }
                ),
                secondaryButton = DesignSystemAlertDialogButtonConfig.Hidden
            )
        }
    }

    fun enableScreenshots(activity: Activity) {
        val window: Window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        // Turning detection off here stops captures from raising the warning once the window no
        // longer blocks screenshots.
        detectScreenshots = false
    }

    /**
     * Disables screenshots by setting FLAG_SECURE on the Window.
     */
    fun disableScreenshots(activity: Activity) {
        val window: Window = activity.window
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        detectScreenshots = true
    }

    enum class ScreenshotState {
        ENABLED,
        DISABLED
    }
}
