/*
 * Renders the transfer recipient item as a sample, using MOCK_RECIPIENT and a click handler that
 * does nothing.
 */
package com.galrotro.android.transfers.recipient

import androidx.compose.runtime.Composable

@Suppress("ComposableNaming")
object TransferRecipientItemPreview {
    @Composable
    operator fun invoke() {
        ComposeTransferRecipientItemView(
            recipient = MOCK_RECIPIENT,
            onRecipientClicked = { },
        )
    }
}
