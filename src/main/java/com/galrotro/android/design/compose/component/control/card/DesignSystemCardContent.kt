/*
 * Pads a card's inner content by contentPadding inside a Box. A Box with one child sizes itself to
 * that child plus the padding.
 */
package com.galrotro.android.design.compose.component.control.card

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The inside of a [DesignSystemCard]: its content within the card's padding. The card itself takes
 * the clicks of [cardSource].
 */
@Composable
internal fun DesignSystemCardContent(
    cardSource: MutableInteractionSource,
    onClick: (() -> Unit)?,
    contentPadding: PaddingValues,
    content: @Composable () -> Unit,
) {
    Box(modifier = Modifier.padding(contentPadding)) { content() }
}
