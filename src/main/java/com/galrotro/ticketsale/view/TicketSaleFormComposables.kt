/*
 * Previews TicketSaleForm on its own, driven only by price props, in two screenshot-tested
 * variants: a freely editable price, and a current price set against a recommended one. Both pass
 * no-op callbacks, so input never changes the rendered state.
 */
package com.galrotro.ticketsale.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.android.tools.screenshot.PreviewTest
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.domain.common.model.core.CurrencyCode
import com.galrotro.ticketsale.presentation.TicketSalePriceProps

@PreviewTest
@Preview(widthDp = 400, heightDp = 2000, showBackground = true, showSystemUi = true)
@Composable
public fun PreviewTicketSaleForm() {
  SgPreview {
    // Editable carries no recommended price, only a current price of 100 in USD.
    TicketSaleForm(
      onEvent = {},
      props = TicketSalePriceProps.Editable(
        currentPrice = 100,
        onCurrentPriceChange = {},
        currencyCode = CurrencyCode.USD,
        onPriceInformationClick = {},
        showSalePrice = false,
      ),
    )
  }
}

@PreviewTest
@Preview(widthDp = 400, heightDp = 2000, showBackground = true, showSystemUi = true)
@Composable
public fun PreviewTicketSaleFormWithRecommendedPrice() {
  SgPreview {
    // The current price of 25 is set below the recommended 30, and showSalePrice stays false, as
    // in the editable variant.
    TicketSaleForm(
      onEvent = {},
      props = TicketSalePriceProps.WithRecommendedPrice(
        recommendedPrice = 30,
        onRecommendedPriceInfoClick = {},
        currentPrice = 25,
        currencyCode = CurrencyCode.USD,
        onCurrentPriceChange = {},
        onPriceInformationClick = {},
        showSalePrice = false,
      ),
    )
  }
}
