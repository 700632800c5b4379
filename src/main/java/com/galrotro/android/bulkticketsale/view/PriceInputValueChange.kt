/*
 * Handles price-field changes as a plain function object. Input is accepted only when every
 * character is a digit and it has no more digits than maxPrice. Accepted input goes into the
 * shared state and is reported with the pager's target page as the index.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleEventProps
import kotlin.text.toIntOrNull

/**
 * Top-level class for handling value change events for the price input text field
 * within [BulkTicketSaleEditPriceBottomSheetComposables].
 */
private class PriceInputValueChange(
  private val maxPrice: Int,
  private val props: BulkTicketSaleEventProps.Loaded,
  private val pagerState: PagerState,
  private val priceText: MutableState<TextFieldValue>,
) : (TextFieldValue) -> Unit {

  @Suppress("ComplexCondition")
  override fun invoke(value: TextFieldValue) {
    // E.g. maxPrice 250 gives 3, so "999" is accepted, while "1000" and "12a" are dropped.
    val maxPriceDigitLength = maxPrice.toString().length
    val isDigitsOnly = value.text.all { it.isDigit() }
    if (isDigitsOnly && value.text.length <= maxPriceDigitLength) {
      priceText.value = value
      // Empty text parses to null; nothing is reported when the props are not Loaded.
      props.loadedOrNull()?.onUserEditedPrice?.invoke(value.text.toIntOrNull(), pagerState.targetPage)
    }
  }
}
