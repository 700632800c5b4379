/*
 * Says whether the active network is connected. Gives false before SPManager has a context, when
 * the connectivity service is missing, or when there is no active network.
 */
package com.melrarex.lavasdk.internal

import android.content.Context
import android.net.ConnectivityManager

internal object NetworkUtils {
    @Suppress("DEPRECATION")
    fun isConnected(): Boolean {
        val context = SPManager.instance?.appContext ?: return false
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return cm?.activeNetworkInfo?.isConnected == true
    }
}
