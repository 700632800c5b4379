/*
 * Holds the payout method entry as immutable state. PayoutModel keeps the args, the current step,
 * one sub-model per form and the submit state, and every change makes a copy. The args choose the
 * steps, the bank form and the business defaults by country. Each sub-model validates its own
 * inputs, and errors shows only those of the current step. toRequest sends only the parts the
 * requirements ask for.
 */
package com.galrotro.android.payout.presentation

import com.galrotro.android.utilities.datetime.BirthdayDates
import com.galrotro.contract.navigation.destination.PayoutCountry
import com.galrotro.contract.navigation.destination.PayoutNavDestination
import com.galrotro.contract.navigation.destination.PayoutUiOrigin
import com.galrotro.domain.common.model.payouts.PayoutAddress
import com.galrotro.domain.common.model.payouts.PayoutMethodEntityType
import com.galrotro.domain.common.model.payouts.PayoutMethodFundingType
import com.galrotro.domain.common.model.payouts.PayoutMethodRequest
import java.time.LocalDate
import java.time.format.DateTimeParseException

/** The screens of the payout method entry, in the order they are shown. */
enum class PayoutStep {
    /**
     * Only a new entry that needs identity shows this screen; otherwise entityType stays as the
     * args gave it.
     */
    ENTITY_SELECTION,
    BANK_INFORMATION,
    PERSONAL_INFORMATION,
    PERSONAL_ADDRESS,
    /**
     * Also holds the address inputs, because its errors add the address errors to the business
     * ones.
     */
    BUSINESS_INFORMATION,
    /**
     * Always last, since steps ends with it whatever the requirements.
     */
    SUBMIT,
}

/** Every input of the entry; [PayoutMessage.UserChangedInput] names the one typed into. */
enum class PayoutInput {
    ROUTING_NUMBER,
    INSTITUTION_NUMBER,
    TRANSIT_NUMBER,
    ACCOUNT_NUMBER,
    CONFIRM_ACCOUNT_NUMBER,
    FIRST_NAME,
    LAST_NAME,
    BIRTHDAY,
    LINE1,
    LINE2,
    CITY,
    STATE_PROVINCE,
    POSTAL_CODE,
    LEGAL_NAME,
    TAX_ID_KIND,
}

/** The bank form, one per payout country; the account number is checked against its confirmation. */
sealed class BankModel {
    /**
     * Both forms keep the account and its confirmation here, so errors and toRequest read them
     * without a cast.
     */
    abstract val accountNumber: String
    abstract val confirmAccountNumber: String

    data class UnitedStates(
        val routingNumber: String = "",
        override val accountNumber: String = "",
        override val confirmAccountNumber: String = "",
    ) : BankModel()

    /**
     * routing joins the two fields: institution 003 with transit 12345 gives 000312345.
     */
    data class Canada(
        val institutionNumber: String = "",
        val transitNumber: String = "",
        override val accountNumber: String = "",
        override val confirmAccountNumber: String = "",
    ) : BankModel()

    /** A Canadian bank is sent as the 9-digit EFT routing number: 0, institution, transit. */
    val routing: String
        get() = when (this) {
            is UnitedStates -> routingNumber
            is Canada -> "0$institutionNumber$transitNumber"
        }

