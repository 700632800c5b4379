/*
 * Shows the preferences modal from the preferences part of the props, navigated by its own nav
 * controller. Because invoke is an extension on AnimatedVisibilityScope, it can only be called
 * inside such a scope.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleProps

internal class PreferencesModalContent(
    private val props: BulkTicketSaleProps,
    private val preferencesNavController: NavHostController,
) {
    @Composable
    fun AnimatedVisibilityScope.invoke() {
        BulkTicketSalePreferencesComposables.PreferencesModal(
            props = props.preferencesProps,
            preferencesNavController = preferencesNavController,
        )
    }
}
