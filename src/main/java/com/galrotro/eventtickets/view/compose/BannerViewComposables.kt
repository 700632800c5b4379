/*
 * Turns an event ticket's banner into a centered colored strip with one line of strong text, or
 * into nothing. The banner's color string is parsed first. If it doesn't parse, or the banner has
 * no text, the composable emits no layout, so callers can't count on it taking up space. When the
 * banner's flag asks for its color to be used for the ticket, the strip is drawn in a darker shade
 * of that color.
 */
package com.galrotro.eventtickets.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.graphics.ColorUtils
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.java.util.toColorIntOrNull

internal object BannerViewComposables {
    @Composable
    fun BannerView(
        banner: EventTicket.Banner,
        modifier: Modifier = Modifier
    ) {
        // A null parse result ends composition here, before the text is checked.
        val originalBackgroundColor = banner.backgroundColor.toColorIntOrNull() ?: return

        // Darkened by blending with black
        val backgroundColor = if (banner.shouldUseBackgroundColorForTicket == true) {
            ColorUtils.blendARGB(
                originalBackgroundColor,
                android.graphics.Color.BLACK,
                0.32f
            )
        } else {
            originalBackgroundColor
        }

        val text = banner.text

        if (text != null) {
            // The caller's modifier comes first, then background before padding, so the fill
            // covers the padded area as well as the text.
            Box(
                modifier = modifier
                    .then(
                        Modifier
                            .background(color = Color(backgroundColor))
                            .padding(
                                horizontal = DesignSystemTheme.dimensions.contentHorizontalSpacing,
                                vertical = DesignSystemTheme.dimensions.contentVerticalSpacingSmall
                            )
                    ),
                contentAlignment = Alignment.Center
            ) {
                DesignSystemText(
                    text = text,
                    style = DesignSystemTypography.Style.Text4Strong,
                    color = DesignSystemTypography.Color.PrimaryAlt,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }

}

@Preview
@Composable
fun PreviewBannerView() {
    SgPreview {
        // The first banner keeps its parsed color, and the copy sets the flag to exercise the
        // darkened branch.
        val banner = EventTicket.Banner(
            kind = EventTicket.Banner.Kind.WATCH_AT_HOME,
            backgroundColor = "#812990",
            shouldUseBackgroundColorForTicket = false,
            text = "WATCH AT HOME"
        )

        Column {
            BannerViewComposables.BannerView(banner = banner)

            BannerViewComposables.BannerView(
                banner = banner.copy(
                    kind = EventTicket.Banner.Kind.PRIME_ALL_ACCESS,
                    text = "SO WATCH AT HOME",
                    backgroundColor = "#000000",
                    shouldUseBackgroundColorForTicket = true
                )
            )
        }
    }
}
