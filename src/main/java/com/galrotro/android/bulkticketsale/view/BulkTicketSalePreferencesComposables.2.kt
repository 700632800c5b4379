package com.galrotro.android.bulkticketsale.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSalePreferencesDestination
import com.galrotro.android.bulkticketsale.presentation.props.BulkPreferencesProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleSeatSelectionProps
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.domain.common.model.core.Currency
import com.galrotro.domain.common.model.core.CurrencyCode
import com.galrotro.domain.common.model.payouts.PayoutMethodFundingType
import com.galrotro.domain.common.model.sales.BulkSeatSelectionTicketPositionIds
import com.galrotro.domain.common.model.sales.BulkSplitOption
import com.galrotro.domain.common.model.sales.PrelistPayoutMethodType
import com.galrotro.domain.common.model.sales.SplitOptionType
import kotlinx.collections.immutable.persistentListOf

private val seatSelection = BulkSeatSelectionTicketPositionIds(
    seatDisplay = "Seats 1 & 2",
    ticketPositionIds = listOf(0, 1),
)

private val splitOption = BulkSplitOption(
    title = "Recommended",
    type = SplitOptionType.ALL_BUT_ONE,
    description = "Don't leave me with 1 ticket",
    splitTypeText = "Smart Splits",
    splitDescriptionText = "Don't leave me with 1 ticket",
)

private val payout = PrelistPayoutMethodType(
    countryCode = "US",
    currency = Currency(CurrencyCode.USD),
    displayName = "American Bank (USD) Long Text",
    lastFourDigits = "1",
    fundingType = PayoutMethodFundingType.BANK_ACCOUNT_US,
)

/**
 * One shared Loaded state feeds every preview below. It holds currentQuantity 2 within the 1..4
 * range set by minimumAllowedQuantity and maxQuantity, while initialQuantity is 4, so the previews
 * show a quantity that differs from its starting value.
 */
private val preferencesPreviewProps = BulkPreferencesProps.Loaded(
    currentQuantity = 2,
    maxQuantity = 4,
    minimumAllowedQuantity = 1,
    initialQuantity = 4,
    selectedSplitOption = splitOption,
    splitOptions = persistentListOf(splitOption),
    selectedPayoutMethod = payout,
    payoutMethods = persistentListOf(
        payout,
        payout.copy(displayName = "Dallas Cowboys 2024 Team Account Credit"),
        payout.copy(currency = Currency(CurrencyCode.CAD), displayName = "Canadian Bank (CAD)"),
    ),
    onQuantityChange = {},
    seatSelectionProps = BulkTicketSaleSeatSelectionProps(
        seatSelection,
        persistentListOf(seatSelection),
        true,
    ),
    onSeatSelectionChange = {},
    onSplitOptionChange = {},
    onPayoutMethodChange = {},
    shouldCloseOnDismiss = false,
    onWithPayoutMethod = {},
    onDismiss = {},
    trackViewItem = {},
    trackViewPage = {},
    showPrelistHeader = false,
)

@Composable
@SgPreview
fun PreviewPreferencesNavigation() {
    // Static rows whose subtitles are fixed strings, not values read from the props.
    SgPreview {
        Column {
            SgRowButton(
                title = "Quantity Selection",
                onClick = {},
                subtitle = "2 Tickets",
            )
            SgRowButton(
                title = "Split Options",
                onClick = {},
                subtitle = "Recommended",
            )
            SgRowButton(
                title = "Payout",
                onClick = {},
                subtitle = "Bank ...113",
            )
        }
    }
}

@Composable
@SgPreview
fun PreviewPreferencesQuantitySelection() {
    SgPreview {
        // An empty BackHandler takes back presses while the preview runs, so pressing back leaves
        // the section on screen.
        BackHandler { }

        // quantityLimit 4..10 is passed apart from the props, whose own range is 1..4, so the
        // section is previewed with a limit that differs from the props.
        QuantitySelectionSection(
            props = preferencesPreviewProps,
            quantityLimit = 4..10,
        )
    }
}

@Composable
@SgPreview
fun PreviewPreferencesSeatSelection() {
    SgPreview {
        BackHandler { }

        SeatSelectionSection(
            props = preferencesPreviewProps,
            separator = {},
            contentPadding = PaddingValues(16.sgDp),
        )
    }
}

@Composable
@SgPreview
fun PreviewPreferencesSplitsSelection() {
    SgPreview {
        BackHandler { }

        SplitOptionsSection(
            props = preferencesPreviewProps,
            separator = {},
            contentPadding = PaddingValues(16.sgDp),
        )
    }
}

@Composable
@SgPreview
fun PreviewPreferencesPayout() {
    SgPreview {
        BackHandler { }

        PayoutMethodSection(
            props = preferencesPreviewProps,
            separator = {},
            contentPadding = PaddingValues(16.sgDp),
        )
    }
}

/**
 * Pops back to the entry-point route with inclusive = false, so the entry point stays on the stack
 * and becomes the visible screen; every destination pushed above it is removed.
 */
private fun NavHostController.popBackToEntryPoint() {
    popBackStack(
        /* route = */ BulkTicketSalePreferencesDestination.EntryPoint.route,
        /* inclusive = */ false,
    )
}
