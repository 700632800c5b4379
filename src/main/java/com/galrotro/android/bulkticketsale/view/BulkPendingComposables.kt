/*
 * Draws the pending screen: a centered spinner, an optional progress count and a disclaimer,
 * stacked 16dp apart in a full-size padded column.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrotro.android.bulkticketsale.listing.view.R
import com.galrotro.android.bulkticketsale.presentation.props.BulkPendingScreenProps
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.text.DesignSystemText

/** While the listings are created and polled: how many of them are done. */
object BulkPendingComposables {

    @Composable
    fun PendingScreen(props: BulkPendingScreenProps) {
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The spinner and the disclaimer draw for every props value, NotDisplayed included;
            // only the count depends on Displayed.
            CircularProgressIndicator()
            if (props is BulkPendingScreenProps.Displayed) {
                // totalListings picks the plural form, then completed and total fill the format
                // arguments in that order. For example, 2 done of 5 passes quantity 5 with
                // arguments 2 and 5.
                DesignSystemText(
                    text = pluralStringResource(R.plurals.bulk_submit_progress, props.totalListings, props.completedListings, props.totalListings),
                    style = DesignSystemTypography.Style.Text1Strong,
                    color = DesignSystemTypography.Color.Primary,
                )
            }
            // Drawn below the count, or directly under the spinner when no count is shown.
            DesignSystemText(
                text = stringResource(R.string.bulk_submit_progress_disclaimer),
                style = DesignSystemTypography.Style.Text3,
                color = DesignSystemTypography.Color.Secondary,
            )
        }
    }
}
