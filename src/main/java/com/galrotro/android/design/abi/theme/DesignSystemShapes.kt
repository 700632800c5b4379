package com.galrotro.android.design.abi.theme

import androidx.compose.ui.graphics.Shape

/**
 * The shapes of the design system's surfaces and controls.
 */
data class DesignSystemShapes(
    val small: Shape,
    val medium: Shape,
    val card: Shape,
    val dialog: Shape,
    val bottomSheet: Shape,
    val fullBleed: Shape,
    val superbadge: Shape,
    val badge: Shape,
    val avatarSmall: Shape,
    val avatarLarge: Shape,
    val fillBlockImage: Shape,
    val checkbox: Shape,
    val tooltip: Shape,
) {
    /** The shape of small buttons and of the placeholders that stand in for them. */
    val buttonSmall: Shape get() = small

    /** The shape of medium buttons. */
    val buttonMedium: Shape get() = medium
}
