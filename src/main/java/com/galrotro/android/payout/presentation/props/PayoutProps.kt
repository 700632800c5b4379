/*
 * Turns a PayoutModel into the screen description the composables draw, binding every callback to
 * dispatch so user actions come back as PayoutMessages. mapToProps picks one InputSectionProps for
 * the current step and pairs each value with its error only once showErrors is set. It also fills
 * in the step counter and the attention message shared by all steps. summary builds the review
 * lines shown on the SUBMIT step.
 */
package com.galrotro.android.payout.presentation.props

import com.galrotro.android.payout.presentation.AddressModel
import com.galrotro.android.payout.presentation.BankModel
import com.galrotro.android.payout.presentation.PayoutInput
import com.galrotro.android.payout.presentation.PayoutMessage
import com.galrotro.android.payout.presentation.PayoutModel
import com.galrotro.android.payout.presentation.PayoutStep
import com.galrotro.android.sdk.payout.Field
import com.galrotro.contract.navigation.destination.PayoutCountry
import com.galrotro.domain.common.model.payouts.PayoutMethodEntityType
import oolong.Dispatch

/** What the API reported about the last submit, shown until the user dismisses it. */
sealed interface NeedsAttention {
    /**
     * None stands for no message, so the screen never handles a null; mapToProps maps a null
     * needsAttention to it.
     */
    data object None : NeedsAttention
    data class Message(val text: String) : NeedsAttention
}

/** One input of a screen: what it is, what the user typed with its error, and where typing goes. */
data class InputProps(
    val input: PayoutInput,
    val field: Field,
    val onChange: (String) -> Unit,
)

/** The screen of the entry now shown. */
sealed interface InputSectionProps {
    /** The inputs in the order the screen shows them. */
    val inputs: List<InputProps> get() = emptyList()

    /**
     * Has no text inputs, so it keeps the empty inputs default; the choice goes out through
     * onSelect.
     */
    data class EntitySelection(
        val selected: PayoutMethodEntityType,
        val onSelect: (PayoutMethodEntityType) -> Unit,
    ) : InputSectionProps

    /**
     * mapToProps supplies inputs already ordered: the country's bank number fields first, then the
     * account and confirmation numbers.
     */
    data class BankInformation(
        val country: PayoutCountry,
        override val inputs: List<InputProps>,
    ) : InputSectionProps

    data class PersonalInformation(
        override val inputs: List<InputProps>,
    ) : InputSectionProps

    data class PersonalAddress(
        val country: PayoutCountry,
        override val inputs: List<InputProps>,
    ) : InputSectionProps

    /**
     * Carries each field and its callback separately. The inputs getter below regroups them so the
     * shared input rendering can draw this screen too.
     */
    data class BusinessInformation(
        val country: PayoutCountry,
        val taxIdKind: Field,
        val legalName: Field,
        val line1: Field,
        val line2: Field,
        val city: Field,
        val postalCode: Field,
        val stateProvince: Field,
        val onTaxIdKindChange: (String) -> Unit,
        val onLegalNameChange: (String) -> Unit,
        val onLine1Change: (String) -> Unit,
        val onLine2Change: (String) -> Unit,
        val onCityChange: (String) -> Unit,
        val onPostalCodeChange: (String) -> Unit,
        val onStateProvinceChange: (String) -> Unit,
        val onContinue: () -> Unit,
        val onBack: () -> Unit,
        val onDismissAttention: () -> Unit,
        val needsAttention: NeedsAttention,
        val isSubmitting: Boolean,
        val onClose: () -> Unit,
    ) : InputSectionProps {
        /**
         * Built anew on each read, in screen order: legal name and tax id kind first, then the
         * address fields, with state or province before postal code.
         */
        override val inputs: List<InputProps>
            get() = listOf(
                InputProps(PayoutInput.LEGAL_NAME, legalName, onLegalNameChange),
                InputProps(PayoutInput.TAX_ID_KIND, taxIdKind, onTaxIdKindChange),
                InputProps(PayoutInput.LINE1, line1, onLine1Change),
                InputProps(PayoutInput.LINE2, line2, onLine2Change),
                InputProps(PayoutInput.CITY, city, onCityChange),
                InputProps(PayoutInput.STATE_PROVINCE, stateProvince, onStateProvinceChange),
                InputProps(PayoutInput.POSTAL_CODE, postalCode, onPostalCodeChange),
            )
    }

    /** The entered details to confirm; [summary] holds one line per detail, account numbers masked. */
    data class Submit(
        val summary: List<String>,
    ) : InputSectionProps
}

