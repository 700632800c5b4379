package com.galrotro.android.bulkticketsale.view

import arrow.core.extensions.list.monad.map
import com.galrotro.android.bulkticketsale.presentation.props.BulkEditPriceBottomSheetProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleEventInfoProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleEventProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleEventScreenProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleOriginallyPaidPriceProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleSummaryButtonProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleSummaryEventProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleSummaryScreenProps
import com.galrotro.domain.common.model.core.CurrencyCode
import com.galrotro.domain.common.model.event.Event
import com.galrotro.domain.common.model.sales.MarketplaceLineItem
import com.galrotro.domain.common.model.tickets.MarketplaceId
import com.galrotro.domain.common.ui.ColorRgb
import java.util.Date
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

// Date(year - 1900, zero-based month, day, hour, minute): 2030-01-01 06:00
val previewEventInfoPropsWithLogo = BulkTicketSaleEventInfoProps.Loaded.WithVisitingTeamLogo(
    eventName = "Blue Barracudas at Silver Snakes",
    dateTime = Event.DateTime.ScheduledDateTime(Date(130, 0, 1, 6, 0)),
    geekPerformerLogoUrl = "https://images.example/logos/team/512x512.png",
    primaryLogo = "https://images.example/logos/team/512x512.png",
    theme = ColorRgb.fromRgbHex("#0E3386"),
)

/**
 * This is the same event date as the logo variant, but it uses the Default variant, which carries
 * a single event logo URL instead of visiting-team logo fields. That lets both layouts be
 * previewed side by side.
 */
val previewEventInfoPropsWithoutLogo = BulkTicketSaleEventInfoProps.Loaded.Default(
    eventLogoUrl = "https://images.example/logos/team/512x512.png",
    eventName = "La Vie Boheme",
    dateTime = Event.DateTime.ScheduledDateTime(Date(130, 0, 1, 6, 0))
)

/**
 * Each fee line is negative and subtracted from the item line, so the total line is item plus
 * fees: 4 × 82 = 328, 10% of that is −32.80, and 328 − 32.80 = 295.20. The second event works the
 * same way: 2 × 24 = 48, minus 2.40, gives 45.60. Keep the labels, amounts and totals consistent
 * when editing so the preview reads as real arithmetic.
 */
val previewEventsProps = persistentListOf(
    BulkTicketSaleEventProps.Loaded(
        previewEventInfoPropsWithLogo,
        82,
        78,
        86,
        2000,
        CurrencyCode.USD,
        5,
        persistentListOf(
            MarketplaceLineItem(
                currency = CurrencyCode.USD,
                key = "item",
                amount = "328".toBigDecimal(),
                label = "4 tickets x $82",
            ),
            MarketplaceLineItem(
                currency = CurrencyCode.USD,
                key = "fees",
                amount = "-32.80".toBigDecimal(),
                label = "10% service fee"
            ),
            MarketplaceLineItem(
                currency = CurrencyCode.USD,
                key = "total",
                amount = "295.20".toBigDecimal(),
                label = "Total for 4 tickets"
            ),
        ),
        2,
        {},
        {},
        {},
        { _, _ -> }
    ),
    BulkTicketSaleEventProps.Loaded(
        previewEventInfoPropsWithLogo,
        82,
        78,
        86,
        2000,
        CurrencyCode.USD,
        5,
        persistentListOf(
            MarketplaceLineItem(
                currency = CurrencyCode.USD,
                key = "item",
                amount = "48".toBigDecimal(),
                label = "2 tickets x $24",
            ),
            MarketplaceLineItem(
                currency = CurrencyCode.USD,
                key = "fees",
                amount = "-2.40".toBigDecimal(),
                label = "10% service fee"
            ),
            MarketplaceLineItem(
                currency = CurrencyCode.USD,
                key = "total",
                amount = "45.60".toBigDecimal(),
                label = "Total for 2 tickets"
            ),
        ),
        2,
        {},
        {},
        {},
        { _, _ -> }
    )
)

/**
 * The same event list feeds both the screen and the bulk edit price sheet, so the two stay in
 * step. Every callback is a no-op because previews never act on input.
 */
val previewProps = BulkTicketSaleEventScreenProps.WithEvents.Loaded(
    {},
    {},
    previewEventsProps,
    {},
    BulkEditPriceBottomSheetProps.Loaded(
        previewEventsProps,
        {},
        {},
        {}
    ),
    {},
    {},
    {},
    {},
    {}
)

/**
 * The list `map` imported here returns a plain List, so it is turned back into a persistent list
 * to fit `eventsList`. Only `eventInfoProps` is swapped on each event; every other field is copied
 * unchanged from `previewEventsProps`.
 */
val previewPropsWithoutLogo = previewProps.copy(
    eventsList = previewEventsProps.map { it.copy(eventInfoProps = previewEventInfoPropsWithoutLogo) }.toPersistentList(),
)

/**
 * Both summary events are identical and pass a null value to `Visible`. This previews the
 * originally-paid-price row with nothing entered yet.
 */
val previewSummaryProps = BulkTicketSaleSummaryScreenProps.WithEvents.Loaded(
    "1494".toBigDecimal(),
    "166".toBigDecimal(),
    "Dallas Cowboys 2024 Account Credit",
    4,
    "Don't leave me with one",
    persistentListOf(
        BulkTicketSaleSummaryEventProps.Loaded(
            eventInfoProps = previewEventInfoPropsWithLogo,
            totalItemRevenue = "82".toBigDecimal(),
            totalItemRevenueWithFees = "259.20".toBigDecimal(),
            currencyCode = CurrencyCode.USD,
            originallyPaidPrice = BulkTicketSaleOriginallyPaidPriceProps.Visible(
                null,
                {},
                {}
            ),
            toggleVisitingTeamLogoCallback = {}
        ),
        BulkTicketSaleSummaryEventProps.Loaded(
            eventInfoProps = previewEventInfoPropsWithLogo,
            totalItemRevenue = "82".toBigDecimal(),
            totalItemRevenueWithFees = "259.20".toBigDecimal(),
            currencyCode = CurrencyCode.USD,
            originallyPaidPrice = BulkTicketSaleOriginallyPaidPriceProps.Visible(
                null,
                {},
                {}
            ),
            toggleVisitingTeamLogoCallback = {}
        )
    ),
    CurrencyCode.USD,
    BulkTicketSaleSummaryButtonProps.EligibleToListTickets(
        {}
    ),
    persistentListOf(
        MarketplaceId.GALROTRO
    ),
    {},
    false,
    {},
    {},
    {},
    {}
)
