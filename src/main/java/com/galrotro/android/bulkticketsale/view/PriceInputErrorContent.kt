/*
 * Shows at most one critical-colored message under the price field, reading the text from a shared
 * MutableState so the message follows each edit. Empty or non-numeric text shows nothing. A number
 * above props.maxPrice shows the max-price error with the formatted max price; otherwise, a number
 * below 1 shows the min-price error with 1 formatted in the event's currency.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.galrotro.android.bulkticketsale.listing.view.R
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleEventProps
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.utilities.CurrencyFormatting
import kotlin.text.toIntOrNull

/**
 * Top-level class for showing error content which may occur while the user is updating the
 * price field within [BulkTicketSaleEditPriceBottomSheetComposables].
 */
private class PriceInputErrorContent(
  private val props: BulkTicketSaleEventProps.Loaded,
  private val maxPrice: Int,
  private val priceText: MutableState<TextFieldValue>,
) : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    // Formatter created once per composition, then called with an amount and the event's currency
    // code.
    val priceFormatter = remember { CurrencyFormatting.newCurrencyFormatter(0) }
    val currentPrice = priceText.value.text.toIntOrNull()

    // A null props.maxPrice means no cap; e.g. with a cap of 5000, "6000" exceeds it and "5000"
    // does not.
    val exceedsPriceCap = currentPrice != null && currentPrice > (props.maxPrice ?: Int.MAX_VALUE)
    // Catches "0" and zero-padded text such as "000", which both parse to 0.
    val belowMinimumPrice = currentPrice != null && currentPrice < 1

    // No branch matches for a price inside the range, so nothing is drawn.
    when {
      exceedsPriceCap -> {
        DesignSystemText(
          modifier = Modifier.padding(
            horizontal = DesignSystemTheme.dimensions.contentHorizontalSpacing,
            vertical = 0.dp,
          ),
          text = stringResource(
            R.string.bulk_max_price_error,
            priceFormatter(maxPrice, props.currencyCode),
          ),
          style = DesignSystemTypography.Style.Text2,
          textColor = DesignSystemTypography.Color.Critical,
        )
      }

      belowMinimumPrice -> {
        DesignSystemText(
          modifier = Modifier.padding(
            horizontal = DesignSystemTheme.dimensions.contentHorizontalSpacing,
            vertical = 0.dp,
          ),
          text = stringResource(
            R.string.bulk_min_price_error,
            priceFormatter(1, props.currencyCode),
          ),
          style = DesignSystemTypography.Style.Text2,
          textColor = DesignSystemTypography.Color.Critical,
        )
      }
    }
  }
}
