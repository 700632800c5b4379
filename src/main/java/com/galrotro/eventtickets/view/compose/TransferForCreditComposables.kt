/*
 * Lays out the transfer-for-credit sheet body from TransferForCreditProps: an image, a title, a
 * body and two stacked buttons. The bucket's amount picks a free or a paid branch, which chooses
 * both the image and the body text. The buttons hand back to the caller's accept and decline
 * callbacks.
 */
package com.galrotro.eventtickets.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.button.DesignSystemTextButton
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.eventtickets.view.R

object TransferForCreditComposables {

    /**
     * The offer sheet: a free offer for the zero bucket, otherwise the credit the bucket pays;
     * accepting sends the tickets, declining closes the sheet.
     */
    @Composable
    fun TransferForCreditBottomSheetContent(transferForCreditProps: TransferForCreditProps) {
        // A null amount counts as 0, so a bucket without an amount is offered as free.
        val amount = transferForCreditProps.flag.amount ?: 0
        // Only exactly 0 is free; any other value, even a negative one, takes the paid branch.
        val isFree = amount == 0
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = DesignSystemTheme.dimensions.contentHorizontalMargin,
                    vertical = DesignSystemTheme.dimensions.contentVerticalMargin,
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The image is decorative: contentDescription is null, so accessibility services skip
            // it.
            Image(
                painter = painterResource(if (isFree) R.drawable.transfer_for_credit_free else R.drawable.transfer_for_credit_paid),
                contentDescription = null,
            )
            DesignSystemText(
                text = stringResource(R.string.transfer_for_credit),
                style = DesignSystemTypography.Style.Text1Strong,
                modifier = Modifier.padding(top = DesignSystemTheme.dimensions.contentVerticalMargin),
            )
            DesignSystemText(
                text = if (isFree) {
                    stringResource(R.string.transfer_for_credit_free_body)
                } else {
                    // The amount is the format argument of the paid body, so an amount of 25
                    // appears in that string as 25.
                    stringResource(R.string.transfer_for_credit_paid_body, amount)
                },
                style = DesignSystemTypography.Style.Text3,
                modifier = Modifier.padding(top = DesignSystemTheme.dimensions.contentVerticalSpacingGrouped),
            )
            // The large top spacing separates the buttons from the text. The decline button below
            // has none, so the two buttons sit together.
            DesignSystemTextButton(
                text = stringResource(R.string.send_tickets_now),
                onClick = transferForCreditProps.acceptCallback,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = DesignSystemTheme.dimensions.contentVerticalSpacingLarge),
            )
            DesignSystemTextButton(
                text = stringResource(R.string.no_thanks),
                onClick = transferForCreditProps.declineCallback,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
