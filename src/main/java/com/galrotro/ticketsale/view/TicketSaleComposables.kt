/*
 * Defines Compose previews of the ticket sale screen, each marked for screenshot testing and
 * rendered inside SgPreview, along with shared sample props for them. Each preview hands
 * TicketSaleScreen a remembered MutableState holding one TicketSaleProps value: Loading, the
 * Initialized sample, or a copy of that sample. The sample is built from internal pieces (event
 * info, line items, split options) that other code in the module can reuse. Every callback is a
 * no-op, so each preview shows one fixed state.
 */
package com.galrotro.ticketsale.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import com.android.tools.screenshot.PreviewTest
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.domain.common.model.core.CurrencyCode
import com.galrotro.domain.common.model.rally.Schedule
import com.galrotro.domain.common.model.rally.TitleMetadata
import com.galrotro.domain.common.model.sales.LineItemRole
import com.galrotro.domain.common.model.sales.MarketplaceLineItem
import com.galrotro.domain.common.model.sales.SplitOption
import com.galrotro.domain.common.model.sales.SplitOptionType
import com.galrotro.domain.common.model.tickets.TicketMeta
import com.galrotro.ticketsale.presentation.TicketSaleInfoProps
import com.galrotro.ticketsale.presentation.TicketSaleLineItemProps
import com.galrotro.ticketsale.presentation.TicketSaleNavigationProps
import com.galrotro.ticketsale.presentation.TicketSalePayoutProps
import com.galrotro.ticketsale.presentation.TicketSalePreviouslyPaidPriceProps
import com.galrotro.ticketsale.presentation.TicketSalePriceProps
import com.galrotro.ticketsale.presentation.TicketSaleProps
import com.galrotro.ticketsale.presentation.TicketSaleQuantityProps
import com.galrotro.ticketsale.presentation.TicketSaleRequirementsProps
import com.galrotro.ticketsale.presentation.TicketSaleSeatSelectionsProps
import com.galrotro.ticketsale.presentation.TicketSaleSplitsProps
import java.math.BigDecimal
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf

@PreviewTest
@Preview(widthDp = 400, heightDp = 900, showBackground = true, showSystemUi = true)
@Composable
public fun PreviewTicketSaleLoading() {
  SgPreview {
    // remember keeps the same MutableState across recompositions, so the screen reads one stable
    // state object instead of a new one on each pass.
    TicketSaleScreen(remember { mutableStateOf(TicketSaleProps.Loading) })
  }
}

@PreviewTest
@Preview(widthDp = 400, heightDp = 900, showBackground = true, showSystemUi = true)
@Composable
public fun PreviewTicketSaleLoaded() {
  SgPreview {
    // previewInitializedProps is private and declared further down; reading it here works because
    // this function only runs after the file's properties have been initialized.
    TicketSaleScreen(remember { mutableStateOf(previewInitializedProps) })
  }
}

/**
 * Split option keyed on the ANY api value, with no label and not recommended; the samples use it
 * as both the only available option and the selected one, so there is a single choice.
 */
private val previewSplitOption = SplitOption(
  splitLabel = null,
  splitId = SplitOptionType.ANY.apiValue,
  longDescription = "Any amount",
  type = "Any",
  description = "Any amount",
  isRecommended = false,
)

/**
 * Recommended option keyed on the ALL_BUT_ONE api value, with a label and isRecommended set, in
 * contrast to previewSplitOption.
 */
internal val defaultSplitOption = SplitOption(
  splitLabel = "Recommended",
  splitId = SplitOptionType.ALL_BUT_ONE.apiValue,
  longDescription = "Sell any quantity, but don't leave me with 1 unsold ticket",
  type = "Smart Splits",
  description = "Sell any quantity, but don't leave 1",
  isRecommended = true,
)

@PreviewTest
@Preview(widthDp = 400, heightDp = 900, showBackground = true, showSystemUi = true)
@Composable
public fun PreviewEditListing() {
  SgPreview {
    TicketSaleScreen(remember {
      // Every overridden field repeats the sample's value except onPriceInformationClick, which is
      // a no-op here but null in previewInitializedProps, so this preview differs from the loaded
      // one only in that handler and in fresh lambda instances.
      mutableStateOf(previewInitializedProps.copy(
        quantityProps = TicketSaleQuantityProps.Loaded(
          value = 2,
          maxQuantity = 4,
          maxSelectionQuantity = 2,
          onChange = {},
        ),
        splitsProps = TicketSaleSplitsProps.Displayed(
          selected = previewSplitOption,
          available = persistentListOf(previewSplitOption),
          onSplitSelected = {},
        ),
        seatSelectionsProps = TicketSaleSeatSelectionsProps.Displayed(
          seatLevelMap = persistentListOf(persistentListOf("")),
          picks = persistentListOf(""),
          onSeatSelectionsChange = {},
          undeliverableSeats = persistentMapOf("" to "3 - 4"),
        ),
        priceProps = TicketSalePriceProps.WithRecommendedPrice(
          recommendedPrice = 30,
          onRecommendedPriceInfoClick = {},
          currentPrice = 25,
          currencyCode = CurrencyCode.USD,
          onCurrentPriceChange = {},
          onPriceInformationClick = {},
          showSalePrice = false,
        )
      ))
    })
  }
}

