/*
 * Shows the page indicator for the pager, passing the result of props.requireLoaded() together
 * with the pager state.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleEventScreenProps

/**
 * The receiver scope is unused in the body, so callers must compose this inside an
 * AnimatedVisibility content block.
 */
@Composable
private fun AnimatedVisibilityScope.BulkTicketSaleContentPageIndicator(
    props: BulkTicketSaleEventScreenProps.WithEvents,
    pagerState: PagerState,
) {
    BulkTicketSaleEventComposables.PageIndicator(props = props.requireLoaded(), pagerState = pagerState)
}
