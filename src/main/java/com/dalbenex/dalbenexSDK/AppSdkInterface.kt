/*
 * Starts the store's MainActivity from a host app. Both public entry points build an Intent and
 * pass it to launch. On a new thread, launch stores the app token in SdkState, runs a blocking
 * client login, records the login result and then starts the activity.
 */
package com.dalbenex.dalbenexSDK

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.StrictMode
import com.dalbenex.dalbenexSDK.db.SdkState
import com.dalbenex.dalbenexSDK.db.WebViewData
import com.dalbenex.dalbenexSDK.managers.ClientAuthManager
import com.dalbenex.dalbenexSDK.ui.MainActivity

class AppSdkInterface(val context: Context, val appToken: String) {

    private val TAG = AppSdkInterface::class.java.simpleName

    fun startDalbenexStore() {
        val intent = Intent(context, MainActivity::class.java)
        launch(intent)
    }

    fun startDalbenexStoreWithDeepLink(deepLink: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink), context, MainActivity::class.java)
        launch(intent)
    }

    private fun launch(intent: Intent) {
        Thread {
            // permitAll lifts StrictMode checks on this worker thread, which lets the blocking login
            // below run there without a policy violation.
            val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
            StrictMode.setThreadPolicy(policy)

            val wvDataObj = WebViewData(appToken)
            // This must come before ClientAuthManager is built, because its init reads this data
            // with !! to choose the app key and secret.
            SdkState.setwebViewData(wvDataObj)

            val clientAuthManager = ClientAuthManager(context)
            SdkState.clientAuthSuccessful = clientAuthManager.login()

            // The activity starts whether or not login succeeded.
            context.startActivity(intent)
        }.start()
    }
}
