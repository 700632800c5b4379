/*
 * Lays out the price card's top and bottom halves in a plain Column, without PriceCard's Card
 * wrapper, elevation or margins. It passes the same props and sheet state to the top half, and
 * hooks a position listener onto the bottom half only when one is given. Unlike PriceCard, the
 * reported y is measured from the root of the layout, not from the parent Column.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleEventProps

/**
 * Takes the same arguments as PriceCard, so either can be used with the same callers' values.
 */
@Composable
private fun PriceCardContent(
    props: BulkTicketSaleEventProps,
    onUserTappedEditPrice: () -> Unit,
    editPriceBottomSheetState: ModalBottomSheetState,
    onBackgroundPositionDetermined: ((Float) -> Unit)?,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        BulkTicketSalePriceCardComposables.PriceCardTopHalf(
            props = props,
            onUserTappedEditPrice = onUserTappedEditPrice,
            editPriceBottomSheetState = editPriceBottomSheetState,
        )

        BulkTicketSalePriceCardComposables.PriceCardBottomHalf(
            // Only report the bottom half's position when a listener is given
            modifier = onBackgroundPositionDetermined?.let { onPosition ->
                Modifier.onGloballyPositioned(
                    remember(onPosition) {
                        { coordinates: LayoutCoordinates -> onPosition(coordinates.positionInRoot().y) }
                    },
                )
            } ?: Modifier,
            props = props,
        )
    }
}
