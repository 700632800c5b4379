/*
 * Scales the image to cover the view, centered horizontally with its top pinned, whenever the
 * frame is set.
 */
package com.galrotro.android.ui.view

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An image view that crops its image to fill the view, keeping the image's top edge aligned. */
open class AlignedCropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        // The image matrix only takes effect with the MATRIX scale type.
        scaleType = ScaleType.MATRIX
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val changed = super.setFrame(l, t, r, b)
        val d = drawable ?: return changed
        val viewW = (r - l).toFloat()
        val viewH = (b - t).toFloat()
        if (d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return changed
        // The larger ratio makes the image cover both sides: a 200 by 100 image in a 300 by 300
        // view scales by 3 to 600 by 300 and shifts left by 150.
        val scale = maxOf(viewW / d.intrinsicWidth, viewH / d.intrinsicHeight)
        imageMatrix = Matrix().apply {
            setScale(scale, scale)
            postTranslate((viewW - d.intrinsicWidth * scale) / 2f, 0f)
        }
        return changed
    }
}
