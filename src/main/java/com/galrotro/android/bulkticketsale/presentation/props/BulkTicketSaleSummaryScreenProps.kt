/*
 * Builds the UI state for the bulk ticket sale summary screen from the summary request's async
 * state, the seller's preference selections and the prelist events. mapToProps turns Loading and
 * Uninitialized into a Loading state, Failure into Error, and Success into Loaded with totals,
 * payout text, per-event props, button props and callbacks. Each callback only wraps a call to the
 * passed-in dispatch with a BulkTicketSaleMessage, so user actions return through that function.
 * The flags and cast helpers let callers test or unwrap the two WithEvents states without writing
 * a when.
 */
package com.galrotro.android.bulkticketsale.presentation.props

import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleMessage
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleModel
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.core.CurrencyCode
import com.galrotro.domain.common.model.sales.BulkPrelistSummaryResponse
import com.galrotro.domain.common.model.sales.LineItemRole
import com.galrotro.domain.common.model.tickets.MarketplaceDisplayMode
import com.galrotro.domain.common.model.tickets.MarketplaceId
import com.galrotro.presentation.Async
import java.math.BigDecimal
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

/**
 * Has three concrete shapes: WithEvents.Loading, WithEvents.Loaded and Error, and Error carries
 * neither an event list nor onLoadSummary.
 */
public sealed interface BulkTicketSaleSummaryScreenProps {

  /**
   * False for both Loading and Error, so a false value does not mean a request is in flight.
   */
  public val isLoaded: Boolean
    get() = this is WithEvents.Loaded

  public val isLoading: Boolean
    get() = this is WithEvents.Loading

  /**
   * Returns null for Loading and Error; countryCode builds on this, so it also stays null in those
   * states.
   */
  public fun loadedOrNull(): WithEvents.Loaded? = this as? WithEvents.Loaded

  public fun loadingOrNull(): WithEvents.Loading? = this as? WithEvents.Loading

  /** The seller's payout country: Canada for payouts in CAD, else the US; null until loaded. */
  public fun countryCode(): String? = loadedOrNull()?.currencyCode?.let { if (it == CurrencyCode.CAD) "CA" else "US" }

  /**
   * Groups the states that show per-event rows and can request the summary again; Error offers
   * retry only through its errorProps.
   */
  public sealed class WithEvents : BulkTicketSaleSummaryScreenProps {
    /**
     * In Loading this holds one Loading placeholder per prelist event, so the row count matches
     * the Loaded screen's input before data arrives.
     */
    public abstract val summaryEventProps: ImmutableList<BulkTicketSaleSummaryEventProps>

    public abstract val onLoadSummary: () -> Unit

    public data class Loading(
      override val summaryEventProps: ImmutableList<BulkTicketSaleSummaryEventProps>,
      override val onLoadSummary: () -> Unit,
    ) : WithEvents()

    /**
     * Both totals fall back to zero when the matching line item is missing, and totalFees is made
     * non-negative, e.g. a Fees line item of -12.50 is shown as 12.50.
     */
    public data class Loaded(
      val totalPayout: java.math.BigDecimal,
      val totalFees: java.math.BigDecimal,
      val selectedPayoutMethodText: String,
      val ticketQuantity: Int,
      val splitsText: String?,
      override val summaryEventProps: ImmutableList<BulkTicketSaleSummaryEventProps>,
      val currencyCode: CurrencyCode,
      val buttonProps: BulkTicketSaleSummaryButtonProps,
      val requiredMarketplaceIds: ImmutableList<MarketplaceId>,
      override val onLoadSummary: () -> Unit,
      val hasParty: Boolean,
      val onUserTappedEdit: (Int) -> Unit,
      val onPartiesConfirmListingDialogShown: () -> Unit,
      val onPartiesConfirmListingDialogDismiss: () -> Unit,
      val onPartiesConfirmListingDialogSubmit: (String) -> Unit,
    ) : WithEvents()
  }

  /**
   * Its retry dispatches the same Summary.Load message used by onLoadSummary in the other states.
   */
  public data class Error(
    val errorProps: BulkErrorProps,
  ) : BulkTicketSaleSummaryScreenProps

