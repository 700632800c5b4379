/*
 * Calls TicketSaleRequirementsProps.mapToProps with hand-built prelist info and checks which case
 * it picks. Outstanding bank or identity requirements give MoreInformationRequired, and identity
 * verification alone gives IdentityVerificationRequired. Otherwise PayoutRequirementsSatisfied is
 * returned: Loading until the info has loaded, then Loaded with a button state.
 */
package com.galrotro.ticketsale

import com.galrotro.domain.common.model.sales.BulkPricePerTicketMode
import com.galrotro.domain.common.model.sales.BulkPriceRecommendation
import com.galrotro.domain.common.model.sales.BulkPrelistPriceDetails
import com.galrotro.domain.common.model.sales.PrelistInfo
import com.galrotro.domain.common.model.sales.PrelistOutstandingRequirements
import com.galrotro.domain.common.model.sales.PrelistPayoutDetails
import com.galrotro.domain.common.model.sales.PrelistPayoutMethodType
import com.galrotro.presentation.Async
import com.galrotro.ticketsale.presentation.TicketSaleRequirementsProps
import com.galrotro.ticketsale.presentation.TicketSaleRequirementsProps.PayoutRequirementsSatisfied
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TicketSaleRequirementsPropsTest {

    /**
     * The payout method used as the default selection.
     */
    private val payout = PrelistPayoutMethodType(id = "pm-1", countryCode = "US")

    /**
     * Wraps prelist info in Async.Success, by default with no outstanding requirements and a
     * maximum price of 200; a null maximum sets no upper limit.
     */
    private fun info(requirements: PrelistOutstandingRequirements = PrelistOutstandingRequirements(), maxPrice: Int? = 200) =
        Async.Success(
            PrelistInfo(
                priceDetails = BulkPrelistPriceDetails(maxPrice, null, BulkPricePerTicketMode.LISTING_PRICE, BulkPriceRecommendation(), false),
                payoutDetails = PrelistPayoutDetails(outstandingRequirements = requirements),
            )
        )

    /**
     * Defaults to a price of 100, a selected payout method and no update running. The quantity is
     * always 2, and the three callbacks do nothing.
     */
    private fun props(
        prelistInfo: Async<PrelistInfo, Nothing>,
        price: Int? = 100,
        selectedPayout: PrelistPayoutMethodType? = payout,
        updating: Boolean = false,
    ) = TicketSaleRequirementsProps.mapToProps(prelistInfo, price, 2, {}, {}, {}, updating, selectedPayout, null)

    @Test
    fun `outstanding bank or identity details come before identity verification`() {
        // With both a bank account and identity verification outstanding, the bank account case
        // wins and verification waits.
        val both = PrelistOutstandingRequirements(bankAccountRequired = true, identityVerificationRequired = true)
        assertTrue(props(info(both)) is TicketSaleRequirementsProps.MoreInformationRequired)
        assertTrue(props(info(PrelistOutstandingRequirements(identityRequired = true))) is TicketSaleRequirementsProps.MoreInformationRequired)
        assertTrue(props(info(PrelistOutstandingRequirements(identityVerificationRequired = true))) is TicketSaleRequirementsProps.IdentityVerificationRequired)
    }

    @Test
    fun `listing is enabled for a positive price up to the maximum with a payout method and no update running`() {
        fun enabled(p: TicketSaleRequirementsProps) = (p as PayoutRequirementsSatisfied.Loaded).buttonEnabled
        // 200 equals the maximum and is allowed; 201 is over it.
        assertTrue(enabled(props(info(), price = 200)))
        assertFalse(enabled(props(info(), price = 201)))
        // With no maximum set, even 5000 enables the button.
        assertTrue(enabled(props(info(maxPrice = null), price = 5000)))
        // A zero or missing price disables the button, as do a missing payout method and a running
        // update.
        assertFalse(enabled(props(info(), price = 0)))
        assertFalse(enabled(props(info(), price = null)))
        assertFalse(enabled(props(info(), selectedPayout = null)))
        assertFalse(enabled(props(info(), updating = true)))
    }

    @Test
    fun `until the prelist info has loaded the form shows loading with the given quantity`() {
        val loading = props(Async.Loading)
        assertTrue(loading is PayoutRequirementsSatisfied.Loading)
        // The quantity passed to mapToProps shows even while loading, and the button stays off.
        assertEquals(2, (loading as PayoutRequirementsSatisfied).quantity)
        assertFalse(loading.buttonEnabled)
    }
}
