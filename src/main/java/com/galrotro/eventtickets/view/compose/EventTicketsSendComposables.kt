package com.galrotro.eventtickets.view.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import com.galrotro.android.design.compose.preview.SgPreview

@Preview
@Composable
fun EventTicketsSendBottomSheetPreview() {
    SgPreview {
        // The body is an AnnotatedString, so styled spans are possible; the preview passes plain
        // text with no spans.
        EventTicketsSendBottomSheet(
            props = SendBottomSheetProps(
                badgeText = "Do you have the tickets?",
                contentTitle = "You may need to send tickets",
                contentBody = AnnotatedString("Tickets may be sent using your UtopiaPASS Account"),
                action = SendAction(
                    buttonText = "Send FWD Tickets",
                    onClick = {}
                )
            )
        )
    }
}
