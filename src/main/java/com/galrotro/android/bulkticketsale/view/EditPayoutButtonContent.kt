/*
 * Draws the row inside the payout edit button: a bank icon, the payout method text and a trailing
 * chevron. It implements RowScope.() -> Unit, so an instance can be handed to a button's content
 * slot. Its only input is the screen props, which are read during composition.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleSummaryScreenProps
import com.galrotro.android.compose.theme.GalroTroTheme
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.text.DesignSystemText

internal class EditPayoutButtonContent(
    private val props: BulkTicketSaleSummaryScreenProps,
) : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(buttonScope: RowScope) {
        Row(
            horizontalArrangement = Arrangement.Absolute.spacedBy(GalroTroTheme.dimensions.contentHorizontalSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(com.galrotro.android.ui.R.drawable.sg_ic_bank),
                contentDescription = null
            )
            // The selected method text is shown only when loadedOrNull() returns props whose
            // selectedPayoutMethodText is non-null. In every other case the placeholder string is
            // shown instead.
            DesignSystemText(
                text = props.loadedOrNull()?.selectedPayoutMethodText
                    ?: stringResource(id = com.galrotro.android.bulkticketsale.listing.view.R.string.bulk_payout_placeholder),
                modifier = Modifier.weight(1f),
                style = DesignSystemTypography.Style.Text2Strong,
                colorAccent = DesignSystemTypography.Color.Primary,
                textAlign = TextAlign.Start
            )
            Icon(
                painter = painterResource(com.galrotro.android.ui.R.drawable.sg_ic_chevron_right),
                contentDescription = null,
                tint = DesignSystemTheme.colors.borderPrimary
            )
        }
    }
}