    /**
     * Collects one message per failing input, and an empty map means the bank inputs are valid.
     * Each regex must match the whole text, so 8 routing digits fail, and so do 9 digits with a
     * space.
     */
    fun errors(): Map<PayoutInput, String> = buildMap {
        when (this@BankModel) {
            is UnitedStates -> if (!routingNumber.matches(Regex("\\d{9}"))) put(PayoutInput.ROUTING_NUMBER, "Enter the 9-digit routing number")
            is Canada -> {
                if (!institutionNumber.matches(Regex("\\d{3}"))) put(PayoutInput.INSTITUTION_NUMBER, "Enter the 3-digit institution number")
                if (!transitNumber.matches(Regex("\\d{5}"))) put(PayoutInput.TRANSIT_NUMBER, "Enter the 5-digit transit number")
            }
        }
        // Canadian accounts take 7 to 12 digits and US accounts 4 to 17. The same range also fills
        // the message, for example "of 7 to 12 digits".
        val digits = if (this@BankModel is Canada) 7..12 else 4..17
        // Nothing is trimmed first, so any space fails the digits check.
        if (!accountNumber.matches(Regex("\\d+")) || accountNumber.length !in digits) {
            put(PayoutInput.ACCOUNT_NUMBER, "Enter an account number of ${digits.first} to ${digits.last} digits")
        }
        if (confirmAccountNumber != accountNumber) put(PayoutInput.CONFIRM_ACCOUNT_NUMBER, "The account numbers do not match")
    }

    companion object {
        /**
         * Each country starts with an empty form of its own shape.
         */
        fun of(country: PayoutCountry): BankModel = when (country) {
            PayoutCountry.USA -> UnitedStates()
            PayoutCountry.CANADA -> Canada()
        }
    }
}

/** The holder of an individual's payout method. */
data class PersonalModel(
    val firstName: String = "",
    val lastName: String = "",
    /** yyyy-MM-dd. */
    val birthday: String = "",
) {
    /** [latestBirthday] is the latest birthday of a holder old enough to be paid. */
    fun errors(latestBirthday: LocalDate): Map<PayoutInput, String> = buildMap {
        if (firstName.isBlank()) put(PayoutInput.FIRST_NAME, "Enter your first name")
        if (lastName.isBlank()) put(PayoutInput.LAST_NAME, "Enter your last name")
        // LocalDate.parse accepts only ISO yyyy-MM-dd. A one-digit month or day fails to parse and
        // becomes null, which gives the format message.
        val date = try {
            LocalDate.parse(birthday)
        } catch (e: DateTimeParseException) {
            null
        }
        when {
            date == null -> put(PayoutInput.BIRTHDAY, "Enter your date of birth as YYYY-MM-DD")
            // isAfter is strict: a birthday equal to latestBirthday passes, and one a day later is
            // too young.
            date.isAfter(latestBirthday) -> put(PayoutInput.BIRTHDAY, "You must be at least 18 to be paid")
        }
    }
}

/** The address of the holder, or of the business. */
data class AddressModel(
    val line1: String = "",
    val line2: String = "",
    val city: String = "",
    val stateProvince: String = "",
    val postalCode: String = "",
) {
    /**
     * Checks the street, city, region code and postal code against the country's rules. line2 is
     * optional and never checked.
     */
    fun errors(country: PayoutCountry): Map<PayoutInput, String> = buildMap {
        if (line1.isBlank()) put(PayoutInput.LINE1, "Enter the street address")
        if (city.isBlank()) put(PayoutInput.CITY, "Enter the city")
        val regions = if (country == PayoutCountry.CANADA) CANADIAN_PROVINCES else US_STATES
        // The code is trimmed and uppercased first, so " qc " passes for Canada. A US state code
        // fails for Canada, and the reverse.
        if (stateProvince.trim().uppercase() !in regions) {
            put(PayoutInput.STATE_PROVINCE, if (country == PayoutCountry.CANADA) "Enter a province code, such as QC" else "Enter a state code, such as NY")
        }
        // Canada expects letter, digit, letter, an optional space, then digit, letter, digit, in
        // either case. The US expects five digits with an optional dash and four more, so
        // 12345-6789 passes and 1234 fails.
        val postal = if (country == PayoutCountry.CANADA) Regex("[A-Za-z]\\d[A-Za-z] ?\\d[A-Za-z]\\d") else Regex("\\d{5}(-\\d{4})?")
        if (!postalCode.trim().matches(postal)) {
            put(PayoutInput.POSTAL_CODE, if (country == PayoutCountry.CANADA) "Enter a postal code such as A1A 1A1" else "Enter a 5-digit ZIP code")
        }
    }

    /**
     * Runs no checks and only normalizes. It trims every line, turns a blank line2 into null and
     * uppercases the region and postal code, so a1a1a1 is sent as A1A1A1.
     */
    fun toRequest(country: PayoutCountry) = PayoutAddress(
        line1 = line1.trim(),
        line2 = line2.trim().ifEmpty { null },
        city = city.trim(),
        stateProvince = stateProvince.trim().uppercase(),
        postalCode = postalCode.trim().uppercase(),
        country = country.countryCode,
    )

    private companion object {
        val US_STATES = setOf(
            "AL", "AK", "AZ", "AR", "CA", "CO", "CT", "DE", "DC", "FL", "GA", "HI", "ID", "IL", "IN", "IA", "KS",
            "KY", "LA", "ME", "MD", "MA", "MI", "MN", "MS", "MO", "MT", "NE", "NV", "NH", "NJ", "NM", "NY", "NC",
            "ND", "OH", "OK", "OR", "PA", "RI", "SC", "SD", "TN", "TX", "UT", "VT", "VA", "WA", "WV", "WI", "WY",
        )
        val CANADIAN_PROVINCES = setOf("AB", "BC", "MB", "NB", "NL", "NS", "NT", "NU", "ON", "PE", "QC", "SK", "YT")
    }
}

