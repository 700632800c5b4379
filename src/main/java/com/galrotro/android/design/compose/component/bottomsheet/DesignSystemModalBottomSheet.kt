/*
 * Wraps Material's modal bottom sheet with the design system's shape and background. A companion
 * helper returns a sheet state and, while it is composed, reports each time the sheet is
 * dismissed. It watches the state's visibility, ignores the starting value, and calls the tracker
 * on every change to hidden.
 */
package com.galrotro.android.design.compose.component.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

/** A modal bottom sheet in the design system's shape and colours over [content]. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DesignSystemModalBottomSheetLayout(
    sheetState: ModalBottomSheetState,
    sheetContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Shape and background come from the current theme, so they follow any theme provided above.
    ModalBottomSheetLayout(
        sheetContent = sheetContent,
        modifier = modifier,
        sheetState = sheetState,
        sheetShape = DesignSystemTheme.shapes.bottomSheet,
        sheetBackgroundColor = DesignSystemTheme.colors.backgroundPrimary,
        content = content,
    )
}

/** [initialState], which calls [trackEvent] each time the sheet goes from shown to hidden. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun rememberModalBottomSheetStateWithDismissalTracking(
    initialState: ModalBottomSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden),
    trackEvent: () -> Unit,
): ModalBottomSheetState {
    // Keeps the latest trackEvent without restarting the effect when the caller passes a new
    // lambda.
    val currentTrackEvent by rememberUpdatedState(trackEvent)
    // Keyed on the state, so passing a different state restarts collection.
    LaunchedEffect(initialState) {
        // snapshotFlow emits the current visibility first, and drop(1) skips it. For hidden,
        // shown, hidden, the values are false (dropped), true, false, so tracking runs once.
        snapshotFlow { initialState.isVisible }
            .distinctUntilChanged()
            .drop(1)
            .collect { visible -> if (!visible) currentTrackEvent() }
    }
    // Returns the same object it observes, so the caller controls and observes one state.
    return initialState
}
