package com.galrotro.domain.view.extensions

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat

/** A copy of this drawable tinted [tint], leaving this one and its other users untouched. */
fun Drawable.withTint(@ColorInt tint: Int): Drawable =
    DrawableCompat.wrap(mutate()).also { DrawableCompat.setTint(it, tint) }
