package com.galrotro.eventtickets.view.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.galrotro.android.dayofevent.ui.view.shared.compose.Action
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.domain.common.model.party.PartyUserResponse
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.TicketMeta
import com.galrotro.eventtickets.presentation.props.PartiesClaimedProps

// The party fixtures (parties/view/Mock.kt) are another generation's and stay out of the build.
private val mockGuestUser = PartyUserResponse(id = 23456, firstName = "Guest", lastName = "User", email = "testguestuser@mail.example")

private val previewMetas = listOf(
    TicketMeta(type = TicketMeta.Type.SECTION, value = "101", displayName = "Section"),
    TicketMeta(type = TicketMeta.Type.ROW, value = "B", displayName = "Row"),
)

/**
 * This is the basic case: a plain ticket group view, with no banner and no grouped banners.
 */
@Preview
@Composable
fun PreviewEventTicketsCollapsedTicketGroupCell() {
    // SgPreview wraps each preview so the cells render with the app's design setup instead of bare
    // Compose defaults.
    SgPreview {
        EventTicketsCollapsedTicketGroupPassesContainerView(
            props = EventTicketsCollapsedTicketGroupPassesContainerViewProps(
                ticketCell = EventTicketsCollapsedTicketGroupProps.TicketGroupView(
                    quantity = previewMetas.size, title = previewMetas.first().value, body = previewMetas.last().value,
                    actions = emptyList(), iconForegroundColor = null
                ),
                onClick = {}
            )
        )
    }
}

/**
 * The groupedBanners list stacks two banners under one cell; the single banner field is left
 * null.
 */
@Preview
@Composable
fun PreviewEventTicketsCollapsedTicketGroupCellWithMultipleBanners() {
    SgPreview {
        EventTicketsCollapsedTicketGroupPassesContainerView(
            props = EventTicketsCollapsedTicketGroupPassesContainerViewProps(
                ticketCell = EventTicketsCollapsedTicketGroupProps.TicketGroupView(
                    quantity = previewMetas.size, title = previewMetas.first().value, body = previewMetas.last().value,
                    actions = emptyList(), iconForegroundColor = null
                ),
                groupedBanners = listOf(
                    EventTicketsBannerCellProps(
                        banner = EventTicket.Banner(
                            text = "Learn more",
                            backgroundColor = "#812990",
                            shouldUseBackgroundColorForTicket = false,
                        )
                    ),
                    EventTicketsBannerCellProps(
                        banner = EventTicket.Banner(
                            text = "You’ll be refunded up to 100 in shipping fee to you",
                            backgroundColor = "#000000",
                            shouldUseBackgroundColorForTicket = false,
                        )
                    )
                ),
                onClick = {}
            )
        )
    }
}

/**
 * This matches the multiple-banners preview except that the group has its send and sell actions,
 * so the two can be compared side by side.
 */
@Preview
@Composable
fun PreviewEventTicketsCollapsedTicketGroupCellWithBannerAndActions() {
    SgPreview {
        EventTicketsCollapsedTicketGroupPassesContainerView(
            props = EventTicketsCollapsedTicketGroupPassesContainerViewProps(
                ticketCell = EventTicketsCollapsedTicketGroupProps.TicketGroupView(
                    quantity = previewMetas.size, title = previewMetas.first().value, body = previewMetas.last().value,
                    actions = listOf(Action.Send {}, Action.Sell {}), iconForegroundColor = null
                ),
                groupedBanners = listOf(
                    EventTicketsBannerCellProps(
                        banner = EventTicket.Banner(
                            text = "Learn more",
                            backgroundColor = "#812990",
                            shouldUseBackgroundColorForTicket = false,
                        )
                    ),
                    EventTicketsBannerCellProps(
                        banner = EventTicket.Banner(
                            text = "You’ll be refunded up to 100 in shipping fee to you",
                            backgroundColor = "#000000",
                            shouldUseBackgroundColorForTicket = false,
                        )
                    )
                ),
                onClick = {}
            )
        )
    }
}

// Sample enhanced ticket group; the transform lets each preview adjust the defaults.
private fun buildEnhancedPreviewProps(
    transform: EventTicketsCollapsedTicketGroupProps.EnhancedTicketGroupView.() -> EventTicketsCollapsedTicketGroupProps.EnhancedTicketGroupView = { this },
) = EventTicketsCollapsedTicketGroupProps.EnhancedTicketGroupView(
    quantity = 4,
    ticketMeta = listOf(
        TicketMeta(type = TicketMeta.Type.LEVEL, value = "Wayup", displayName = "Level"),
        TicketMeta(type = TicketMeta.Type.GATE, value = "Front", displayName = "Gate"),
        TicketMeta(type = TicketMeta.Type.SECTION, value = "Grotto Fourteen", displayName = "Section"),
        TicketMeta(type = TicketMeta.Type.SEAT, value = "41-44", displayName = "Seats"),
    ),
    notes = null,
    onInfoClicked = {},
    partiesClaimedProps = PartiesClaimedProps.ClaimedByGuest(mockGuestUser),
).transform()

/**
 * Without a transform, the defaults come through unchanged: four tickets claimed by the preview
 * guest, with an info button.
 */
@Preview
@Composable
fun PreviewEventTicketsCollapsedPassesWithBanner() {
    SgPreview {
        EventTicketsCollapsedTicketGroupPassesContainerView(
            props = EventTicketsCollapsedTicketGroupPassesContainerViewProps(
                ticketCell = buildEnhancedPreviewProps(),
                onClick = {}
            )
        )
    }
}

@Preview
@Composable
internal fun PreviewEventTicketsCollapsedEnhancedTicketGroups() {
    SgPreview {
        // Three groups share the defaults from buildEnhancedPreviewProps and change only the
        // partiesClaimedProps guest, so rendering differences come from the guest's name and not from
        // seats or meta tags.
        val groups = listOf(
            buildEnhancedPreviewProps {
                // copy keeps quantity, meta tags and the info button from the defaults and swaps
                // only partiesClaimedProps.
                copy(
                    partiesClaimedProps = PartiesClaimedProps.ClaimedByGuest(
                        mockGuestUser.copy(
                            firstName = "without",
                            lastName = "email"
                        )
                    )
                )
            },
            buildEnhancedPreviewProps {
                // The guest name is the only thing that tells this group apart from its neighbours
                // in the preview pane.
                copy(
                    partiesClaimedProps = PartiesClaimedProps.ClaimedByGuest(
                        mockGuestUser.copy(
                            firstName = "google",
                            lastName = "wallet"
                        )
                    )
                )
            },
            buildEnhancedPreviewProps {
                // The same defaults are used here, so the info button still appears even though
                // the guest name says "without wallet".
                copy(
                    partiesClaimedProps = PartiesClaimedProps.ClaimedByGuest(
                        mockGuestUser.copy(
                            firstName = "without",
                            lastName = "wallet"
                        )
                    )
                )
            },
        )

        // The mapped index goes unused, so every row gets the same no-op click handler; rows
        // differ only through the guest named in each group.
        EventTicketsCollapsedTicketsContentView(
            props = groups.mapIndexed { index, it ->
                EventTicketsCollapsedTicketGroupPassesContainerViewProps(
                    ticketCell = it,
                    onClick = {}
                )
            }
        )
    }
}
