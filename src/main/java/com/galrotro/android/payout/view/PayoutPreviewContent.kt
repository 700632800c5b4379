/*
 * Builds props for Compose previews of the payout entry screen. entryPreviewProps makes Args for a
 * fresh entry opened from settings: not editing, not from onboarding, no outstanding requirements
 * and an empty country list. It wraps them in a PayoutModel at the requested step and maps that to
 * PayoutProps, passing an empty lambda as the second argument. Each preview function then renders
 * one step through PayoutScreen.
 */
package com.galrotro.android.payout.view

import androidx.compose.runtime.Composable
import com.galrotro.android.payout.presentation.PayoutModel
import com.galrotro.android.payout.presentation.PayoutStep
import com.galrotro.android.payout.presentation.props.InputSectionProps
import com.galrotro.android.payout.presentation.props.PayoutProps
import com.galrotro.contract.navigation.destination.PayoutCountry
import com.galrotro.contract.navigation.destination.PayoutNavDestination
import com.galrotro.contract.navigation.destination.PayoutUiOrigin
import com.galrotro.domain.common.model.payouts.PayoutMethodEntityType

/** The screens the payout previews show: an empty entry from the settings, at the given step. */
private fun entryPreviewProps(step: PayoutStep, country: PayoutCountry = PayoutCountry.USA): PayoutProps {
    val args = PayoutNavDestination.Args(
        countries = emptyList(),
        countryCode = country,
        entityType = PayoutMethodEntityType.INDIVIDUAL,
        isEditing = false,
        isFromOnboarding = false,
        outstandingRequirements = null,
        origin = PayoutUiOrigin.SETTINGS,
        localPayoutType = null,
    )
    // Only the business information step gets the BUSINESS entity type, so that step's props
    // describe a business. Every other step keeps INDIVIDUAL, which matches the Args.
    val entityType = if (step == PayoutStep.BUSINESS_INFORMATION) PayoutMethodEntityType.BUSINESS else PayoutMethodEntityType.INDIVIDUAL
    // Going through PayoutProps.mapToProps means a preview shows what that mapping makes of the
    // model, rather than hand-built props.
    return PayoutProps.mapToProps(PayoutModel(args, entityType = entityType, step = step), {})
}

@Composable
internal fun PreviewEntitySelection() = PayoutFormComposables.PayoutScreen(entryPreviewProps(PayoutStep.ENTITY_SELECTION))

/**
 * The country becomes the Args' countryCode, so each country's bank form can be previewed.
 * Previews without a country parameter use USA.
 */
@Composable
internal fun PreviewBankInformation(country: PayoutCountry) =
    PayoutFormComposables.PayoutScreen(entryPreviewProps(PayoutStep.BANK_INFORMATION, country))

@Composable
internal fun PreviewPersonalInformation() = PayoutFormComposables.PayoutScreen(entryPreviewProps(PayoutStep.PERSONAL_INFORMATION))

@Composable
internal fun PreviewPersonalAddress(country: PayoutCountry) =
    PayoutFormComposables.PayoutScreen(entryPreviewProps(PayoutStep.PERSONAL_ADDRESS, country))

@Composable
internal fun PreviewSubmitScreen() = PayoutFormComposables.PayoutScreen(entryPreviewProps(PayoutStep.SUBMIT))

/** Shows [section] as the business information screen of an entry. */
@Composable
internal fun PreviewContent(section: InputSectionProps.BusinessInformation) =
    PayoutFormComposables.PayoutScreen(
        entryPreviewProps(PayoutStep.BUSINESS_INFORMATION, section.country).copy(
            section = section,
            needsAttention = section.needsAttention,
            isSubmitting = section.isSubmitting,
        )
    )
