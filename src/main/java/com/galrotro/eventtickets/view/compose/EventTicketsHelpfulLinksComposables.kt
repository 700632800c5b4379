/*
 * Renders the helpful links section from EventTicketsHelpfulLinksViewProps: a headline, an
 * optional passes button and one tappable row per link, all in the props' text colour. The section
 * keeps no state; the button and each row call the handler their props carry.
 */
package com.galrotro.eventtickets.view.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.button.DesignSystemTextButton
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.dayofevent.ui.R as DayOfEventUiR

/** The helpful links of the event: a headline, the passes button, then one row a link. */
@Composable
internal fun EventTicketsHelpfulLinks(props: EventTicketsHelpfulLinksViewProps) {
    // Nothing to show without links or a passes action.
    if (props.links.isEmpty() && props.passesAction == null) return

    Column(modifier = Modifier.fillMaxWidth().paddingLayoutMargins()) {
        DesignSystemText(
            text = stringResource(DayOfEventUiR.string.sg_helpful_links),
            style = DesignSystemTypography.Style.Text1Strong,
            color = props.textColor,
        )
        // The passes button comes before the links, with a top margin that sets it apart from the
        // headline; a null action text shows an empty label.
        props.passesAction?.let { pass ->
            DesignSystemTextButton(
                text = pass.action.text.orEmpty(),
                onClick = pass.clickHandler,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = DesignSystemTheme.dimensions.contentVerticalMargin),
            )
        }
        // Links are drawn in list order, each given the shared textColor so every row matches the
        // headline.
        props.links.forEach { link ->
            EventTicketsHelpfulLinksCell(props = link, textColor = props.textColor)
        }
    }
}

@Composable
private fun EventTicketsHelpfulLinksCell(props: EventTicketsHelpfulLinksCellProps, textColor: DesignSystemTypography.Color) {
    // clickable comes before padding, so the vertical padding is part of the tap area and its
    // ripple, not only the text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = props.onClick)
            .padding(vertical = DesignSystemTheme.dimensions.contentVerticalMargin),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the text take the width the arrow leaves, which keeps the arrow at the
        // row's end however long the text is.
        DesignSystemText(
            modifier = Modifier.weight(1f),
            text = props.action.text.orEmpty(),
            style = DesignSystemTypography.Style.Text2,
            color = textColor,
        )
        // A null tintColor falls back to LocalContentColor, the colour of the surrounding content.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            tint = props.tintColor ?: LocalContentColor.current,
        )
    }
}
