/*
 * Converts fractional opacity to the 0–255 alpha of a Paint or a Drawable, clamping input that is
 * out of range, and tints an ImageView through the compat helper.
 */
package com.galrotro.domain.view.extensions

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.core.widget.ImageViewCompat
import android.content.res.ColorStateList
import kotlin.math.roundToInt

/** Sets the paint's opacity from a fraction, 0 (clear) to 1 (opaque). */
fun Paint.setAlpha(alpha: Float) {
    // 0.5 gives 127.5, which rounds to 128; 1.5 is clamped to 1 and gives 255.
    this.alpha = (alpha.coerceIn(0f, 1f) * 255).roundToInt()
}

/** Sets the drawable's opacity from a fraction, 0 (clear) to 1 (opaque). */
fun Drawable.setAlpha(alpha: Float) {
    this.alpha = (alpha.coerceIn(0f, 1f) * 255).roundToInt()
}

/** Tints the image in [color] on every Android version. */
fun ImageView.tintCompat(@ColorInt color: Int) {
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))
}
