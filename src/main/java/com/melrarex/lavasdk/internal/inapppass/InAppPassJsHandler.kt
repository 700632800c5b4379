/*
 * The page's script calls these methods through the bridge on a thread other than the main one, so
 * anything that touches the activity is posted with runOnUiThread.
 */
package com.melrarex.lavasdk.internal.inapppass

import android.webkit.JavascriptInterface
import com.melrarex.lavasdk.LavaPIConsentFlag
import com.melrarex.lavasdk.internal.Wrapper

/**
 * The LavaJSInterface bridge of the pass page: its buttons, the brightness request for QR codes,
 * and links, which open in a Custom Tab.
 */
internal open class InAppPassJsHandler(private val activity: InAppPassActivity) {

    @JavascriptInterface
    open fun onInAppPassCloseButtonClick() {
    }

    @JavascriptInterface
    open fun onInAppInfoButtonClick() {
    }

    @JavascriptInterface
    open fun onInAppGoBackButtonClick() {
    }

    @JavascriptInterface
    open fun showMaxBrightness() {
        activity.runOnUiThread {
            // The flag is set before either branch, so the request is recorded whether or not the
            // settings permission is held.
            activity.isShowMaxBrightnessCallTriggered = true
            if (activity.hasSettingPermission()) activity.increaseBrightness() else activity.showOpenSettingDialog()
        }
    }

    @JavascriptInterface
    open fun openUrl(url: String) {
        // Wrapper.exec's callback argument is passed to loadUrl along with the url.
        Wrapper.exec(setOf(LavaPIConsentFlag.StrictlyNecessary), false, { activity.loadUrl(url, it) })
    }
}
