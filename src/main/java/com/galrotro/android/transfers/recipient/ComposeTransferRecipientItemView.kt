/*
 * Draws one recipient as a clickable Compose column, with Recipient.texts choosing its lines, so
 * every recipient kind renders through the same row in both the suggestions list and the parsed
 * item above it.
 */
package com.galrotro.android.transfers.recipient

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galrotro.domain.common.model.transfers.UserSuggestionsResponse

/** One recipient row: the name (or the address itself) over the email address or phone number. */
@Composable
fun ComposeTransferRecipientItemView(
    recipient: Recipient,
    onRecipientClicked: (Recipient) -> Unit,
    modifier: Modifier = Modifier,
) {
    // A typed address or number gets one line; a named contact shows its name over its address, an
    // unnamed one only the address; a user with a blank full name falls back to the email, or to
    // an empty string without one.
    val (primary, secondary) = recipient.texts()
    // clickable comes before padding, so the padded area is part of the touch target.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onRecipientClicked(recipient) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        Text(text = primary, style = MaterialTheme.typography.bodyLarge)
        // With no secondary line there is no second Text, and the row stays one line high.
        if (secondary != null) {
            Text(text = secondary, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/** The primary and secondary line of a recipient row. */
internal fun Recipient.texts(): Pair<String, String?> = when (this) {
    is Recipient.User -> (user.fullName.ifBlank { null } ?: user.email.orEmpty()) to user.email
    is Recipient.Email -> address to null
    is Recipient.Phone -> number to null
    is Recipient.Local.Email -> (name ?: address) to address.takeIf { name != null }
    is Recipient.Local.Phone -> (name ?: number) to number.takeIf { name != null }
}

/** The recipient that the row's preview shows. */
val MOCK_RECIPIENT: Recipient = Recipient.User(
    UserSuggestionsResponse.User(id = 1, firstName = "Ana", lastName = "Reyes", email = "ana@example.com"),
)
