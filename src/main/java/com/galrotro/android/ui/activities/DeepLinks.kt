/*
 * Fires an ACTION_VIEW intent and swallows only the case where no app handles it.
 */
package com.galrotro.android.ui.activities

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/** Opens [url] in the app that handles it; a link nothing handles is dropped. */
fun launchDeepLinkIntent(activity: Activity, url: String) {
    try {
        // Uri.parse does not validate, so even a malformed url reaches startActivity.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: ActivityNotFoundException) {
        // No app takes this link.
    }
}
