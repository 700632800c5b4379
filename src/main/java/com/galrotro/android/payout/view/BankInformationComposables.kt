/*
 * Shows the bank-information form in the IDE preview pane once for the USA and once for Canada,
 * each time passing the country to PreviewBankInformation inside the SgPreview wrapper.
 */
package com.galrotro.android.payout.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.contract.navigation.destination.PayoutCountry

@Preview
@Composable
fun PreviewAmericanBank() {
    SgPreview {
        PreviewBankInformation(
            PayoutCountry.USA
        )
    }
}

@Preview
@Composable
fun PreviewCanadianBank() {
    SgPreview {
        PreviewBankInformation(
            PayoutCountry.CANADA
        )
    }
}
