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
  cornerRadius = UiUtils.dpToPixels(radius).toFloat()
  return this
}
