/*
 * Renders a full-width notice card from EventTicketsNoticeView.Props as one Column: a
 * warning-colored badge, a bold title, body text and a full-width text button. Every string and
 * the click handler come from the props, so the card keeps no state of its own. The preview below
 * feeds it fixed sample values.
 */
package com.galrotro.eventtickets.view.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.button.DesignSystemTextButton
import com.galrotro.android.design.compose.component.control.card.DesignSystemCard
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.eventtickets.view.legacy.EventTicketsNoticeView

@Composable
internal fun EventTicketsNoticeCard(props: EventTicketsNoticeView.Props) {
    // fillMaxWidth comes before paddingLayoutMargins, so the card spans the parent's width and the
    // margins inset it within that width instead of adding to it.
    DesignSystemCard(
        modifier = Modifier
            .fillMaxWidth()
            .paddingLayoutMargins()
    ) {
        Column {
            // The badge always uses the warning text color and warning background, whatever
            // badgeText says.
            Badge(
                text = props.badgeText,
                textColor = DesignSystemTypography.Color.Warning,
                backgroundColor = DesignSystemTheme.colors.backgroundWarning
            )
            // The title carries both the top gap under the badge and the tighter grouped gap above
            // the body. The body therefore adds no padding, and removing either value changes
            // spacing on that side only.
            DesignSystemText(
                text = props.contentTitle,
                style = DesignSystemTypography.Style.Text1Strong,
                modifier = Modifier.padding(
                    top = DesignSystemTheme.dimensions.contentVerticalMargin,
                    bottom = DesignSystemTheme.dimensions.contentVerticalSpacingGrouped
                )
            )
            DesignSystemText(
                text = props.contentBody,
                style = DesignSystemTypography.Style.Text3
            )

            // onButtonClick is passed straight through, so a tap does only what the caller's
            // lambda does. The top padding gives the button a larger gap from the body than the
            // title has.
            DesignSystemTextButton(
                text = props.buttonText,
                onClick = props.onButtonClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = DesignSystemTheme.dimensions.contentVerticalSpacingLarge)
            )
        }
    }
}

/**
 * Preview only: it wraps the card in SgPreview with sample strings and a no-op click.
 */
@Preview
@Composable
private fun PreviewNotice() {
    SgPreview {
        EventTicketsNoticeCard(
            props = EventTicketsNoticeView.Props(
                badgeText = "TRANSFERED",
                contentTitle = "Do you have the tickets?",
                contentBody = "You may need to send tickets using SG Ticket.",
                buttonText = "Send tickets",
                onButtonClick = {}
            )
        )
    }
}
