/*
 * Places the preferences content inside a bottom sheet as non-modal content, passing it the
 * preferences props and its own nav controller, and wiring its close action to hide that sheet.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleProps
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun PreferencesSheetContent(
    props: BulkTicketSaleProps,
    preferencesNavController: NavHostController,
    coroutineScope: CoroutineScope,
    preferencesBottomSheetState: ModalBottomSheetState,
    modifier: Modifier,
) {
    BulkTicketSalePreferencesComposables.PreferencesContent(
        modifier = modifier,
        props = props.preferencesProps,
        preferencesNavController = preferencesNavController,
        isModal = false,
        closeAction = {
            coroutineScope.launch {
                // hide is a suspend call that animates the sheet closed, so the plain close
                // callback launches it in the supplied scope rather than calling it directly.
                preferencesBottomSheetState.hide()
            }
        },
    )
}