/** A business holder: its legal name and the kind of its tax id (EIN in the US, BN in Canada). */
data class BusinessModel(
    val legalName: String = "",
    val taxIdKind: String = "",
) {
    fun errors(country: PayoutCountry): Map<PayoutInput, String> = buildMap {
        if (legalName.isBlank()) put(PayoutInput.LEGAL_NAME, "Enter the business's legal name")
        val kind = if (country == PayoutCountry.CANADA) "BN" else "EIN"
        // Only the kind is checked, after trimming and ignoring case: " ein " passes in the US,
        // and BN fails there.
        if (!taxIdKind.trim().equals(kind, ignoreCase = true)) put(PayoutInput.TAX_ID_KIND, "Businesses in this country use $kind")
    }

    companion object {
        /**
         * Starts with the country's kind already filled in, so the kind check passes unless the
         * user changes it.
         */
        fun of(country: PayoutCountry) = BusinessModel(taxIdKind = if (country == PayoutCountry.CANADA) "BN" else "EIN")
    }
}

/**
 * The payout method entry: which screens the outstanding requirements ask for, what the user typed
 * into each, and the method it replaces, if the user already has one for this country.
 */
data class PayoutModel(
    val args: PayoutNavDestination.Args,
    val entityType: PayoutMethodEntityType = args.entityType,
    val step: PayoutStep = firstStep(args),
    val bankModel: BankModel = BankModel.of(args.countryCode),
    val personal: PersonalModel = PersonalModel(),
    val address: AddressModel = AddressModel(),
    val business: BusinessModel = BusinessModel.of(args.countryCode),
    val existingPayoutMethodId: String? = null,
    val existingFundingType: PayoutMethodFundingType = args.localPayoutType ?: PayoutMethodFundingType.UNKNOWN,
    /** Errors are shown once the user tried to leave the screen. */
    val showErrors: Boolean = false,
    val isSubmitting: Boolean = false,
    /** What the API said was wrong with the last submit. */
    val needsAttention: String? = null,
    val latestBirthday: LocalDate = BirthdayDates.Impl().latestAllowed(),
) {
    val uiOrigin: PayoutUiOrigin get() = args.origin

    val country: PayoutCountry get() = args.countryCode

    /**
     * With no requirements in the args, both the bank and identity count as required.
     */
    val bankRequired: Boolean get() = args.outstandingRequirements?.bankAccountRequired ?: true

    val identityRequired: Boolean get() = args.outstandingRequirements?.identityRequired ?: true

    /** The screens this entry goes through; the requirements the sale reported pick them. */
    val steps: List<PayoutStep>
        get() = buildList {
            // Example with no requirements, for a new individual: ENTITY_SELECTION,
            // BANK_INFORMATION, PERSONAL_INFORMATION, PERSONAL_ADDRESS, SUBMIT. A bank-only edit
            // gives BANK_INFORMATION, SUBMIT.
            if (identityRequired && !args.isEditing) add(PayoutStep.ENTITY_SELECTION)
            if (bankRequired) add(PayoutStep.BANK_INFORMATION)
            if (identityRequired) {
                if (entityType == PayoutMethodEntityType.BUSINESS) {
                    add(PayoutStep.BUSINESS_INFORMATION)
                } else {
                    add(PayoutStep.PERSONAL_INFORMATION)
                    add(PayoutStep.PERSONAL_ADDRESS)
                }
            }
            add(PayoutStep.SUBMIT)
        }

    /** The errors of the inputs on the current screen. */
    val errors: Map<PayoutInput, String>
        get() = when (step) {
            PayoutStep.ENTITY_SELECTION, PayoutStep.SUBMIT -> emptyMap()
            PayoutStep.BANK_INFORMATION -> bankModel.errors()
            PayoutStep.PERSONAL_INFORMATION -> personal.errors(latestBirthday)
            PayoutStep.PERSONAL_ADDRESS -> address.errors(country)
            // The business and address inputs use different keys, so the merge loses no message.
            PayoutStep.BUSINESS_INFORMATION -> business.errors(country) + address.errors(country)
        }

    /**
     * indexOf gives -1 when the step is no longer in steps, for example after switching to
     * BUSINESS while on PERSONAL_ADDRESS. nextStep is then the first step and previousStep is
     * null. On SUBMIT, nextStep is null.
     */
    val nextStep: PayoutStep? get() = steps.getOrNull(steps.indexOf(step) + 1)

    val previousStep: PayoutStep? get() = steps.getOrNull(steps.indexOf(step) - 1)

    /** The method to save: the bank if it was asked for, the holder if identity was. */
    fun toRequest(): PayoutMethodRequest {
        // These Booleans shadow the business property, so the business form is read below as
        // this.business.
        val business = identityRequired && entityType == PayoutMethodEntityType.BUSINESS
        val individual = identityRequired && entityType == PayoutMethodEntityType.INDIVIDUAL
        // Each field is null unless its part was required. With bankRequired false, accountNumber
        // and routingNumber are null, and an INDIVIDUAL sends no legal name or tax kind.
        return PayoutMethodRequest(
            fundingType = when (country) {
                PayoutCountry.USA -> PayoutMethodFundingType.BANK_ACCOUNT_US
                PayoutCountry.CANADA -> PayoutMethodFundingType.BANK_ACCOUNT_CA
            },
            entityType = entityType,
            country = country.countryCode,
            accountNumber = bankModel.accountNumber.takeIf { bankRequired },
            routingNumber = bankModel.routing.takeIf { bankRequired },
            firstName = personal.firstName.trim().takeIf { individual },
            lastName = personal.lastName.trim().takeIf { individual },
            birthday = personal.birthday.trim().takeIf { individual },
            legalName = this.business.legalName.trim().takeIf { business },
            taxIdKind = this.business.taxIdKind.trim().uppercase().takeIf { business },
            address = address.toRequest(country).takeIf { identityRequired },
        )
    }

    companion object {
        /**
         * Builds a throwaway model with step fixed to SUBMIT, so the default step is not computed
         * again, and takes its first step. steps is never empty, since SUBMIT is always added.
         */
        fun firstStep(args: PayoutNavDestination.Args): PayoutStep = PayoutModel(args, step = PayoutStep.SUBMIT).steps.first()
    }
}
