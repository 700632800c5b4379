package com.galrotro.android.bulkticketsale.view

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleEventProps
import com.galrotro.android.design.compose.preview.SgPreview

@Composable
fun PreviewPriceCardLoading() {
    SgPreview {
        PriceCardLoading()
    }
}

/**
 * Both previews start with the edit sheet hidden and no position listener, so no positions are
 * reported.
 */
@Composable
fun PreviewPriceCard() {
    SgPreview {
        BulkTicketSalePriceCardComposables.PriceCard(
            props = BulkTicketSaleEventProps.Loaded.stub(),
            onUserTappedEditPrice = { },
            editPriceBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
            onBackgroundPositionDetermined = null,
        )
    }
}

/**
 * Passes the same stub and arguments as PreviewPriceCard; nothing here removes the bottom half.
 */
@Composable
fun PreviewPriceCardWithoutBottomHalf() {
    SgPreview {
        val loadedProps = BulkTicketSaleEventProps.Loaded.stub()

        BulkTicketSalePriceCardComposables.PriceCard(
            props = loadedProps,
            onUserTappedEditPrice = { },
            editPriceBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
            onBackgroundPositionDetermined = null,
        )
    }
}
