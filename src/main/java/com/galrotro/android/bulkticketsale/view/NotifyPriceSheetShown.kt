/*
 * Reports to the loaded event screen props that the price sheet is showing, and passes along which
 * pager page is on screen.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleProps

internal fun notifyPriceSheetShown(
    priceBottomSheetState: ModalBottomSheetState,
    props: BulkTicketSaleProps,
    priceBottomSheetPagerState: PagerState,
) {
    // Both half-expanded and expanded count as shown, for example, an expanded sheet on the second
    // page calls the callback with 1, since pager pages count from zero.
    if (priceBottomSheetState.currentValue != ModalBottomSheetValue.Hidden) {
        props.eventScreenProps.loadedOrNull()?.let { loadedEventScreenProps ->
            loadedEventScreenProps.onPriceSheetShown
                ?.invoke(priceBottomSheetPagerState.currentPage)
        }
    }
}
