/*
 * Decides what the back action does from the loaded event count alone.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.runtime.MutableState
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleProps

/** Leaving a sale of more than one event asks for confirmation first; otherwise it leaves at once. */
internal fun tryNavigateBack(props: BulkTicketSaleProps, showExitDialog: MutableState<Boolean>) {
    // Props that are not loaded count as an empty list, so a sale still loading is left at once;
    // exactly one event is also left at once.
    if (props.eventScreenProps.loadedOrNull()?.eventsProps.orEmpty().size > 1) {
        showExitDialog.value = true
    } else {
        props.onUserNavigatedBack()
    }
}