/** The payout method entry's screen: its section, its place in the flow, and the buttons. */
data class PayoutProps(
    val step: PayoutStep,
    val stepNumber: Int,
    val stepCount: Int,
    val section: InputSectionProps,
    val needsAttention: NeedsAttention,
    val isSubmitting: Boolean,
    val onContinue: () -> Unit,
    val onBack: () -> Unit,
    val onDismissAttention: () -> Unit,
) {
    companion object {
        /**
         * Runs on every view call, so the lambdas and lists built here are fresh each time and
         * hold no state of their own.
         */
        fun mapToProps(model: PayoutModel, dispatch: Dispatch<PayoutMessage>): PayoutProps {
            // Errors are hidden until Continue has once found errors; while showErrors is false,
            // every field's error is null.
            val errors = if (model.showErrors) model.errors else emptyMap()
            fun field(input: PayoutInput, value: String) = Field(value, errors[input])
            // Each input's callback sends UserChangedInput with the typed text, and change in the
            // presentation writes that text into the model.
            fun input(input: PayoutInput, value: String) =
                InputProps(input, field(input, value)) { dispatch(PayoutMessage.UserChangedInput(input, it)) }
            fun change(input: PayoutInput): (String) -> Unit = { dispatch(PayoutMessage.UserChangedInput(input, it)) }
            val onContinue = { dispatch(PayoutMessage.UserTappedContinue) }
            val onBack = { dispatch(PayoutMessage.UserTappedBack) }
            val onDismiss = { dispatch(PayoutMessage.UserDismissedAttention) }
            val attention = model.needsAttention?.let { NeedsAttention.Message(it) } ?: NeedsAttention.None
            val address = model.address
            // Used by the PERSONAL_ADDRESS step; the business step builds the same address fields
            // one by one.
            val addressInputs = listOf(
                input(PayoutInput.LINE1, address.line1),
                input(PayoutInput.LINE2, address.line2),
                input(PayoutInput.CITY, address.city),
                input(PayoutInput.STATE_PROVINCE, address.stateProvince),
                input(PayoutInput.POSTAL_CODE, address.postalCode),
            )
            val section = when (model.step) {
                PayoutStep.ENTITY_SELECTION -> InputSectionProps.EntitySelection(model.entityType) {
                    dispatch(PayoutMessage.UserSelectedEntityType(it))
                }
                // US accounts show a routing number and Canadian ones show institution and transit
                // numbers. The account and confirmation inputs follow for both.
                PayoutStep.BANK_INFORMATION -> InputSectionProps.BankInformation(
                    model.country,
                    when (val bank = model.bankModel) {
                        is BankModel.UnitedStates -> listOf(input(PayoutInput.ROUTING_NUMBER, bank.routingNumber))
                        is BankModel.Canada -> listOf(
                            input(PayoutInput.INSTITUTION_NUMBER, bank.institutionNumber),
                            input(PayoutInput.TRANSIT_NUMBER, bank.transitNumber),
                        )
                    } + listOf(
                        input(PayoutInput.ACCOUNT_NUMBER, model.bankModel.accountNumber),
                        input(PayoutInput.CONFIRM_ACCOUNT_NUMBER, model.bankModel.confirmAccountNumber),
                    ),
                )
                PayoutStep.PERSONAL_INFORMATION -> InputSectionProps.PersonalInformation(
                    listOf(
                        input(PayoutInput.FIRST_NAME, model.personal.firstName),
                        input(PayoutInput.LAST_NAME, model.personal.lastName),
                        input(PayoutInput.BIRTHDAY, model.personal.birthday),
                    )
                )
                PayoutStep.PERSONAL_ADDRESS -> InputSectionProps.PersonalAddress(model.country, addressInputs)
                // onClose is the same Back action, so closing this screen goes back a step or
                // leaves the entry.
                PayoutStep.BUSINESS_INFORMATION -> InputSectionProps.BusinessInformation(
                    country = model.country,
                    taxIdKind = field(PayoutInput.TAX_ID_KIND, model.business.taxIdKind),
                    legalName = field(PayoutInput.LEGAL_NAME, model.business.legalName),
                    line1 = field(PayoutInput.LINE1, address.line1),
                    line2 = field(PayoutInput.LINE2, address.line2),
                    city = field(PayoutInput.CITY, address.city),
                    postalCode = field(PayoutInput.POSTAL_CODE, address.postalCode),
                    stateProvince = field(PayoutInput.STATE_PROVINCE, address.stateProvince),
                    onTaxIdKindChange = change(PayoutInput.TAX_ID_KIND),
                    onLegalNameChange = change(PayoutInput.LEGAL_NAME),
                    onLine1Change = change(PayoutInput.LINE1),
                    onLine2Change = change(PayoutInput.LINE2),
                    onCityChange = change(PayoutInput.CITY),
                    onPostalCodeChange = change(PayoutInput.POSTAL_CODE),
                    onStateProvinceChange = change(PayoutInput.STATE_PROVINCE),
                    onContinue = onContinue,
                    onBack = onBack,
                    onDismissAttention = onDismiss,
                    needsAttention = attention,
                    isSubmitting = model.isSubmitting,
                    onClose = onBack,
                )
                PayoutStep.SUBMIT -> InputSectionProps.Submit(summary(model))
            }
            // stepNumber is one-based. With steps ENTITY_SELECTION, BANK_INFORMATION, SUBMIT and
            // the bank step current, it is 2 of 3; a step missing from steps would give 0.
            return PayoutProps(
                step = model.step,
                stepNumber = model.steps.indexOf(model.step) + 1,
                stepCount = model.steps.size,
                section = section,
                needsAttention = attention,
                isSubmitting = model.isSubmitting,
                onContinue = onContinue,
                onBack = onBack,
                onDismissAttention = onDismiss,
            )
        }

        /**
         * Lists only what the requirements asked for: the bank line when a bank is required, and
         * the name and address when identity is.
         */
        private fun summary(model: PayoutModel): List<String> = buildList {
            if (model.bankRequired) {
                // takeLast keeps the last four characters, so 123456789 gives 6789; a number
                // shorter than four is shown whole.
                add("Bank account ending in ${model.bankModel.accountNumber.takeLast(4)}")
            }
            if (model.identityRequired) {
                when (model.entityType) {
                    // trim drops the space when one name is empty, so first name Ana with an empty
                    // last name gives Ana.
                    PayoutMethodEntityType.INDIVIDUAL -> add("${model.personal.firstName} ${model.personal.lastName}".trim())
                    PayoutMethodEntityType.BUSINESS -> add(model.business.legalName)
                }
                add(addressLine(model.address))
            }
        }

        private fun addressLine(address: AddressModel) =
            listOf(address.line1, address.line2, address.city, address.stateProvince, address.postalCode)
                .filter { it.isNotBlank() }
                .joinToString(", ")
    }
}
