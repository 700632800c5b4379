/*
 * Handles a tap on edit price. Inside one launched coroutine it reports the price pager's current
 * page to the loaded screen props, then opens the price bottom sheet.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleEventScreenProps
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
private class EventScreenEditPriceTapAction(
    private val coroutineScope: CoroutineScope,
    private val props: BulkTicketSaleEventScreenProps,
    private val priceBottomSheetPagerState: PagerState,
    private val priceBottomSheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            // The callback runs before show() in the same coroutine, so it gets the page as it was
            // before the sheet animates. When props aren't loaded, only the sheet opens.
            props.loadedOrNull()?.onUserTappedEditPrice?.invoke(priceBottomSheetPagerState.currentPage)
            priceBottomSheetState.show()
        }
    }
}
