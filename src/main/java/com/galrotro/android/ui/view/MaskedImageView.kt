/*
 * Clips an image view to a chosen mask through its outline. Setting the mask toggles outline
 * clipping and asks for a new outline. The provider builds that outline from the current mask and
 * the view's size.
 */
package com.galrotro.android.ui.view

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view that clips its picture to a [mask]: none, a circle or a rounded rectangle.
 */
class MaskedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var mask: Mask = Mask.None
        set(value) {
            field = value
            // None turns clipping off, so its full-rectangle outline only shapes the shadow.
            clipToOutline = value != Mask.None
            invalidateOutline()
        }

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // Copied into a local so the RoundedCorners case can read its radius.
                when (val mask = mask) {
                    Mask.None -> outline.setRect(0, 0, view.width, view.height)
                    Mask.Circle -> outline.setOval(0, 0, view.width, view.height)
                    is Mask.RoundedCorners -> outline.setRoundRect(0, 0, view.width, view.height, mask.radiusDp * resources.displayMetrics.density)
                }
            }
        }
    }

    companion object {
        sealed class Mask {
            data object None : Mask()
            data object Circle : Mask()
            /**
             * Radius in dp; 8 dp at density 3 gives corners of 24 pixels.
             */
            data class RoundedCorners(val radiusDp: Float = 8f) : Mask()
        }
    }
}
