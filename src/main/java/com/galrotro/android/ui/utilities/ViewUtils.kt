/*
 * Builds snackbars tinted in fixed success and error colors, and updates chosen sides of a view's
 * padding.
 */
package com.galrotro.android.ui.utilities

import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

/** Snackbars in the SDK's success and error colors, and view padding. */
object ViewUtils {

    /**
     * Opaque ARGB literals; toInt keeps their bits as a signed Int, the form color ints take.
     */
    private const val SUCCESS_COLOR = 0xFF1E7B34.toInt()
    private const val ERROR_COLOR = 0xFFB3261E.toInt()

    /**
     * The view is passed straight to Snackbar.make, which picks the parent the snackbar shows in.
     */
    @JvmStatic
    fun makeSuccessSnackbar(coordinatorLayout: View, text: CharSequence, duration: Int): Snackbar =
        Snackbar.make(coordinatorLayout, text, duration).setBackgroundTint(SUCCESS_COLOR)

    @JvmStatic
    fun makeErrorSnackbar(view: View, text: CharSequence, duration: Int): Snackbar =
        Snackbar.make(view, text, duration).setBackgroundTint(ERROR_COLOR)

    /**
     * The string resource is resolved through the view's context before delegating to the text
     * form.
     */
    @JvmStatic
    fun makeErrorSnackbar(view: View, @StringRes text: Int, duration: Int): Snackbar =
        makeErrorSnackbar(view, view.context.getString(text), duration)

    /** Changes the sides of [view]'s padding that are given and keeps the others. */
    @JvmStatic
    fun updatePadding(
        view: View,
        left: Int = view.paddingLeft,
        top: Int = view.paddingTop,
        right: Int = view.paddingRight,
        bottom: Int = view.paddingBottom,
    ) = view.setPadding(left, top, right, bottom)
}
