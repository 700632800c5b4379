/*
 * Runs the payout method entry as an Oolong loop. init starts loading the user's existing method
 * for the country and the signed-in user. update folds each PayoutMessage into a new PayoutModel
 * and an effect, and view turns the model into PayoutProps. The model is the only state. Steps
 * advance only through UserTappedContinue, which holds on validation errors, and the SUBMIT step
 * sends the save, whose result either finishes the entry or goes to the error handler.
 */
package com.galrotro.android.payout.presentation

import com.galrotro.android.payout.presentation.props.PayoutProps
import com.galrotro.oolong.core.OolongPresentation
import javax.inject.Inject
import oolong.Dispatch
import oolong.Effect
import oolong.effect.batch
import oolong.effect.none

/**
 * The payout method entry: the screens the outstanding requirements ask for (entity, bank,
 * personal information and address, or business information), then the submit that adds the
 * method, or replaces the user's method for the country.
 */
class PayoutPresentation @Inject constructor(
    private val effects: PayoutEffects,
    private val trackerEffects: TrackerEffects,
    private val errorHandler: PayoutApiErrorHandler,
) : OolongPresentation<PayoutMessage, PayoutModel, PayoutProps> {

    /**
     * Both loads start at once, and no reduce branch depends on which result comes first.
     */
    override val init: (PayoutModel) -> Effect<PayoutMessage> = { model ->
        batch(effects.loadExistingPayoutMethod(model.country), effects.loadAuthUser())
    }

    override val update: (PayoutMessage, PayoutModel) -> Pair<PayoutModel, Effect<PayoutMessage>> =
        { message, model -> reduce(message, model) }

    override val view: (PayoutModel, Dispatch<PayoutMessage>) -> PayoutProps =
        { model, dispatch -> PayoutProps.mapToProps(model, dispatch) }

    /**
     * Each branch returns the next model and the effect to run. When ExistingPayoutMethodLoaded
     * carries no method, the id becomes null but the funding type already in the model is kept.
     */
    private fun reduce(message: PayoutMessage, model: PayoutModel): Pair<PayoutModel, Effect<PayoutMessage>> =
        when (message) {
            is PayoutMessage.ExistingPayoutMethodLoaded -> model.copy(
                existingPayoutMethodId = message.method?.id,
                existingFundingType = message.method?.fundingType ?: model.existingFundingType,
            ) to none()

            is PayoutMessage.AuthUserLoaded -> {
                // Only names that are still empty are filled from the loaded user, so a late
                // result never overwrites what was typed. With no user, an empty name stays empty.
                val personal = model.personal
                model.copy(
                    personal = personal.copy(
                        firstName = personal.firstName.ifEmpty { message.user?.firstName.orEmpty() },
                        lastName = personal.lastName.ifEmpty { message.user?.lastName.orEmpty() },
                    )
                ) to none()
            }

            is PayoutMessage.UserSelectedEntityType -> model.copy(entityType = message.entityType) to none()

            is PayoutMessage.UserChangedInput -> change(model, message.input, message.value) to none()

            // The checks run in order: a tap during a save is ignored, the SUBMIT step saves, a
            // step with errors reveals them, and any other step advances.
            PayoutMessage.UserTappedContinue -> when {
                model.isSubmitting -> model to none()
                // The save gets the loaded method id, which is null if none was loaded. It also
                // clears any earlier attention message before the new attempt.
                model.step == PayoutStep.SUBMIT ->
                    model.copy(isSubmitting = true, needsAttention = null) to
                        effects.savePayoutMethod(model.existingPayoutMethodId, model.toRequest())
                // Errors exist before they are shown, so Continue on a step with errors only turns
                // showErrors on and keeps the step. Otherwise the step moves to nextStep, or to
                // SUBMIT when there is none, and errors are hidden again.
                model.errors.isNotEmpty() -> model.copy(showErrors = true) to none()
                else -> model.copy(step = model.nextStep ?: PayoutStep.SUBMIT, showErrors = false) to none()
            }

            // With no previous step, Back leaves the entry. Otherwise it steps back and clears the
            // shown errors and the attention message.
            PayoutMessage.UserTappedBack -> when (val previous = model.previousStep) {
                null -> model to effects.navigateBack()
                else -> model.copy(step = previous, showErrors = false, needsAttention = null) to none()
            }

            PayoutMessage.UserDismissedAttention -> model.copy(needsAttention = null) to none()

            is PayoutMessage.PayoutMethodSaved -> {
                // The verification link is passed on only when the requirements ask for identity
                // verification; otherwise finish gets null.
                val requirements = model.args.outstandingRequirements
                val verificationUrl = requirements?.verificationUrl?.takeIf { requirements.identityVerificationRequired }
                // still submitting: the entry leaves
                model to batch(
                    trackerEffects.trackPayoutUpdateSuccess(model),
                    effects.finish(verificationUrl),
                )
            }

            is PayoutMessage.PayoutMethodSaveFailed -> errorHandler.handle(model, message.failure)
        }

    /**
     * Writes one typed value into its part of the model. Bank-specific inputs apply only to the
     * matching bank kind, so a routing number typed while the bank is Canadian leaves the bank
     * unchanged.
     */
    private fun change(model: PayoutModel, input: PayoutInput, value: String): PayoutModel {
        val bank = model.bankModel
        val personal = model.personal
        val address = model.address
        return when (input) {
            PayoutInput.ROUTING_NUMBER -> model.copy(bankModel = (bank as? BankModel.UnitedStates)?.copy(routingNumber = value) ?: bank)
            PayoutInput.INSTITUTION_NUMBER -> model.copy(bankModel = (bank as? BankModel.Canada)?.copy(institutionNumber = value) ?: bank)
            PayoutInput.TRANSIT_NUMBER -> model.copy(bankModel = (bank as? BankModel.Canada)?.copy(transitNumber = value) ?: bank)
            // Both bank kinds hold account and confirmation numbers, so these update whichever
            // kind is present. The when lists both kinds, so any new kind must be added here.
            PayoutInput.ACCOUNT_NUMBER -> model.copy(
                bankModel = when (bank) {
                    is BankModel.UnitedStates -> bank.copy(accountNumber = value)
                    is BankModel.Canada -> bank.copy(accountNumber = value)
                }
            )
            PayoutInput.CONFIRM_ACCOUNT_NUMBER -> model.copy(
                bankModel = when (bank) {
                    is BankModel.UnitedStates -> bank.copy(confirmAccountNumber = value)
                    is BankModel.Canada -> bank.copy(confirmAccountNumber = value)
                }
            )
            PayoutInput.FIRST_NAME -> model.copy(personal = personal.copy(firstName = value))
            PayoutInput.LAST_NAME -> model.copy(personal = personal.copy(lastName = value))
            PayoutInput.BIRTHDAY -> model.copy(personal = personal.copy(birthday = value))
            // The address inputs are shared by the personal address and business screens, so both
            // write the same model.address.
            PayoutInput.LINE1 -> model.copy(address = address.copy(line1 = value))
            PayoutInput.LINE2 -> model.copy(address = address.copy(line2 = value))
            PayoutInput.CITY -> model.copy(address = address.copy(city = value))
            PayoutInput.STATE_PROVINCE -> model.copy(address = address.copy(stateProvince = value))
            PayoutInput.POSTAL_CODE -> model.copy(address = address.copy(postalCode = value))
            PayoutInput.LEGAL_NAME -> model.copy(business = model.business.copy(legalName = value))
            PayoutInput.TAX_ID_KIND -> model.copy(business = model.business.copy(taxIdKind = value))
        }
    }
}
