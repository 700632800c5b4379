/*
 * Renders the personal-address screen in two previews, one for the USA and one for Canada. Both
 * pass only the country to PreviewPersonalAddress inside SgPreview.
 */
package com.galrotro.android.payout.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.contract.navigation.destination.PayoutCountry

@Preview
@Composable
fun PreviewPersonalAddressUs() {
    SgPreview {
        PreviewPersonalAddress(
            PayoutCountry.USA
        )
    }
}

@Preview
@Composable
fun PreviewPersonalAddressCanada() {
    SgPreview {
        PreviewPersonalAddress(
            PayoutCountry.CANADA
        )
    }
}
