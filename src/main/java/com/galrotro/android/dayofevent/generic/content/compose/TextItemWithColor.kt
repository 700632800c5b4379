/*
 * Pairs display text with a Compose Color that may be absent.
 */
package com.galrotro.android.dayofevent.generic.content.compose

import androidx.compose.ui.graphics.Color

data class TextItemWithColor(
    val text: String,
    val color: Color?,
)
