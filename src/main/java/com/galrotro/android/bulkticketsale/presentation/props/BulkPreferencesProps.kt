/*
 * Carries the state for the bulk ticket-sale preferences screen: either Loading, or a Loaded
 * snapshot of quantity bounds, split, payout and seat choices, plus callbacks that pass each user
 * choice back out.
 */
package com.galrotro.android.bulkticketsale.presentation.props

import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleModel
import com.galrotro.domain.common.model.sales.BulkSeatSelectionTicketPositionIds
import com.galrotro.domain.common.model.sales.BulkSplitOption
import com.galrotro.domain.common.model.sales.PrelistPayoutMethodType
import com.galrotro.java.tracker.TsmEnumSellItemItemType
import com.galrotro.java.tracker.TsmEnumSellPreferencePageType
import kotlinx.collections.immutable.ImmutableList

public sealed class BulkPreferencesProps {

  /**
   * A safe cast returns this object when it is Loaded and null when it is Loading, so callers can
   * read fields without a when-branch.
   */
  public fun loadedOrNull(): Loaded? {
    return this as? Loaded
  }

  /**
   * As a data class, equality also compares the lambda fields by reference, so two snapshots with
   * equal values but freshly created callbacks are not equal.
   */
  public data class Loaded(
    val eventCount: Int,
    val selectedQuantity: Int,
    val minQuantity: Int,
    val maxQuantity: Int,
    val selectedSplitOption: BulkSplitOption?,
    val availableSplitOptions: ImmutableList<BulkSplitOption>?,
    val selectedPayoutMethodType: PrelistPayoutMethodType?,
    val availablePayoutMethods: ImmutableList<PrelistPayoutMethodType>,
    val onUserSelectedQuantity: (Int) -> Unit,
    val seatSelectionProps: BulkTicketSaleSeatSelectionProps,
    val onUserSelectedSeats: (BulkSeatSelectionTicketPositionIds) -> Unit,
    val onUserSelectedSplits: (BulkSplitOption) -> Unit,
    val onUserSelectedPayout: (PrelistPayoutMethodType) -> Unit,
    val showPreferencesModal: Boolean,
    val onInitialPreferencesConfirmed: (BulkTicketSaleModel.Loaded.Preferences.Selections.WithPayoutMethod) -> Unit,
    val onPreferencesShown: () -> Unit,
    val onUserNavigatedToPreferenceSection: (TsmEnumSellItemItemType) -> Unit,
    val onUserExitedPreferenceSection: (TsmEnumSellPreferencePageType) -> Unit,
    val hasParty: Boolean,
  ) : BulkPreferencesProps()

  /**
   * A singleton with no data, for which loadedOrNull returns null.
   */
  public object Loading : BulkPreferencesProps()
}
