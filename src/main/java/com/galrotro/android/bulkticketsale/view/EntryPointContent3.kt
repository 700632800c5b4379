/*
 * Adapts the preferences entry-point screen to the composable content signature a navigation
 * destination takes, capturing the modifier, loaded props, nav controller, modal flag and close
 * callback when constructed. The animation scope and back stack entry it receives are ignored.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.galrotro.android.bulkticketsale.presentation.props.BulkPreferencesProps

private class EntryPointContent3(
    private val bottomSheetContentModifier: Modifier,
    private val props: BulkPreferencesProps.Loaded,
    private val preferencesNavController: NavHostController,
    private val isModal: Boolean,
    private val closeAction: () -> Unit,
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Props are fixed per instance, so showing newer props requires building a new instance.
        BulkTicketSalePreferencesComposables.EntryPoint(
            bottomSheetContentModifier = bottomSheetContentModifier,
            props = props,
            preferencesNavController = preferencesNavController,
            isModal = isModal,
            close = closeAction,
        )
    }
}
