/*
 * Builds the body of a send bottom sheet: two tappable choices, invite guests and transfer
 * tickets, separated by a divider. Each choice is the same private SendChoice row, with a title
 * and body looked up from string resources. The caller decides what each tap does through the two
 * callbacks, and the sheet keeps no state.
 */
package com.galrotro.eventtickets.view.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.component.unstable.DesignSystemDivider
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.eventtickets.view.R

/**
 * Groups the sheet's composables. Only EventTicketsSendBottomSheet is visible outside, while
 * SendChoice stays private to this object.
 */
object EventTicketsSendComposables {

    /** The send sheet's two ways of sharing a ticket group: invite guests, or transfer the tickets. */
    @Composable
    fun EventTicketsSendBottomSheet(
        onInviteActionSelected: () -> Unit,
        onTransferActionSelected: () -> Unit,
    ) {
        // Order in the column sets the order on screen: invite first, then the divider, then
        // transfer.
        Column(modifier = Modifier.fillMaxWidth()) {
            SendChoice(
                title = stringResource(R.string.sg_parties_invite_guests),
                body = stringResource(R.string.sg_parties_blurb),
                onClick = onInviteActionSelected,
            )
            DesignSystemDivider()
            SendChoice(
                title = stringResource(R.string.send_tickets),
                body = stringResource(R.string.sg_transfer_blurb),
                onClick = onTransferActionSelected,
            )
        }
    }

    @Composable
    private fun SendChoice(title: String, body: String, onClick: () -> Unit) {
        // clickable is applied before padding, so the whole padded row, not just the text,
        // responds to taps and shows the press indication.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(
                    horizontal = DesignSystemTheme.dimensions.contentHorizontalMargin,
                    vertical = DesignSystemTheme.dimensions.contentVerticalMargin,
                ),
        ) {
            // Title and body use fixed styles, so both choices look alike and differ only in their
            // strings and callback.
            DesignSystemText(text = title, style = DesignSystemTypography.Style.Text1Strong)
            DesignSystemText(text = body, style = DesignSystemTypography.Style.Text3)
        }
    }
}

/**
 * Preview with no-op callbacks, so taps do nothing here.
 */
@Preview
@Composable
fun EventTicketsSendBottomSheetPreview() {
    SgPreview {
        EventTicketsSendComposables.EventTicketsSendBottomSheet(
            onInviteActionSelected = {},
            onTransferActionSelected = {},
        )
    }
}
