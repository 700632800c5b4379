/*
 * Shows the MLB account-linking offer as a modal sheet with a link button and a don't-show-again
 * button. A remembered isClosed flag hides it the moment any of the three exits fires, even if the
 * caller never changes isVisible. Anything kept beyond that is up to the callbacks.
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
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belravel.nba.mobileapp.R

/**
 * Offers to link the user's MLB account. [onShow] runs once when the sheet first appears, the link
 * button and both ways of closing hide it for the rest of the screen's life; [onPermanentlyDimiss]
 * is the "don't show again" choice, [onDimiss] a plain close.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MLBAccountLinkingBottomSheet(
    bannerHeader: String,
    bannerText: String,
    buttonText: String,
    isVisible: Boolean,
    onShow: () -> Unit,
    onLinkAccountAction: () -> Unit,
    onPermanentlyDimiss: () -> Unit,
    onDimiss: () -> Unit,
) {
    // The flag comes before the early return, so it survives isVisible toggling. It resets only
    // when the whole composable leaves composition or the configuration changes, because remember
    // is not saved.
    var isClosed by remember { mutableStateOf(false) }
    if (!isVisible || isClosed) return

    // Keyed on Unit, the effect runs each time this point enters composition, so isVisible going
    // false and back to true before any close calls onShow again.
    LaunchedEffect(Unit) { onShow() }
    // Each exit sets isClosed before its callback, so the sheet is gone on the next recomposition
    // whatever the callback does.
    ModalBottomSheet(
        onDismissRequest = {
            isClosed = true
            onDimiss()
        },
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(text = bannerHeader)
            Text(text = bannerText)
            Button(
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    isClosed = true
                    onLinkAccountAction()
                },
            ) {
                Text(text = buttonText)
            }
            TextButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    isClosed = true
                    onPermanentlyDimiss()
                },
            ) {
                Text(text = stringResource(R.string.sg_mlb_account_linking_dont_show_again))
            }
        }
    }
}
