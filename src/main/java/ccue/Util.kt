package ccue

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

object Util {

    /** The device id sent with scores and uploads. */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getAndroidId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
