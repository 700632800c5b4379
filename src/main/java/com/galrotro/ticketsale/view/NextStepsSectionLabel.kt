/*
 * Shows the sell-tickets text for props that carry a ticket quantity, drawn in the strong text
 * style with the alternate primary color.
 */
package com.galrotro.ticketsale.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.ticketsale.presentation.TicketSaleRequirementsProps

@Suppress("ComposableNaming")
internal class NextStepsSectionLabel(private val props: TicketSaleRequirementsProps) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // The cast throws ClassCastException for any other props subtype, so callers must pass
        // PayoutRequirementsSatisfied.
        val payoutRequirementsSatisfied = props as TicketSaleRequirementsProps.PayoutRequirementsSatisfied
        DesignSystemText(
            text = pluralStringResource(
                R.plurals.sell_tickets_button_text,
                payoutRequirementsSatisfied.quantity,
                payoutRequirementsSatisfied.quantity
            ),
            style = DesignSystemTypography.Style.Text1Strong,
            color = DesignSystemTypography.Color.PrimaryAlt
        )
    }
}
