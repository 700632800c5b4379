/*
 * Previews the error screen for a failed load as a screenshot-tested composable, with a no-op
 * legal-info callback.
 */
package com.galrotro.ticketsale.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.android.tools.screenshot.PreviewTest
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.ticketsale.presentation.TicketSaleProps

@PreviewTest
@Preview(showBackground = true, widthDp = 400, heightDp = 900)
@Composable
public fun PreviewFailureScreen() {
  SgPreview {
    // The FailedLoad props are passed directly rather than wrapped in state.
    TicketSaleErrorScreen(
      props = TicketSaleProps.FailedLoad(onLegalInfoClicked = {}),
    )
  }
}