  public companion object {
    /**
     * The event rows use only PrelistEvent.ForSummary entries, yet hasParty checks every prelist
     * event. requiredMarketplaceIds keeps only marketplaces with display mode REQUIRED_FIRST, in
     * userMarketplaces order. currencyCode comes from the selected payout method type, not from
     * the summary response, so it is set even when the response has no line items.
     */
    public fun mapToProps(
      prelistEvents: List<BulkTicketSaleModel.PrelistEvent>,
      summaryAsync: Async<BulkPrelistSummaryResponse, GalroTroRestrictedApiFailureDomain.Failure>,
      preferenceSelections: BulkTicketSaleModel.Loaded.Preferences.Selections.WithPayoutMethod,
      preferenceParams: BulkTicketSaleModel.Loaded.Preferences.Params,
      dispatch: (BulkTicketSaleMessage) -> Unit,
    ): BulkTicketSaleSummaryScreenProps = when (summaryAsync) {
      is Async.Loading -> WithEvents.Loading(
        summaryEventProps = prelistEvents
          .map { BulkTicketSaleSummaryEventProps.Loading }
          .toPersistentList(),
        onLoadSummary = { dispatch(BulkTicketSaleMessage.Summary.Load) },
      )

      // Treated exactly like Loading, so the screen shows placeholders before any request exists
      // and can dispatch Summary.Load itself.
      Async.Uninitialized -> WithEvents.Loading(
        summaryEventProps = prelistEvents
          .map { BulkTicketSaleSummaryEventProps.Loading }
          .toPersistentList(),
        onLoadSummary = { dispatch(BulkTicketSaleMessage.Summary.Load) },
      )

      is Async.Failure -> Error(
        errorProps = BulkErrorProps.mapToProps(
          failure = summaryAsync.failure,
          onRetry = { dispatch(BulkTicketSaleMessage.Summary.Load) },
        ),
      )

      is Async.Success -> WithEvents.Loaded(
        totalPayout = summaryAsync.successOrNull()
          ?.totalLineItems
          ?.find { it.role == LineItemRole.Total }
          ?.unitPrice
          ?: BigDecimal.ZERO,
        totalFees = summaryAsync.successOrNull()
          ?.totalLineItems
          ?.find { it.role == LineItemRole.Fees }
          ?.unitPrice
          ?.abs()
          ?: BigDecimal.ZERO,
        selectedPayoutMethodText = summaryAsync.successOrNull()
          ?.selectedPayoutMethodText()
          .orEmpty(),
        ticketQuantity = preferenceSelections.quantity,
        splitsText = preferenceSelections.splitOption
          ?.description,
        summaryEventProps = BulkTicketSaleSummaryEventProps.mapToProps(
          prelistEvents.filterIsInstance<BulkTicketSaleModel.PrelistEvent.ForSummary>(),
          preferenceSelections = preferenceSelections,
          dispatch = dispatch,
        ),
        currencyCode = preferenceSelections
          .payoutMethodType
          .currency
          .code,
        buttonProps = BulkTicketSaleSummaryButtonProps.mapToProps(summaryAsync, dispatch),
        requiredMarketplaceIds = preferenceParams.userMarketplaces
          .filter { it.displayMode == MarketplaceDisplayMode.REQUIRED_FIRST }
          .map { it.id }
          .toPersistentList(),
        onLoadSummary = { dispatch(BulkTicketSaleMessage.Summary.Load) },
        hasParty = prelistEvents.any { it.partyDetails != null },
        onPartiesConfirmListingDialogShown = { dispatch(BulkTicketSaleMessage.Summary.PartiesConfirmListingDialogShown) },
        onPartiesConfirmListingDialogDismiss = { dispatch(BulkTicketSaleMessage.Summary.PartiesConfirmListingDialogDismissed) },
        onPartiesConfirmListingDialogSubmit = {
          dispatch(BulkTicketSaleMessage.Summary.PartiesConfirmListingDialogSubmit(it))
        },
        onUserTappedEdit = { dispatch(BulkTicketSaleMessage.Summary.UserTappedEdit(it)) },
      )
    }
  }
}
