package com.galrotro.eventtickets.view.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.TicketMeta
import com.galrotro.eventtickets.presentation.props.PartiesClaimedProps
import com.galrotro.parties.view.mockGuestUser

/**
 * This is the basic case: a verified plain ticket view, with no banner and no grouped banners.
 */
@Preview
@Composable
fun PreviewEventTicketsCollapsedTicketGroupCell() {
    // SgPreview wraps each preview so the cells render with the app's design setup instead of bare
    // Compose defaults.
    SgPreview {
        EventTicketsCollapsedTicketGroupPassesContainerView(
            props = EventTicketsCollapsedTicketGroupPassesContainerViewProps(
                ticketCell = EventTicketsCollapsedTicketGroupProps.EventTicketView(
                    metas = previewMetas,
                    verified = true
                ),
                onClick = {}
            )
        )
    }
}

/**
 * The groupedBanners list stacks a Default banner and a Coins banner under one cell; the single
 * banner field is left null.
 */
@Preview
@Composable
fun PreviewEventTicketsCollapsedTicketGroupCellWithMultipleBanners() {
    SgPreview {
        EventTicketsCollapsedTicketGroupPassesContainerView(
            props = EventTicketsCollapsedTicketGroupPassesContainerViewProps(
                ticketCell = EventTicketsCollapsedTicketGroupProps.EventTicketView(
                    metas = previewMetas,
                    verified = true
                ),
                groupedBanners = listOf(
                    EventTicketsBannerCellProps(
                        banner = EventTicket.Banner.Default(
                            description = "Learn more",
                            isUrgent = false,
                            onClick = { },
                            error = null
                        )
                    ),
                    EventTicketsBannerCellProps(
                        banner = EventTicket.Banner.Coins(
                            coins = 100,
                            currencyText = "in shipping fee to you",
                            description = "You’ll be refunded up to",
                            error = null,
                            onClick = {}
                        )
                    )
                ),
                onClick = {}
            )
        )
    }
}

/**
 * This matches the multiple-banners preview except that verified is false, so the two can be
 * compared side by side for the unverified state.
 */
@Preview
@Composable
fun PreviewEventTicketsCollapsedTicketGroupCellWithBannerAndActions() {
    SgPreview {
        EventTicketsCollapsedTicketGroupPassesContainerView(
            props = EventTicketsCollapsedTicketGroupPassesContainerViewProps(
                ticketCell = EventTicketsCollapsedTicketGroupProps.EventTicketView(
                    metas = previewMetas,
                    verified = false,
                ),
                groupedBanners = listOf(
                    EventTicketsBannerCellProps(
                        banner = EventTicket.Banner.Default(
                            description = "Learn more",
                            isUrgent = false,
                            onClick = { },
                            error = null
                        )
                    ),
                    EventTicketsBannerCellProps(
                        banner = EventTicket.Banner.Coins(
                            coins = 100,
                            currencyText = "in shipping fee to you",
                            description = "You’ll be refunded up to",
                            error = null,
                            onClick = {}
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
    total = 4,
    metaTags = listOf(
        TicketMeta(type = TicketMeta.Type.LEVEL, value = "Wayup", label = "Level"),
        TicketMeta(type = TicketMeta.Type.GATE, value = "Front", label = "Gate"),
        TicketMeta(type = TicketMeta.Type.SECTION, value = "Grotto Fourteen", label = "Section"),
        TicketMeta(type = TicketMeta.Type.SEAT, value = "41-44", label = "Seats"),
    ),
    walletButtonText = "Add to Google Wallet for entry",
    onWalletButtonClick = {},
    passesStatus = PartiesClaimedProps.ClaimedByGuest(mockGuestUser),
).transform()

/**
 * Without a transform, the defaults come through unchanged: four passes claimed by the mock guest,
 * with a wallet button.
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
        // passesStatus guest, so rendering differences come from the guest's name and not from
        // seats or meta tags.
        val groups = listOf(
            buildEnhancedPreviewProps {
                // copy keeps total, meta tags and wallet button text from the defaults and swaps
                // only passesStatus.
                copy(
                    passesStatus = PartiesClaimedProps.ClaimedByGuest(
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
                    passesStatus = PartiesClaimedProps.ClaimedByGuest(
                        mockGuestUser.copy(
                            firstName = "google",
                            lastName = "wallet"
                        )
                    )
                )
            },
            buildEnhancedPreviewProps {
                // The same defaults are used here, so the wallet button text still appears even
                // though the guest name says "without wallet".
                copy(
                    passesStatus = PartiesClaimedProps.ClaimedByGuest(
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
