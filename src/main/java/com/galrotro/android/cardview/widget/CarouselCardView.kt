/*
 * Changes only measuring: unless the card is the only item, its width comes from its parent's
 * current width.
 */
package com.galrotro.android.cardview.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.cardview.widget.CardView

/** A card of a horizontal carousel (ticket cards, transfer cards). */
open class CarouselCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardView(context, attrs, defStyleAttr) {
    /**
     * Whether this card is the only one of its carousel: it then takes the width it is given,
     * otherwise it is narrowed so that the next card peeks in.
     */
    open var isOnlyItem: Boolean = false

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val listWidth = (parent as? View)?.width ?: 0
        // Example: in a list 1000 px wide, a card that is not alone is measured exactly 900 px
        // wide, whatever its layout params say. While the parent's width is still 0, the given
        // spec is kept.
        val widthSpec = if (!isOnlyItem && listWidth > 0) {
            MeasureSpec.makeMeasureSpec((listWidth * PEEK_WIDTH_FRACTION).toInt(), MeasureSpec.EXACTLY)
        } else {
            widthMeasureSpec
        }
        super.onMeasure(widthSpec, heightMeasureSpec)
    }

    private companion object {
        const val PEEK_WIDTH_FRACTION = 0.9f
    }
}
