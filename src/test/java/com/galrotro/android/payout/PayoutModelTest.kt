/*
 * Pure JVM checks of the payout model with no Android or network. They check how the outstanding
 * requirements and entity type choose the screen steps and the fields the request carries. They
 * also check the country rules for bank details, holder birthdays and addresses.
 */
package com.galrotro.android.payout

import com.galrotro.android.payout.presentation.AddressModel
import com.galrotro.android.payout.presentation.BankModel
import com.galrotro.android.payout.presentation.PayoutInput
import com.galrotro.android.payout.presentation.PayoutModel
import com.galrotro.android.payout.presentation.PayoutStep
import com.galrotro.android.payout.presentation.PersonalModel
import com.galrotro.contract.navigation.destination.PayoutCountry
import com.galrotro.contract.navigation.destination.PayoutNavDestination
import com.galrotro.contract.navigation.destination.PayoutUiOrigin
import com.galrotro.domain.common.model.payouts.PayoutMethodEntityType
import com.galrotro.domain.common.model.sales.PrelistOutstandingRequirements
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Which screens the outstanding requirements open, and the rules of the entered details. */
class PayoutModelTest {

    /**
     * Builds arguments for a ticket sale that is not an edit, defaulting to an individual in the
     * USA.
     */
    private fun args(
        requirements: PrelistOutstandingRequirements?,
        entityType: PayoutMethodEntityType = PayoutMethodEntityType.INDIVIDUAL,
        country: PayoutCountry = PayoutCountry.USA,
    ) = PayoutNavDestination.Args(
        countries = emptyList(),
        countryCode = country,
        entityType = entityType,
        isEditing = false,
        isFromOnboarding = false,
        outstandingRequirements = requirements,
        origin = PayoutUiOrigin.TICKET_SALE,
        localPayoutType = null,
    )

    @Test
    fun `the outstanding requirements pick the screens and what is sent`() {
        // Bank only: just bank information and submit, and the request carries no address.
        val bankOnly = PayoutModel(args(PrelistOutstandingRequirements(bankAccountRequired = true)))
        assertEquals(listOf(PayoutStep.BANK_INFORMATION, PayoutStep.SUBMIT), bankOnly.steps)
        assertNull(bankOnly.toRequest().address)

        // Identity only for an individual: entity choice, personal details, address and submit,
        // with no account number in the request.
        val identityOnly = PayoutModel(args(PrelistOutstandingRequirements(identityRequired = true)))
        assertEquals(
            listOf(PayoutStep.ENTITY_SELECTION, PayoutStep.PERSONAL_INFORMATION, PayoutStep.PERSONAL_ADDRESS, PayoutStep.SUBMIT),
            identityOnly.steps,
        )
        assertNull(identityOnly.toRequest().accountNumber)
        // Changing to a business replaces the personal details and address screens with the
        // business-information screen.
        assertEquals(
            listOf(PayoutStep.ENTITY_SELECTION, PayoutStep.BUSINESS_INFORMATION, PayoutStep.SUBMIT),
            identityOnly.copy(entityType = PayoutMethodEntityType.BUSINESS).steps,
        )

        // From the settings no sale reported requirements: every detail is asked for.
        assertEquals(
            listOf(PayoutStep.ENTITY_SELECTION, PayoutStep.BANK_INFORMATION, PayoutStep.PERSONAL_INFORMATION, PayoutStep.PERSONAL_ADDRESS, PayoutStep.SUBMIT),
            PayoutModel(args(null)).steps,
        )
    }

    @Test
    fun `bank, holder and address rules follow the country`() {
        // An 8-digit routing number is rejected, and account "1234" against confirmation "1235"
        // flags the confirmation field.
        assertEquals(
            setOf(PayoutInput.ROUTING_NUMBER, PayoutInput.CONFIRM_ACCOUNT_NUMBER),
            BankModel.UnitedStates("12345678", "1234", "1235").errors().keys,
        )
        // A 9-digit routing number with a matching account pair gives no errors.
        assertEquals(emptySet<PayoutInput>(), BankModel.UnitedStates("021000021", "1234", "1234").errors().keys)
        // A Canadian account has 7 to 12 digits, and goes out as the EFT routing number 0 + institution + transit.
        val canada = BankModel.Canada("001", "12345", "123456", "123456")
        assertEquals(setOf(PayoutInput.ACCOUNT_NUMBER), canada.errors().keys)
        // "0" + "001" + "12345" gives "000112345".
        assertEquals("000112345", canada.routing)

        // The latest birthday the holder rules accept in these checks.
        val latest = LocalDate.of(2008, 6, 1)
        // One day after the limit is rejected; the next line shows a month/day/year text is
        // rejected too.
        assertEquals(setOf(PayoutInput.BIRTHDAY), PersonalModel("Ana", "Lee", "2008-06-02").errors(latest).keys)
        assertEquals(setOf(PayoutInput.BIRTHDAY), PersonalModel("Ana", "Lee", "06/02/1990").errors(latest).keys)
        // The limit date itself, in year-month-day form, passes, so the bound is inclusive.
        assertEquals(emptySet<PayoutInput>(), PersonalModel("Ana", "Lee", "2008-06-01").errors(latest).keys)

        // An empty second address line is accepted; the same province and postal code pass for
        // Canada but are both rejected for the USA.
        val address = AddressModel("1 Rue Example", "", "Montreal", "QC", "H2X 1Y4")
        assertEquals(emptySet<PayoutInput>(), address.errors(PayoutCountry.CANADA).keys)
        assertEquals(setOf(PayoutInput.STATE_PROVINCE, PayoutInput.POSTAL_CODE), address.errors(PayoutCountry.USA).keys)
    }
}