/**
 * Sample event info: a home-versus-away title, a Schedule built from positional arguments, and
 * section, row and seat metadata, each with a display name.
 */
internal val previewTicketSaleInfoProps = TicketSaleInfoProps(
  titleMetadata = TitleMetadata(
    homeTeam = "Bucks",
    awayTeam = "Bulls",
    prefix = "vs"
  ),
  schedule = Schedule(true, null, null, true, null, null, null, null),
  ticketMetas = listOf(
    TicketMeta(type = TicketMeta.Type.SECTION, value = "219", displayName = "Section"),
    TicketMeta(type = TicketMeta.Type.ROW, value = "27", displayName = "Row"),
    TicketMeta(type = TicketMeta.Type.SEAT, value = "1", displayName = "Seat"),
  ),
)

/**
 * Three USD line items of ten each, one per role (Item, Fees, Total); each role is passed as its
 * serialized name string rather than the enum, and priceAdvisory carries the advisory text.
 */
internal val previewLineItemsProps = TicketSaleLineItemProps(
  lineItems = persistentListOf(
    MarketplaceLineItem(
      currencyCode = CurrencyCode.USD,
      amount = BigDecimal.TEN,
      role = LineItemRole.Item.serializedName,
      label = "Price Per Ticket",
    ),
    MarketplaceLineItem(
      currencyCode = CurrencyCode.USD,
      amount = BigDecimal.TEN,
      role = LineItemRole.Fees.serializedName,
      label = "Fees",
    ),
    MarketplaceLineItem(
      currencyCode = CurrencyCode.USD,
      amount = BigDecimal.TEN,
      role = LineItemRole.Total.serializedName,
      label = "Total",
    ),
  ),
  priceAdvisory = "Ticketly charges additional fees to the buyer and optimize the price, so the listed price may be higher or lower.",
)

/**
 * Internal getter that exposes the private sample, so module code outside this file can reach it
 * without the property itself being internal.
 */
internal fun getPreviewInitializedProps() = previewInitializedProps

/**
 * Top-level properties initialize in textual order, so this must stay below
 * previewTicketSaleInfoProps and previewLineItemsProps; placed above them, it would capture null
 * for both. Quantity 2 appears in both quantityProps and requirementsProps, and the payout and
 * previously-paid sections are Hidden.
 */
private val previewInitializedProps = TicketSaleProps.Initialized(
  infoProps = previewTicketSaleInfoProps,
  onInfoClicked = {},
  quantityProps = TicketSaleQuantityProps.Loaded(
    value = 2,
    maxQuantity = 4,
    maxSelectionQuantity = 2,
    onChange = {},
  ),
  onBack = {},
  splitsProps = TicketSaleSplitsProps.Displayed(
    selected = previewSplitOption,
    available = persistentListOf(previewSplitOption),
    onSplitSelected = {},
  ),
  seatSelectionsProps = TicketSaleSeatSelectionsProps.Displayed(
    picks = persistentListOf(""),
    seatLevelMap = persistentListOf(persistentListOf("")),
    onSeatSelectionsChange = {},
    undeliverableSeats = persistentMapOf("" to "3 - 4"),
  ),
  priceProps = TicketSalePriceProps.WithRecommendedPrice(
    recommendedPrice = 30,
    onRecommendedPriceInfoClick = {},
    currentPrice = 25,
    currencyCode = CurrencyCode.USD,
    onCurrentPriceChange = {},
    onPriceInformationClick = null,
    showSalePrice = false,
  ),
  payoutProps = TicketSalePayoutProps.Hidden,
  previouslyPaidProps = TicketSalePreviouslyPaidPriceProps.Hidden,
  requirementsProps = TicketSaleRequirementsProps.PayoutRequirementsSatisfied.Loaded(
    salePrice = previewLineItemsProps,
    isVisible = true,
    isLoading = false,
    quantity = 2,
    onSalePriceClick = {},
  ),
  onSellClicked = {},
  navigationProps = TicketSaleNavigationProps.DataCollection(onClick = {}),
  isInfoVisible = true,
  isListingNoticeVisible = false,
  showLoadingButtons = false,
  onLegalInfoClicked = {},
)
