/*
 * Resolves theme attributes into shared drawables.
 */
package com.galrotro.android.ui.utilities

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.content.ContextCompat

/** Drawables the SDK's views share. */
object DrawableUtil {

    /** The theme's press ripple: bounded to the view, or [borderless]. */
    @JvmStatic
    fun getDefaultRipple(context: Context, borderless: Boolean): Drawable? {
        val attr = if (borderless) android.R.attr.selectableItemBackgroundBorderless else android.R.attr.selectableItemBackground
        val value = TypedValue()
        // Null when the theme lacks the attribute or it resolves to a plain value rather than a
        // resource, since only a resource id can be loaded as a drawable.
        if (!context.theme.resolveAttribute(attr, value, true) || value.resourceId == 0) return null
        return ContextCompat.getDrawable(context, value.resourceId)
    }
}
