/*
 * Collects one preview per payout screen: entity selection, bank, personal information, personal
 * address and submit. Each wraps its screen's preview helper in SgPreview, and the screens that
 * take a country are shown for the USA only.
 */
package com.galrotro.android.payout.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.contract.navigation.destination.PayoutCountry

@Preview
@Composable
fun PreviewEntitySelectionScreen() {
    SgPreview {
        PreviewEntitySelection()
    }
}

@Preview
@Composable
fun PreviewBankScreen() {
    SgPreview {
        PreviewBankInformation(
            PayoutCountry.USA
        )
    }
}

/**
 * Unlike the other functions here, this one and the two below have no Preview prefix in their
 * names.
 */
@Preview
@Composable
fun PersonalInformationScreen() {
    SgPreview {
        PreviewPersonalInformation()
    }
}

@Preview
@Composable
fun PersonalAddressScreen() {
    SgPreview {
        PreviewPersonalAddress(
            PayoutCountry.USA
        )
    }
}

@Preview
@Composable
fun SubmitScreen() {
    SgPreview {
        PreviewSubmitScreen()
    }
}
