/*
 * Adds one normal-styled span holding the identity-verification-required subtitle string resource
 * to a DesignSystemSpan builder during composition.
 */
package com.galrotro.ticketsale.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galrotro.android.design.compose.component.text.DesignSystemSpan

internal object TicketSaleComposablesLambda1 {
    @Composable
    operator fun DesignSystemSpan.Builder.invoke() {
        normal { stringResource(id = R.string.sell_identity_verification_required_subtitle) }
    }
}
