/*
 * Builds the summary screen's lazy list as a function object that is applied to a LazyListScope.
 * It emits one header item, then one item per entry in props.summaryEventProps, then a disclaimer
 * text. Each event row gets an edit action bound to its own position, so a tap reports that row's
 * index to onUserTappedEditFromSummary. The header receives the back and preferences callbacks
 * unchanged.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galrotro.android.bulkticketsale.listing.view.R
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSalePreferencesDestination
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleSummaryScreenProps
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText

/**
 * Renders the lazy list content of the summary screen: header, one item per event and a disclaimer.
 */
internal class SummaryLazyListContent(
    private val props: BulkTicketSaleSummaryScreenProps.WithEvents,
    private val onUserTappedEditFromSummary: (index: Int) -> Unit,
    private val onUserOpenedPreferencesFromSummary: (destination: BulkTicketSalePreferencesDestination) -> Unit,
    private val onUserNavigatedBack: () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            BulkTicketSaleSummaryComposables.Header(
                props = props,
                onUserNavigatedBack = onUserNavigatedBack,
                onUserOpenedPreferencesFromSummary = onUserOpenedPreferencesFromSummary,
            )
        }

        // Rows are addressed only by position, with the count read from summaryEventProps. An
        // empty list yields just the header and the disclaimer.
        lazyColumn.items(
            count = props.summaryEventProps.size,
        ) { index ->
            val eventProps = props.summaryEventProps[index]
            // Keyed on both the callback and the index, so a row reuses the same action across
            // recompositions and gets a new one only when either key changes. For example, the row
            // at index 2 forwards 2.
            val onEdit = remember(onUserTappedEditFromSummary, index) {
                EditFromSummaryAction(
                    onEdit = onUserTappedEditFromSummary,
                    index = index,
                )
            }

            BulkTicketSaleSummaryComposables.SummaryEventItem(
                props = eventProps,
                onUserTappedEditFromSummary = onEdit,
                eventIndex = index,
            )
        }

        lazyColumn.item {
            DesignSystemText(
                modifier = Modifier
                    .paddingLayoutMargins()
                    .then(
                        if (props.isLoading) {
                            Modifier.bulkShimmerPrimary()
                        } else {
                            Modifier
                        }
                    ),
                text = stringResource(R.string.bulk_deal_score_disclaimer),
                style = DesignSystemTypography.Style.Text2,
                color = DesignSystemTypography.Color.Secondary,
            )
        }
    }
}

/**
 * Pairs the edit callback with one index. Invoking it forwards that stored index, so the row
 * composable receives a no-argument action.
 */
private class EditFromSummaryAction(
    private val onEdit: (index: Int) -> Unit,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        onEdit(index)
    }
}
