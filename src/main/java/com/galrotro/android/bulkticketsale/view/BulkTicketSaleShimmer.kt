/*
 * Modifiers that draw a component as a shimmering placeholder clipped to the small button shape
 * and filled with a themed color.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color

import com.galrotro.android.compose.theme.GalroTroTheme
import com.valentinilk.shimmer.shimmer

fun Modifier.bulkShimmerPrimary() = composed { bulkShimmer(GalroTroTheme.colors.iconTertiary) }

fun Modifier.bulkShimmerPrimaryAlt() = composed { bulkShimmer(GalroTroTheme.colors.iconPrimaryAlt) }

private fun Modifier.bulkShimmer(color: Color) = composed {
  clip(GalroTroTheme.shapes.buttonSmall)
    .shimmer()
    .drawWithContent {
      drawContent()
      // Drawn after the content, so the rectangle covers the content with the given color.
      drawRect(color = color)
    }
}
