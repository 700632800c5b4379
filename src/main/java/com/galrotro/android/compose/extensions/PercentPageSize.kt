/*
 * Example: 1000 px available, 16 px spacing and percent 0.9 give (1000 - 16) * 0.9 = 885.6, which
 * is truncated to 885 px per page.
 */
package com.galrotro.android.compose.extensions

import androidx.compose.foundation.pager.PageSize
import androidx.compose.ui.unit.Density

/** Pages [percent] of the pager's width (less the spacing), so the next page peeks in. */
class PercentPageSize(private val percent: Float) : PageSize {
    override fun Density.calculateMainAxisPageSize(availableSpace: Int, pageSpacing: Int): Int =
        ((availableSpace - pageSpacing) * percent).toInt()
}
