package ccue

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

/**
 * Hands the token revealed by the version-label click scenario to the user: it is copied to the
 * clipboard, for support.
 */
object CueFcmTokenHandler {

    @JvmStatic
    fun handle(token: String, context: Context) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("token", token))
        Toast.makeText(context, token, Toast.LENGTH_LONG).show()
    }
}
