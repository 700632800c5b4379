/*
 * Tells the loaded preferences props that their sheet is on screen, so callers can run this
 * whenever the sheet state changes.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.material.ModalBottomSheetState
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleProps

internal fun notifyPreferencesShown(
    preferencesBottomSheetState: ModalBottomSheetState,
    props: BulkTicketSaleProps,
) {
    if (preferencesBottomSheetState.isVisible) {
        // Nothing is reported while the preferences are not loaded or the callback is null.
        props.preferencesProps.loadedOrNull()?.let { loadedPreferencesProps ->
            loadedPreferencesProps.onPreferencesShown?.invoke()
        }
    }
}
