/*
 * Sealed types list every spacing a spacer accepts: five vertical sizes, from Grouped to Large,
 * and one horizontal kind.
 */
package com.galrotro.android.design.compose.component.layout

/**
 * The kinds of space a [DesignSystemSpacer] lays out.
 */
sealed interface Spacing {
    sealed interface Vertical : Spacing {
        data object Grouped : Vertical
        data object Small : Vertical
        data object Standard : Vertical
        data object Medium : Vertical
        data object Large : Vertical
    }

    data object Horizontal : Spacing
}
