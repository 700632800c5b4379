/*
 * Adapts the payout preferences screen to the composable content signature a navigation
 * destination takes, holding the modifier, loaded props, nav controller, modal flag and close
 * callback given at construction. The animation scope and back stack entry it receives are not
 * used.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.galrotro.android.bulkticketsale.presentation.props.BulkPreferencesProps

private class PayoutContent18(
    private val bottomSheetContentModifier: Modifier,
    private val props: BulkPreferencesProps.Loaded,
    private val preferencesNavController: NavHostController,
    private val isModal: Boolean,
    private val closeAction: () -> Unit,
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Captured props never change per instance, so updated props need a new instance.
        BulkTicketSalePreferencesComposables.Payout(
            bottomSheetContentModifier = bottomSheetContentModifier,
            props = props,
            preferencesNavController = preferencesNavController,
            isModal = isModal,
            close = closeAction,
        )
    }
}
