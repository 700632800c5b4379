/*
 * Draws the pending screen for one navigation destination from the pending screen props held in
 * the shared bulk ticket sale props.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleProps

@Composable
internal fun PendingContent(
    props: BulkTicketSaleProps,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry,
) {
    BulkPendingComposables.PendingScreen(
        props = props.pendingScreenProps,
    )
}
