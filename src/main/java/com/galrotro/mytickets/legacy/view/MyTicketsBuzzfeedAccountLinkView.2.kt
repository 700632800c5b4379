package com.galrotro.mytickets.legacy.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.button.DesignSystemTextButton
import com.galrotro.android.design.compose.component.control.card.DesignSystemCard
import com.galrotro.android.design.compose.component.control.card.DesignSystemCardElevation
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.component.unstable.DesignSystemDivider
import com.galrotro.android.design.compose.preview.SgPreview

/**
 * Card with a header, body text, divider and a right-aligned text button. All strings are shown as
 * given, so callers supply already localized text.
 */
@Composable
fun MyTicketsBuzzfeedAccountLink(
    bannerHeader: String,
    bannerText: String,
    buttonText: String,
    onButtonClick: () -> Unit
) {
    DesignSystemCard(
        elevation = DesignSystemCardElevation.None
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DesignSystemText(
                text = bannerHeader,
                style = DesignSystemTypography.Style.Text2Strong
            )
            Spacer(modifier = Modifier.height(DesignSystemTheme.dimensions.contentVerticalSpacingGrouped))
            DesignSystemText(
                text = bannerText,
                style = DesignSystemTypography.Style.Text4
            )
            // The divider's margins reuse the vertical margin token, so its spacing follows the
            // theme rather than fixed values.
            DesignSystemDivider(
                startMargin = DesignSystemTheme.dimensions.contentVerticalMargin,
                endMargin = DesignSystemTheme.dimensions.contentVerticalMargin
            )
            DesignSystemTextButton(
                text = buttonText,
                onClick = onButtonClick,
                modifier = Modifier
                    .align(Alignment.End)
            )
        }
    }
}

/**
 * Preview only; the click handler is a no-op and the strings are sample content.
 */
@Composable
@SgPreview
fun PreviewMyTicketsBuzzfeedAccountLink() {
    SgPreview {
        MyTicketsBuzzfeedAccountLink(
            bannerHeader = "©Disney/Pixa",
            bannerText = "Looking for an event just for you? Connect your BuzzFeed account with GalroTro to buy tickets to great events!",
            buttonText = "Connect GalroTro",
            onButtonClick = {}
        )
    }
}
