/*
 * Shows a modal sheet saying the tickets work offline, with one button that closes it and can lead
 * on to the saved tickets. The sheet keeps no visibility state of its own: the caller owns
 * isVisible and must set it false from onDismiss for the sheet to leave composition.
 */
package com.galrotro.eventtickets.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belravel.nba.mobileapp.R

/**
 * Tells the user that these tickets are saved on the device and can be opened without a connection.
 * The ticket carousel passes no way to the saved tickets: there the button only closes the sheet.
 */
object EventTicketsAvailableOfflineComposables {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun EventTicketsAvailableOfflineBottomSheet(
        isVisible: Boolean,
        onDismiss: () -> Unit,
        onGoToSavedTickets: () -> Unit = {},
    ) {
        // Returning early removes the sheet from composition as soon as the caller sets isVisible
        // to false.
        if (!isVisible) return

        ModalBottomSheet(onDismissRequest = onDismiss) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Text(text = stringResource(R.string.sg_tickets_available_offline_title))
                Text(text = stringResource(R.string.sg_tickets_available_offline_text))
                // onDismiss runs before onGoToSavedTickets, so visibility is cleared before any
                // navigation starts; with the default no-op, only the dismiss takes effect.
                Button(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        onDismiss()
                        onGoToSavedTickets()
                    },
                ) {
                    Text(text = stringResource(R.string.sg_tickets_available_offline_button))
                }
            }
        }
    }
}
