/*
 * Draws the one-line party claim status under party tickets, choosing the string by the
 * PartiesClaimedProps case.
 */
package com.galrotro.eventtickets.view.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.eventtickets.presentation.props.PartiesClaimedProps
import com.galrotro.eventtickets.view.R

object PartiesClaimedComposables {

    /** The line under a party ticket that says who claimed it; nothing for a ticket outside a party. */
    @Composable
    fun PartiesClaimedFooter(partiesClaimedProps: PartiesClaimedProps?) {
        // The when is an expression, so every case must yield a string, and the null case returns
        // before anything is drawn. For a guest, missing name parts are dropped and the rest
        // joined with one space: a guest with only a first name shows just that, and one with
        // neither passes an empty string.
        val text = when (partiesClaimedProps) {
            null -> return
            PartiesClaimedProps.ClaimedByYou -> stringResource(R.string.sg_parties_claimed_by_you)
            is PartiesClaimedProps.ClaimedByGuest -> stringResource(
                R.string.sg_parties_claimed_by_guest,
                listOfNotNull(partiesClaimedProps.user.firstName, partiesClaimedProps.user.lastName).joinToString(" "),
            )
            PartiesClaimedProps.Unclaimed -> stringResource(R.string.sg_parties_unclaimed)
        }
        // The same style and margins apply in every case: Text3, full width, theme margins on both
        // axes.
        DesignSystemText(
            text = text,
            style = DesignSystemTypography.Style.Text3,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = DesignSystemTheme.dimensions.contentHorizontalMargin,
                    vertical = DesignSystemTheme.dimensions.contentVerticalMargin,
                ),
        )
    }
}
