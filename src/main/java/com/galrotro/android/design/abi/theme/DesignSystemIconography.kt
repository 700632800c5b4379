/*
 * Bundles four Painter values into one data class, which gives them value equality and copy().
 */
package com.galrotro.android.design.abi.theme

import androidx.compose.ui.graphics.painter.Painter

data class DesignSystemIconography(
    val checkboxActiveIcon: Painter,
    val toastIconClose: Painter,
    val toastIconCritical: Painter,
    val toastIconPositive: Painter
)
