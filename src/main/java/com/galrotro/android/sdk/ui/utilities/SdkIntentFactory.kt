package com.galrotro.android.sdk.ui.utilities

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Intents for the screens that the SDK opens through the host app: a `galrotro://` route, the
 * links that the ticket screens also open, kept inside the host's own package.
 */
object SdkIntentFactory {
    private const val ROUTE_TRANSACTIONS = "galrotro://transactions"

    /**
     * setPackage limits resolution to the calling app's own package. If none of its activities
     * handles the route, starting the intent throws ActivityNotFoundException.
     */
    @JvmStatic
    fun getTransactionsIntent(context: Context): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(ROUTE_TRANSACTIONS)).setPackage(context.packageName)
}
