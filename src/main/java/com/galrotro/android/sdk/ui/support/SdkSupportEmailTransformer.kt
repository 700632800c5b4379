/*
 * One object fills all three support email roles, so it can be passed wherever an address, subject
 * or body transformer is wanted. Each method reads the app label or package details from the
 * context at call time.
 */
package com.galrotro.android.sdk.ui.support

import android.content.Context
import android.os.Build
import com.galrotro.android.support.platform.SupportEmailAddressTransformer
import com.galrotro.android.support.platform.SupportEmailBodyTransformer
import com.galrotro.android.support.platform.SupportEmailSubjectTransformer

/**
 * Support emails sent from the SDK: the address is kept, the subject names the host app, and the
 * body ends with the app and device details that support asks for.
 */
class SdkSupportEmailTransformer(private val context: Context) :
    SupportEmailAddressTransformer,
    SupportEmailSubjectTransformer,
    SupportEmailBodyTransformer {

    override fun transformAddress(address: String): String = address

    /**
     * Example: the subject "Refund" in an app labelled "Tickets" becomes "Refund (Tickets)".
     */
    override fun transformSubject(subject: String): String = "$subject (${appName()})"

    override fun transformBody(body: String): String {
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
        // The body gets a blank line, a "--" separator, a line with the app label and versionName,
        // and a line with the Android release, manufacturer and model. A null versionName leaves
        // only the label and a trailing space on its line.
        return "$body\n\n--\n${appName()} $version\nAndroid ${Build.VERSION.RELEASE} (${Build.MANUFACTURER} ${Build.MODEL})"
    }

    private fun appName(): String = context.applicationInfo.loadLabel(context.packageManager).toString()
}
