/*
 * Renders the splits row of the review preferences section, followed by a divider with horizontal
 * margins. It runs as an AnimatedVisibility content slot. The edit action wraps the given callback
 * in ReviewPreferencesOpenAction. While the props report loading, the row is drawn in its
 * placeholder state.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galrotro.android.bulkticketsale.presentation.BulkTicketSalePreferencesDestination
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleSummaryScreenProps
import com.galrotro.android.design.compose.component.modifier.paddingHorizontalMargins
import com.galrotro.android.design.compose.component.unstable.DesignSystemDivider

internal class ReviewPreferencesContent(
    private val splitsText: String?,
    private val onUserOpenedPreferencesFromSummary: (destination: BulkTicketSalePreferencesDestination) -> Unit,
    private val props: BulkTicketSaleSummaryScreenProps,
) : @Composable (AnimatedVisibilityScope.() -> Unit) {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        BulkTicketSaleSummaryComposables.ReviewPreferenceItem(
            title = stringResource(id = com.galrotro.android.ui.R.string.sg_splits),
            details = splitsText
                ?: stringResource(id = com.galrotro.android.bulkticketsale.listing.view.R.string.bulk_splits_placeholder),
            onEditClicked = remember(onUserOpenedPreferencesFromSummary) {
                ReviewPreferencesOpenAction(
                    onUserOpenedPreferencesFromSummary
                )
            },
            placeholder = props.isLoading(),
        )

        DesignSystemDivider(
            modifier = Modifier.paddingHorizontalMargins()
        )
    }
}
