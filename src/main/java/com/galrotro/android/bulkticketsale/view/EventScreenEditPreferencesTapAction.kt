/*
 * Handles a tap on edit preferences. It first reports the price pager's current page to the loaded
 * screen props, then opens the preferences bottom sheet.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleEventScreenProps
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
private class EventScreenEditPreferencesTapAction(
    private val props: BulkTicketSaleEventScreenProps,
    private val priceBottomSheetPagerState: PagerState,
    private val coroutineScope: CoroutineScope,
    private val preferencesBottomSheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        // When the screen isn't loaded, loadedOrNull yields null and nothing is reported, but the
        // sheet below still opens.
        props
            .loadedOrNull()
            ?.onUserTappedEditPreferences
            ?.invoke(priceBottomSheetPagerState.currentPage)

        // show() is a suspending animation, so it runs in a launched coroutine; the callback above
        // has already run by then.
        coroutineScope.launch {
            preferencesBottomSheetState.show()
        }
    }
}
