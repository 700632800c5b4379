/*
 * Builds one base set of business-information props and renders it through PreviewContent in four
 * previews. Each preview copies the base and changes only some fields, so all four share the same
 * no-op callbacks and flags. The US and Canada variants differ only by country, tax ID kind and
 * state or province value.
 */
package com.galrotro.android.payout.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.android.payout.presentation.props.InputSectionProps
import com.galrotro.android.payout.presentation.props.NeedsAttention
import com.galrotro.android.sdk.payout.Field
import com.galrotro.contract.navigation.destination.PayoutCountry

/**
 * Arguments are positional, so their order must match the BusinessInformation constructor. Seven
 * blank Field values are followed by ten no-op callbacks, NeedsAttention.None, false and a final
 * no-op. Previews that leave a field out of copy show it blank.
 */
private val previewProps = InputSectionProps.BusinessInformation(
    PayoutCountry.USA,
    Field("", null),
    Field("", null),
    Field("", null),
    Field("", null),
    Field("", null),
    Field("", null),
    Field("", null),
    {},
    {},
    {},
    {},
    {},
    {},
    {},
    {},
    {},
    {},
    NeedsAttention.None,
    false,
    {}
)

/**
 * Uses the base props unchanged, so every field stays blank.
 */
@Preview
@Composable
fun PreviewUnitedStatesBusinessInformationHints() {
    SgPreview {
        PreviewContent(
            previewProps
        )
    }
}

@Preview
@Composable
fun PreviewUnitedStatesBusinessInformationFilled() {
    SgPreview {
        // Replaces six of the seven fields. Everything not named here, including the country and
        // the callbacks, comes from the base props.
        PreviewContent(
            previewProps.copy(
                legalName = Field("Example Testing Co", null),
                line1 = Field("100 Example Street", null),
                line2 = Field("3", null),
                city = Field("Springfield", null),
                postalCode = Field("12345", null),
                stateProvince = Field("NY", null),
            )
        )
    }
}

@Preview
@Composable
fun PreviewCanadaBusinessInformationHints() {
    SgPreview {
        // The base props use USA, so the country must be overridden here. The tax ID kind "BN" is
        // also set because the base leaves it blank.
        PreviewContent(
            previewProps.copy(
                country = PayoutCountry.CANADA,
                taxIdKind = Field("BN", null),
            )
        )
    }
}

@Preview
@Composable
fun PreviewCanadaBusinessInformationFilled() {
    SgPreview {
        // Holds the same values as the filled US preview, apart from the country, the tax ID kind
        // and a "QC" state or province.
        PreviewContent(
            previewProps.copy(
                country = PayoutCountry.CANADA,
                taxIdKind = Field("BN", null),
                legalName = Field("Example Testing Co", null),
                line1 = Field("100 Example Street", null),
                line2 = Field("3", null),
                city = Field("Springfield", null),
                postalCode = Field("12345", null),
                stateProvince = Field("QC", null),
            )
        )
    }
}
