/*
 * Kotlin view helpers. The visibility toggles work as extensions or, through their renamed
 * wrappers, from Java as hideView and showView. The file also holds a drawable styler and
 * title-casing.
 */
package com.belravel.common.android.ui

import android.graphics.drawable.GradientDrawable
import android.view.View

/** Hides the view and gives up its space. */
fun View.hide() {
  visibility = View.GONE
}

fun View.show() {
  visibility = View.VISIBLE
}

/** Makes this a rounded rectangle: background, border colour and width (px), radius in dp. */
fun GradientDrawable.getStyledRectangleDrawable(bg: Int, border: Int, width: Int, radius: Int): GradientDrawable {
  shape = GradientDrawable.RECTANGLE
  setColor(bg)
  setStroke(width, border)
  // Only the radius is converted from dp; the border width reaches setStroke as raw pixels.
  cornerRadius = UiUtils.dpToPixels(radius).toFloat()
  return this
}

/** Hides the view and gives up its space; for calls without a receiver. */
@JvmName("hideView")
fun hide(view: View) = view.hide()

/**
 * Without the rename this would clash with the extension show, which compiles to the same static
 * method taking a View.
 */
@JvmName("showView")
fun show(view: View) = view.show()

/** Each word with its first letter in upper case: "the big game" gives "The Big Game". */
fun String.toTitleCase(): String =
  split(" ").joinToString(" ") { word -> word.replaceFirstChar { it.uppercaseChar() } }
