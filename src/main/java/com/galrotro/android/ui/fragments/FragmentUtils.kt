/*
 * Static helpers for Java callers; the string-resource overload and the extension both go through
 * the CharSequence showError.
 */
package com.galrotro.android.ui.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar

/** Error messages and safe activity starts for the SDK's fragments. */
object FragmentUtils {

    /** Shows [message] in a snackbar over the fragment's view; does nothing without a view. */
    @JvmStatic
    @JvmOverloads
    fun showError(fragment: Fragment, message: CharSequence, duration: Int = Snackbar.LENGTH_LONG) {
        // Before onCreateView or after onDestroyView the fragment has no view, and the message is
        // dropped.
        val view = fragment.view ?: return
        Snackbar.make(view, message, duration).show()
    }

    @JvmStatic
    fun showError(fragment: Fragment, @StringRes message: Int) {
        // getString needs the fragment attached to a context and throws otherwise, even when there
        // is no view to show on.
        showError(fragment, fragment.getString(message))
    }

    /** Starts [intent], or calls [onError] when no app can handle it. */
    @JvmStatic
    @JvmOverloads
    fun tryStartActivity(fragment: Fragment, intent: Intent, onError: () -> Unit = {}) {
        try {
            fragment.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Only ActivityNotFoundException is caught; with the default onError the failure is
            // silent.
            onError()
        }
    }
}

/** Shows [message] in a snackbar over this fragment's view. */
fun Fragment.showError(message: CharSequence, duration: Int = Snackbar.LENGTH_LONG) =
    FragmentUtils.showError(this, message, duration)
