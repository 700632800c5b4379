/*
 * Draws one enhanced ticket as a tappable card with the party claim footer below it, all inside
 * the screen's horizontal margin. Every value comes from EnhancedTicketItemProps and every tap
 * goes out through its callbacks, so the composable holds no state and redraws whatever the props
 * say.
 */
package com.galrotro.eventtickets.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.card.DesignSystemCard
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.component.unstable.LegacyDesignSystemIconButton
import com.galrotro.eventtickets.presentation.props.EnhancedTicketItemProps

/**
 * An enhanced ticket: its details (section, row, seat, ...) each as a name above a value, the
 * group's notes, and the party claim line. Tapping the card opens the ticket; the info button shows
 * only when the props carry its handler.
 */
@Composable
fun EnhancedTicketItem(props: EnhancedTicketItemProps) {
    Column(modifier = Modifier.padding(horizontal = DesignSystemTheme.dimensions.contentHorizontalMargin)) {
        // The whole card calls onTicketClicked; the info button inside it passes its own onClick,
        // separate from this one.
        DesignSystemCard(modifier = Modifier.fillMaxWidth(), onClick = props.onTicketClicked) {
            Column(verticalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.contentVerticalSpacingSmall)) {
                Row(verticalAlignment = Alignment.Top) {
                    // weight(1f) gives the detail fields all the width left after the count and
                    // the info button, which keep their natural size at the row's end.
                    Row(
                        modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.contentHorizontalSpacing),
                    ) {
                        // Fields are drawn in the order the list already has, with no sorting
                        // here. A field whose value is null still shows its label above an empty
                        // value line.
                        props.sortedMetaFields.fields.forEach { meta ->
                            Column {
                                DesignSystemText(text = meta.label, style = DesignSystemTypography.Style.Text3)
                                DesignSystemText(text = meta.value.orEmpty(), style = DesignSystemTypography.Style.Text1Strong)
                            }
                        }
                    }
                    // Several tickets of one group shown as one card carry their count.
                    if (props.ticketCount > 1) {
                        // A count of 3 prints as ×3; a count of 1 or less prints nothing.
                        DesignSystemText(text = "\u00d7${props.ticketCount}", style = DesignSystemTypography.Style.Text1Strong)
                    }
                    props.onInfoClicked?.let { onInfo ->
                        LegacyDesignSystemIconButton(
                            iconPainter = rememberVectorPainter(Icons.Outlined.Info),
                            iconContentDescription = null,
                            onClick = onInfo,
                        )
                    }
                }
                // Null, empty or whitespace-only notes all skip the notes line, so no empty gap is
                // left under the details.
                props.notes?.takeIf { it.isNotBlank() }?.let { notes ->
                    DesignSystemText(text = notes, style = DesignSystemTypography.Style.Text3)
                }
            }
        }
        // The footer sits outside the card, under it, and draws nothing when partiesClaimedProps
        // is null.
        PartiesClaimedComposables.PartiesClaimedFooter(props.partiesClaimedProps)
    }
}
