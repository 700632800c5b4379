/*
 * Renders the event screen's error variant as an animated-visibility content slot, reading the
 * current props through getErrorProps each time it composes.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleEventScreenProps

internal class BulkTicketSaleEventComposablesEventScreen3(
    private val onUserNavigatedBack: () -> Unit,
    private val errorProps: MutableState<BulkTicketSaleEventScreenProps?>
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // Any value that is not an Error instance, null included, makes this cast throw.
        val props = BulkTicketSaleEventComposables.getErrorProps(errorProps) as BulkTicketSaleEventScreenProps.Error
        BulkTicketSaleEventComposables.EventScreenError(props = props, onUserNavigatedBack = onUserNavigatedBack)
    }
}
