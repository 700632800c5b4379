package ccue

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object FU {

    /** Opens this app's system settings page, where denied permissions can be granted. */
    @JvmStatic
    fun openAppSettings(context: Context) {
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
