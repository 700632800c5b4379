/*
 * Draws a row of circular avatars in which each later face overlaps the one before it, followed by
 * a "+N" count when overflowCount is positive. The row composable calls Avatar once per item.
 * Avatar draws either a gradient disc with the user's initials or a plain disc for an empty slot.
 * The gradient colours come from the user through parseColor, with fixed fallbacks.
 */
package com.galrotro.parties.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.parties.view.AvatarFacepileItem
import com.galrotro.parties.view.AvatarSize
import com.galrotro.parties.view.initials

/** The overlapping row of party avatars shown beside the event tickets' title. */
object PartiesAvatarFacepileComposables {

    @Composable
    fun AvatarFacePileWithClippingAndOverflow(
        modifier: Modifier = Modifier,
        facepileSize: List<AvatarFacepileItem>,
        overflowCount: Int,
        color: DesignSystemTypography.Color,
        avatarSize: AvatarSize = AvatarSize.Small,
    ) {
        // For example, with a width of 24.dp, item 1 moves 8.dp left and item 2 moves 16.dp left,
        // so each face covers 8.dp of the one before it.
        val width = AvatarSize.toWidth(avatarSize)
        Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
            // The Row draws its children in order, so later faces are painted over earlier ones.
            facepileSize.forEachIndexed { index, item ->
                // each face overlaps the one before it by a third
                Box(modifier = Modifier.offset(x = -(width / 3) * index)) {
                    Avatar(item = item, avatarSize = avatarSize)
                }
            }
            // The count gets the same shift as the last face, (size - 1) thirds of the width, so
            // it starts 4.dp after that face's right edge. offset moves only the drawing, so the
            // Row still measures the unshifted width.
            if (overflowCount > 0) {
                DesignSystemText(
                    modifier = Modifier
                        .offset(x = -(width / 3) * (facepileSize.size - 1))
                        .padding(start = 4.dp),
                    text = "+$overflowCount",
                    style = DesignSystemTypography.Style.Text3Strong,
                    color = color,
                )
            }
        }
    }

    @Composable
    fun Avatar(item: AvatarFacepileItem, avatarSize: AvatarSize) {
        val width = AvatarSize.toWidth(avatarSize)
        val base = Modifier
            .size(width)
            .border(1.dp, Color.White, CircleShape)
        when (item) {
            is AvatarFacepileItem.User -> {
                // Each gradient end falls back on its own: a missing or unparsable top colour
                // takes the fixed top value, whatever the bottom colour is.
                val top = item.user.colorGradientTop?.let { parseColor(it.value) } ?: Color(0xFF6400CF)
                val bottom = item.user.colorGradientBottom?.let { parseColor(it.value) } ?: Color(0xFF267DFF)
                Box(
                    modifier = base
                        .background(Brush.verticalGradient(listOf(top, bottom)), CircleShape)
                        .semantics { contentDescription = item.user.initials() },
                    contentAlignment = Alignment.Center,
                ) {
                    DesignSystemText(
                        text = item.user.initials(),
                        style = DesignSystemTypography.Style.Text4Strong,
                        color = DesignSystemTypography.Color.PrimaryAlt,
                    )
                }
            }
            // An Empty item draws only the bordered circle with a fixed fill, with no text and no
            // content description.
            AvatarFacepileItem.Empty -> Box(modifier = base.background(Color(0x52000000), CircleShape))
        }
    }

    /**
     * android.graphics.Color.parseColor throws on text it cannot read, and runCatching turns that
     * into null so the caller can use its fallback.
     */
    private fun parseColor(hex: String): Color? =
        runCatching { Color(android.graphics.Color.parseColor(hex)) }.getOrNull()
}
