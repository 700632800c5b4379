/*
 * Draw callback that paints the indicator's progress fill in specialColor. The fill width is the
 * stored width scaled by progressPercent, and its height is the full stored height.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.IntSize

internal class BulkTicketSaleEventComposablesPageIndicator121(
    private val specialColor: Color,
    private val progressPercent: Float,
    private val size: MutableState<IntSize>
) : (ContentDrawScope) -> Unit {
    override fun invoke(drawWithContent: ContentDrawScope) {
        // With no topLeft given, the rectangle starts at the origin, so the fill grows from the
        // left edge. For example, a width of 200 px and progressPercent of 0.25 give a fill 50 px
        // wide.
        drawWithContent.drawRect(
            color = specialColor,
            size = Size(
                BulkTicketSaleEventComposables.getSize(size).width * progressPercent,
                BulkTicketSaleEventComposables.getSize(size).height.toFloat()
            )
        )
    }
}
