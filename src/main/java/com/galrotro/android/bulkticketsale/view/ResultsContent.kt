/*
 * Shows the results screen only while the results props are Displayed, and forwards the
 * finish-listing tap to the props callback; NotDisplayed draws nothing.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleResultsScreenProps

internal class ResultsContent(private val props: BulkTicketSaleProps) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        val resultsScreenProps = props.resultsScreenProps

        // The is-check smart-casts the local val so it can be passed as Displayed.
        if (resultsScreenProps is BulkTicketSaleResultsScreenProps.Displayed) {
            BulkTicketSaleResultsComposables.ResultsScreen(
                props = resultsScreenProps,
                onUserTappedFinishListing = { props.onUserTappedFinishListing() },
            )
        } else if (resultsScreenProps == BulkTicketSaleResultsScreenProps.NotDisplayed) {
            // Nothing to show
        }
    }
}
