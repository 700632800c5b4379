/*
 * Copies plain text to the clipboard, and returns without doing anything when the context, the
 * text or the clipboard service is missing.
 */
package com.galrotro.android.utilities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** Copies text to the system clipboard. */
object ClipboardUtils {

    /** Puts [text] on the clipboard under [label]; does nothing without a context or text. */
    @JvmStatic
    fun copyText(context: Context?, label: CharSequence, text: CharSequence?) {
        if (context == null || text == null) return
        // as? turns a missing or unexpected service into null, which ends the call without
        // copying.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    }
}
