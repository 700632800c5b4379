/*
 * Checks how failed or pending listing creations are retried and how a retried listing shows on
 * the results screen. The listing and model helpers build a Loaded state whose prelist events are
 * initial listings sharing one event and one pricing, with minimal preferences, so only the
 * listing statuses and the overall listings status vary between tests. RetryListingCreation is
 * built from a model and then invoked on one, returning the next model. The results props are
 * mapped from a listings status, the prelist events and an empty list, with a callback that does
 * nothing.
 */
package com.galrotro.android.bulkticketsale.presentation

import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleModel.Loaded.ListingsStatus
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleModel.PrelistEvent.ForListing
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleResultsScreenProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleResultsScreenProps.Displayed
import com.galrotro.android.contract.TicketGroupMeta
import com.galrotro.contract.navigation.destination.BulkTicketSaleNavDestination
import com.galrotro.domain.common.model.event.Event
import com.galrotro.domain.common.model.sales.BulkPricePerTicketMode
import com.galrotro.domain.common.model.sales.BulkSeatSelectionTicketPositionIds
import com.galrotro.domain.common.model.sales.BulkUserListingStatus
import com.galrotro.presentation.Async
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Test

class RetryListingCreationTest {

    /**
     * Shared by every listing; none of the assertions read its values.
     */
    private val pricing = BulkTicketSaleModel.EventPricing.PriceRequired(
        persistentListOf(), 40, null, false, null, null, BulkPricePerTicketMode.LISTING_PRICE, 200, null,
    )

    /**
     * The tickets are derived from the group name, so group a gets ticket t-a; id is the listing
     * id the retry either keeps or drops.
     */
    private fun listing(group: String, status: BulkUserListingStatus, id: Int) =
        ForListing.Initial(Event(id = 5001), group, listOf("t-$group"), pricing, status, id, null)

    private fun model(status: ListingsStatus, vararg events: ForListing) = BulkTicketSaleModel.Loaded(
        args = BulkTicketSaleNavDestination.Args(listOf(TicketGroupMeta("7001", 5001, listOf("9001"))), BulkTicketSaleNavDestination.UiOrigin.MyTickets),
        prelistEvents = events.toList(),
        preferences = BulkTicketSaleModel.Loaded.Preferences(
            BulkTicketSaleModel.Loaded.Preferences.Params(1, 1, emptyList(), emptyMap(), emptyMap(), emptyList(), false, emptyMap(), false),
            BulkTicketSaleModel.Loaded.Preferences.Selections.Initial(1, null, BulkSeatSelectionTicketPositionIds("", emptyList()), null),
        ),
        summaryAsync = Async.Uninitialized,
        listingsStatus = status,
        priceDisclaimer = BulkTicketSaleModel.Loaded.PriceDisclaimer.NoDisclaimer,
    )

    @Test
    fun `a retry resubmits every listing, keeping the ids of those that did not fail`() {
        // Listing a failed and listing b is still pending, under a status that allows a retry and
        // is not yet retrying.
        val before = model(
            ListingsStatus.Results.Retriable.AllFailedOrPending(retrying = false),
            listing("a", BulkUserListingStatus.FAILED, 11),
            listing("b", BulkUserListingStatus.PENDING_CREATION, 12),
        )
        // The retry turns every listing into a Retry entry, not only the failed one, and marks the
        // overall status as retrying.
        val after = RetryListingCreation(before).invoke(before) as BulkTicketSaleModel.Loaded

        assertEquals(ListingsStatus.Results.Retriable.AllFailedOrPending(retrying = true), after.listingsStatus)
        val retries = after.prelistEvents.map { it as ForListing.Retry }
        // The failed listing loses its id while the pending one keeps 12.
        assertEquals(listOf(null, 12), retries.map { it.listingId })
        // Each entry keeps its old status, and all entries get PENDING_CREATION as their retry
        // status.
        assertEquals(listOf(BulkUserListingStatus.FAILED, BulkUserListingStatus.PENDING_CREATION), retries.map { it.status })
        assertEquals(setOf(BulkUserListingStatus.PENDING_CREATION), retries.map { it.retryStatus }.toSet())
    }

    @Test(expected = IllegalStateException::class)
    fun `listings that all went live cannot be retried`() {
        // Successful is not a retriable status, so applying the retry throws
        // IllegalStateException.
        val done = model(ListingsStatus.Results.Successful, listing("a", BulkUserListingStatus.ACTIVE, 11))
        RetryListingCreation(done).invoke(done)
    }

    @Test
    fun `a listing that went live on its retry counts and shows as live, not as pending`() {
        // Its old status is PENDING_CREATION, but its retry status is ACTIVE.
        val retried = ForListing.Retry(Event(id = 5001), "a", listOf("t-a"), pricing, BulkUserListingStatus.PENDING_CREATION, 11, BulkUserListingStatus.ACTIVE, null)
        // The retry status decides where it goes, so it counts as live while listing b stays
        // pending. That leaves one of each, and the header counts one success.
        val props = BulkTicketSaleResultsScreenProps.mapToProps(
            ListingsStatus.Results.Retriable.AllSuccessOrPending(retrying = false),
            listOf(retried, listing("b", BulkUserListingStatus.PENDING_CREATION, 12)),
            persistentListOf(),
        ) {} as Displayed

        assertEquals(1, (props.headerProps as Displayed.BulkResultsHeaderProps.WithFaqLink.AllSuccessOrPending).successfulListingCount)
        assertEquals(1, props.successfulListingsProps.size)
        assertEquals(1, props.pendingListingsProps.size)
    }
}
