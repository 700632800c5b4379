/*
 * Opens a uri in a custom tab started for a result, so the caller learns when the tab closes.
 */
package com.galrotro.android.sdk.util

import android.app.Activity
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

internal object ChromeTabHelper {

    /** Opens [uri] in a custom tab; the caller's onActivityResult gets [requestCode] when it closes. */
    fun openChromeTabForResult(activity: Activity, uri: Uri, requestCode: Int) {
        // The built intent is started directly rather than through launchUrl, because only
        // startActivityForResult delivers the request code.
        val intent = CustomTabsIntent.Builder().build().intent.setData(uri)
        activity.startActivityForResult(intent, requestCode)
    }
}
