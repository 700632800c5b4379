/*
 * Custom Tabs helpers. getPackageNameToUse picks the provider package, and both binding the
 * service and launching a tab rely on it. A launch pins the intent to that package when there is
 * one and adds a new-task flag outside an activity. If no activity handles the intent, it falls
 * back to safeOpenCallback.
 */
package com.galrotro.android.utilities.chrome

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession

/** The Custom Tabs provider of the device and how to reach it. */
object ChromeUtils {

    /** The package of the browser that serves Custom Tabs (the default one first), or null. */
    fun getPackageNameToUse(context: Context): String? = CustomTabsClient.getPackageName(context, null)

    fun bindCustomTabsService(context: Context, connection: CustomTabsServiceConnection): Boolean {
        // Without a provider there is nothing to bind to, so false is returned and the connection
        // is never used.
        val packageName = getPackageNameToUse(context) ?: return false
        return CustomTabsClient.bindCustomTabsService(context, packageName, connection)
    }

    /** Opens [uri] in a Custom Tab of [session]; [safeOpenCallback] runs when no browser takes it. */
    fun launchCustomTabsIntent(context: Context, uri: Uri, session: CustomTabsSession?, safeOpenCallback: () -> Unit) {
        val builder = if (session != null) CustomTabsIntent.Builder(session) else CustomTabsIntent.Builder()
        val intent = builder.build()
        getPackageNameToUse(context)?.let { intent.intent.setPackage(it) }
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK, or the platform refuses the start.
        if (context !is android.app.Activity) intent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            intent.launchUrl(context, uri)
        } catch (e: ActivityNotFoundException) {
            safeOpenCallback()
        }
    }
}
