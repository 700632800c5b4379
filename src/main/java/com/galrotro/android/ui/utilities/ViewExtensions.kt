/*
 * Small view and context helpers: dp-to-pixel conversion, inflater and color lookups, compat
 * setters with plain static forms for Java callers, and click debouncing. The Int dp form rounds
 * to the nearest pixel by adding 0.5 before truncating: 10 dp at density 2.625 gives 26.25 + 0.5,
 * so 26.
 */
package com.galrotro.android.ui.utilities

import android.content.Context
import android.os.SystemClock
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.ViewGroupCompat
import androidx.core.view.isVisible

/** [this] density-independent pixels in pixels, on [context]'s display. */
fun Int.dpToPx(context: Context): Int = (this * context.resources.displayMetrics.density + 0.5f).toInt()

/** [this] density-independent pixels in pixels, on [context]'s display. */
fun Float.dpToPx(context: Context): Float = this * context.resources.displayMetrics.density

/** [dp] density-independent pixels in pixels, on [context]'s display. */
@JvmName("dpToPxOf")
fun dpToPx(dp: Float, context: Context): Float = dp.dpToPx(context)

/**
 * The same inflater as LayoutInflater.from on this context, offered as a property.
 */
val Context.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(this)

val View.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(context)

@ColorInt
fun Context.getColorCompat(@ColorRes color: Int): Int = ContextCompat.getColor(this, color)

/** The color the theme gives [attr], or transparent when the theme has none. */
@ColorInt
fun Context.getThemeColorCompat(@AttrRes attr: Int): Int {
    val value = TypedValue()
    if (!theme.resolveAttribute(attr, value, true)) return 0
    // A color resource is loaded through ContextCompat; otherwise the attribute holds the color
    // itself in data.
    return if (value.resourceId != 0) ContextCompat.getColor(this, value.resourceId) else value.data
}

@ColorInt
fun View.getThemeColorCompat(@AttrRes attr: Int): Int = context.getThemeColorCompat(attr)

@ColorInt
@JvmName("getThemeColorCompatOf")
fun getThemeColorCompat(view: View, @AttrRes attr: Int): Int = view.getThemeColorCompat(attr)

fun View.setElevationCompat(elevation: Float) = ViewCompat.setElevation(this, elevation)

fun ViewGroup.setTransitionGroupCompat(isTransitionGroup: Boolean) =
    ViewGroupCompat.setTransitionGroup(this, isTransitionGroup)

/**
 * Named so Java can call it as a plain static method alongside the extension.
 */
@JvmName("setTransitionGroupCompatOf")
fun setTransitionGroupCompat(viewGroup: ViewGroup, isTransitionGroup: Boolean) =
    viewGroup.setTransitionGroupCompat(isTransitionGroup)

/** Shows [text], or hides the view when it is null or empty. */
fun TextView.setTextOrGoneIfEmpty(text: CharSequence?) {
    this.text = text
    // Null and empty text both set the view to GONE.
    isVisible = !text.isNullOrEmpty()
}

/** The view of [id] below this one, looked up on first use. */
fun <T : View> View.findViewLazy(@IdRes id: Int): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { findViewById(id) }

/** A click listener that ignores clicks coming within [debounceTimeMs] of the last one it took. */
fun View.setDebounceOnClickListener(debounceTimeMs: Long = 500L, onClick: (View) -> Unit) {
    // Each listener keeps its own time; starting at 0 lets the first click through once the device
    // has been up longer than the window.
    var lastClick = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        // Ignored clicks do not move the window: with 500 ms, clicks at 1000, 1300 and 1600 run at
        // 1000 and 1600 only.
        if (now - lastClick >= debounceTimeMs) {
            lastClick = now
            onClick(view)
        }
    }
}

/** [dp] whole density-independent pixels in whole pixels, on [context]'s display. */
@JvmName("dpToPxOfInt")
fun dpToPx(dp: Int, context: Context): Int = dp.dpToPx(context)

/** The inflater of this view's context, in the call form that the views use. */
fun View.layoutInflater(): LayoutInflater = LayoutInflater.from(context)
