/*
 * A frame holding a centre-cropped image whose outline is a rounded rectangle with a radius in
 * pixels. Setting radius turns outline clipping on only for a positive value and then invalidates
 * the outline, so the provider installed in init reads the new radius.
 */
package com.belravel.nba.mobile.home.cards.ui

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView

/** A card's picture with rounded corners; radius is in pixels. */
class RoundedCardImageView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
  val imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }

  var radius: Int = 0
    set(value) {
      field = value
      clipToOutline = value > 0
      invalidateOutline()
    }

  init {
    addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    outlineProvider = object : ViewOutlineProvider() {
      override fun getOutline(view: View, outline: Outline) {
        // Uses the view's current width and height, so a recomputed outline follows size changes.
        outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
      }
    }
  }
}
