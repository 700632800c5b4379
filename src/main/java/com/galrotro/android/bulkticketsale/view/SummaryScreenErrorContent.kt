/*
 * Shows the summary screen's error view inside an AnimatedVisibility slot. It reads the error from
 * a shared MutableState and passes the back callback through unchanged.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleSummaryScreenProps

internal class SummaryScreenErrorContent(
    private val onUserNavigatedBack: () -> Unit,
    private val errorProps: MutableState<BulkTicketSaleSummaryScreenProps>
) : @Composable (AnimatedVisibilityScope.() -> Unit) {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        BulkTicketSaleSummaryComposables.SummaryScreenError(
            error = errorProps.value as BulkTicketSaleSummaryScreenProps.Error,
            onUserNavigatedBack = onUserNavigatedBack,
        )
    }
}
