/*
 * Adds an optional background Color to a colored text item.
 */
package com.galrotro.android.dayofevent.generic.content.compose

import androidx.compose.ui.graphics.Color

data class TextItemWithColorWithBackground(
    val textItemWithColor: TextItemWithColor,
    val backgroundColor: Color?,
)
