/*
 * Renders an icon button for one pager page, wiring its click to BulkTicketSaleContentIconClick
 * for that page and index.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleEventScreenProps

@Composable
private fun BulkTicketSaleContentPageIconButton(
    props: BulkTicketSaleEventScreenProps.WithEvents,
    page: Int,
) {
    // The button is enabled only while props.isLoaded() returns true.
    IconButton(
        onClick = BulkTicketSaleContentIconClick(props = props, page = page),
        enabled = props.isLoaded(),
        content = BulkTicketSaleEventComposables.lambda_1,
    )
}
