/*
 * Holds grid and breakpoint values for a screen width. The factories wrap composable lambdas, so a
 * theme supplies its own rule for turning a width into a column grid or a width class.
 */
package com.galrotro.android.design.abi.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/**
 * A column grid across the screen width: [columnCount] columns separated by [columnSpacing],
 * inside horizontal margins of [horizontalMarginSize].
 */
data class DesignSystemGrid(
    val columnCount: Int,
    val columnSpacing: Dp,
    val horizontalMarginSize: Dp,
    val screenWidth: Dp,
)

/** Builds the grid for a screen width. */
class DesignSystemGridFactory(private val content: @Composable (Dp) -> DesignSystemGrid) {
    /**
     * Delegates to the lambda, so the grid may read composition locals.
     */
    @Composable
    operator fun invoke(screenWidth: Dp): DesignSystemGrid = content(screenWidth)
}

/** The width classes a layout may switch on. */
enum class DesignSystemBreakpoint { Compact, Medium, Expanded }

/** Tells the breakpoint of a screen width. */
class DesignSystemBreakpointFactory(private val content: @Composable (Dp) -> DesignSystemBreakpoint) {
    /**
     * Same delegation for breakpoints; each theme decides where Compact, Medium and Expanded
     * divide.
     */
    @Composable
    operator fun invoke(screenWidth: Dp): DesignSystemBreakpoint = content(screenWidth)
}
