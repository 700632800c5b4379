/*
 * Shows the disclaimer bottom sheet body by passing the disclaimer part of the bulk ticket sale
 * props to the shared disclaimer sheet composable.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleProps

@Composable
internal fun DisclaimerSheetContent(
    props: BulkTicketSaleProps,
    modifier: Modifier,
) {
    BulkDisclaimerBottomSheetComposables.DisclaimerBottomSheetContent(
        props = props.disclaimerBottomSheetProps,
    )
}
