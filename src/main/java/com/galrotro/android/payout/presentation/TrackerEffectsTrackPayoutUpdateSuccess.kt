/*
 * Reports a successful add or update of a payout method as a tracking event. It maps the model's
 * funding type to a method, uses the missing existing id to tell an add from an update, attaches
 * the numeric id and UI origin, and sends the event to the action tracker.
 */
package com.galrotro.android.payout.presentation

import com.galrotro.contract.navigation.destination.PayoutUiOrigin
import com.galrotro.domain.common.model.payouts.PayoutMethodFundingType
import com.galrotro.java.tracker.TsmEnumUserPayoutMethodEditEditType
import com.galrotro.java.tracker.TsmEnumUserPayoutMethodEditMethod
import com.galrotro.java.tracker.TsmEnumUserPayoutMethodEditUiOrigin
import com.galrotro.java.tracker.TsmUserPayoutMethodEditSuccess

internal class TrackerEffectsTrackPayoutUpdateSuccess(
    private val model: PayoutModel,
    private val effects: TrackerEffects
) {
    fun track() {
        // Each known funding type maps directly to a method, and BANK_ACCOUNT_LEGACY maps to the
        // generic BANK.
        val type = when (model.existingFundingType) {
            PayoutMethodFundingType.BANK_ACCOUNT_US -> TsmEnumUserPayoutMethodEditMethod.US_BANK
            PayoutMethodFundingType.BANK_ACCOUNT_CA -> TsmEnumUserPayoutMethodEditMethod.CA_BANK
            PayoutMethodFundingType.BANK_ACCOUNT_LEGACY -> TsmEnumUserPayoutMethodEditMethod.BANK
            PayoutMethodFundingType.SRO_ACCOUNT_CREDIT -> TsmEnumUserPayoutMethodEditMethod.SRO_CREDIT
            // When the funding type is UNKNOWN, the bank form the user filled in decides the
            // method, so a Canada model reports CA_BANK.
            PayoutMethodFundingType.UNKNOWN -> when (model.bankModel) {
                is BankModel.Canada -> TsmEnumUserPayoutMethodEditMethod.CA_BANK
                is BankModel.UnitedStates -> TsmEnumUserPayoutMethodEditMethod.US_BANK
            }
        }

        // A null existing id means no payout method existed before, so this counts as an add.
        val added = model.existingPayoutMethodId == null

        val editType = if (added) TsmEnumUserPayoutMethodEditEditType.ADD else TsmEnumUserPayoutMethodEditEditType.UPDATE

        // A non-numeric existing id becomes null here, yet it still counts as an update, because
        // the edit type above checks only for null.
        val id = model.existingPayoutMethodId?.toLongOrNull()

        val uiOrigin = when (model.uiOrigin) {
            PayoutUiOrigin.SETTINGS -> TsmEnumUserPayoutMethodEditUiOrigin.SETTINGS
            PayoutUiOrigin.TICKET_SALE -> TsmEnumUserPayoutMethodEditUiOrigin.PUBLIC_SALE
        }

        // Unlike the failure event, this event carries the resolved method type and no error code
        // or message.
        TsmUserPayoutMethodEditSuccess(type, editType)
            .withPayoutMethodId(id)
            .withUiOrigin(uiOrigin)
            .let(effects.actionTracker::track)
    }
}
