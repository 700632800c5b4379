/*
 * Chooses a ticket view's text color from whether its background is light or dark, by mapping a
 * Boolean to the enum and then the enum to a theme color attribute.
 */
package com.galrotro.android.dayofevent.ui.view.shared

import android.content.Context
import com.galrotro.android.design.legacy.color.R
import com.galrotro.android.ui.utilities.getThemeColorCompat

/** Whether a ticket view sits on a light or a dark background. */
enum class ViewTheme {
    LIGHT,
    DARK;

    companion object {
        /**
         * true maps to LIGHT and false maps to DARK.
         */
        fun fromIsLight(isLight: Boolean): ViewTheme = if (isLight) LIGHT else DARK
    }
}

/** The theme's text color for this background: primary on light, the alternate on dark. */
fun ViewTheme.toDefaultTextColors(context: Context): Int = context.getThemeColorCompat(
    when (this) {
        // The attribute is resolved against the given context's theme.
        ViewTheme.LIGHT -> R.attr.sgColorTextPrimary
        ViewTheme.DARK -> R.attr.sgColorTextPrimaryAlt
    }
)
