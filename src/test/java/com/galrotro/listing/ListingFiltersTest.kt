/*
 * Runs ListingFiltersControllerImpl on a mapped API response and checks that it sorts by price or
 * by deal score and narrows listings to a price range. apiListing builds listings that differ only
 * in id and grouping key. The test then rewrites each mapped listing's base price and deal score
 * so the orderings can be told apart. Listings reach the controller through listingsSource, and
 * changes go in through setSort and setPrices. filteredListings is read after each change. Both
 * schedulers are trampoline, and the PricingHelper object decides which price the sort and the
 * range compare.
 */
package com.galrotro.listing

import com.galrotro.android.api.listings.ListingResponseModelMapper
import com.galrotro.android.api.listings.model.AffirmEligibility
import com.galrotro.android.api.listings.model.ApiAvailability
import com.galrotro.android.api.listings.model.ApiDealQuality
import com.galrotro.android.api.listings.model.ApiListing
import com.galrotro.android.api.listings.model.ApiListingResponse
import com.galrotro.android.api.listings.model.ApiMarket
import com.galrotro.android.api.listings.model.DealQuality
import com.galrotro.android.api.listings.model.Listing
import com.galrotro.android.api.listings.model.MarketCharacteristics
import com.galrotro.android.api.listings.model.PrimaryListingFilterConfig
import com.galrotro.android.contract.Logger
import com.galrotro.domain.common.model.event.Event
import com.galrotro.domain.common.model.event.ListingSortMethod
import com.galrotro.listing.helper.PricingHelper
import com.galrotro.listing.helper.PricingOption
import com.galrotro.listing.mapbox.PromoCodeEligiblePinningController
import com.galrotro.listing.mapbox.event.ListingFiltersControllerImpl
import com.galrotro.listing.mapbox.event.ListingSeatTypesController
import com.galrotro.listing.mapbox.event.ListingsPackagesController
import com.galrotro.listing.model.listing.CurrentMinMaxPrice
import com.galrotro.listing.model.listing.LegacyListing
import com.galrotro.listing.util.EventUserPreferences
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ListingFiltersTest {

    /**
     * Every field is fixed except id and groupingKey, so any order the test sees comes only from
     * the values set later.
     */
    private fun apiListing(id: String) = ApiListing(
        dealQuality = ApiDealQuality(absolute = 0.5, expectedValue = 0.5), deliveryMethod = "mobile",
        displayPrice = BigDecimal("50"), displayFees = BigDecimal("10"), fees = BigDecimal("45"),
        groupRanking = 1, groupingKey = "g$id", hidden = 0, id = id, inHandDateString = "2026-12-01", instantDownload = 0,
        isEligibleForPromo = false, isEticket = true, isLimitedView = false, isGalroTroCheckoutOnly = false, isSeatInfo = false,
        isVerifiedPrimary = false, isWheelchairAccessible = false, mapKey = "s:101 r:a", market = "resale",
        normalizedRow = "a", normalizedSection = "101", pickupOnly = 0, price = BigDecimal("45"), priceFees = BigDecimal("5"),
        quantity = 4, galroTroBasePrice = BigDecimal("55"), galroTroDisplayPrice = BigDecimal("60"), galroTroFees = BigDecimal("10"),
        shippingFee = BigDecimal.ZERO, splitType = "default", splits = listOf(2, 4), standingRoomOnly = 0, stockType = "eticket",
        unnormalizedRow = "A", unnormalizedSection = "Sec 101", spatialCollectionIds = null,
    )

    /** Base price, or the all-in price under AIP. */
    private val pricingHelper = object : PricingHelper {
        // Starts as BASE, so getListingPrice returns displayBasePrice and the price sort and range
        // act on the values that with() sets.
        override var pricingOption = PricingOption.BASE
        override fun getListingPrice(listing: Listing): BigDecimal =
            if (pricingOption == PricingOption.AIP) listing.pricing.displayAllInPrice else listing.pricing.displayBasePrice
        // Legacy listings report their own price whatever the pricing option.
        override fun getLegacyListingPrice(listing: LegacyListing) = listing.price
        override fun getGaListingPrice(listing: LegacyListing) = listing.price
    }

    private val noLogger = object : Logger {
        override fun d(tag: String, message: String) = Unit
        override fun i(tag: String, message: String) = Unit
        override fun w(tag: String, message: String) = Unit
        override fun e(tag: String, message: String, throwable: Throwable?) = Unit
    }

    @Test
    fun `listings are sorted by price or deal score and a price range filters them`() {
        // The mapper turns the API response into the domain response with listings 1, 2 and 3;
        // only its listings are read below.
        val mapped = ListingResponseModelMapper(ApiListingResponse(
            affirmEligibility = AffirmEligibility(), availability = ApiAvailability(), bucketLabels = emptyMap(),
            displayReturnPolicyId = null, experiments = emptyList(), isBestSeatSortEnabled = true, isDealQuality = true,
            isPromoCodesEnabled = false, listings = listOf(apiListing("1"), apiListing("2"), apiListing("3")),
            markets = listOf(ApiMarket(id = 7, name = "resale", displayName = "Resale", marketCharacteristics = MarketCharacteristics(isPrimary = false))),
            marks = emptyList(), pills = null, pluralBucketLabels = emptyMap(), prettySellerNames = emptyMap(),
            primaryListingFilter = PrimaryListingFilterConfig(), returnIneligibleText = null, returnPolicies = emptyList(),
            seatviews = emptyMap(), staticMapUriFormats = mapOf("row" to "row/{key}", "section" to "section/{key}"), shouldRedirectToMobileWeb = null,
        ))
        // cheap but a poor deal, mid price and the best deal, dear and a fair deal
        fun Listing.with(price: Int, score: Double) =
            copy(pricing = pricing.copy(displayBasePrice = BigDecimal(price)), dealQuality = DealQuality(absolute = score, expectedValue = score))
        // Destructuring goes by position, so cheap, mid and dear are listings 1, 2 and 3.
        val (cheap, mid, dear) = mapped.listings
        // The listings are given as dear, cheap, mid, so neither order checked below matches the
        // input order.
        val response = mapped.copy(listings = listOf(dear.with(90, 0.5), cheap.with(30, 0.1), mid.with(60, 0.9)))

        // The initial sort comes from EventUserPreferences as SORT_BY_PRICE; the pinning, packages
        // and seat-type controllers start with no state.
        val controller = ListingFiltersControllerImpl(
            listingsSource = Observable.just(response),
            eventUserPreferences = EventUserPreferences(listingSortMethod = ListingSortMethod.SORT_BY_PRICE),
            pricingHelper = pricingHelper,
            promoCodeEligiblePinningController = PromoCodeEligiblePinningController(),
            workScheduler = Schedulers.trampoline(),
            publishScheduler = Schedulers.trampoline(),
            logger = noLogger,
            listingsPackagesController = ListingsPackagesController(),
            listingSeatTypesController = ListingSeatTypesController(),
            eventSource = Single.just(Event()),
        )
        // Reads filteredListings again and again until it yields the expected ids or five seconds
        // pass. It returns the last ids read, so a mismatch shows in the assertion instead of
        // hanging. Each read also times out after five seconds if nothing is emitted.
        fun shownIds(expected: List<String>): List<String> {
            val deadline = System.currentTimeMillis() + 5_000
            var ids: List<String>
            do {
                ids = controller.filteredListings().timeout(5, TimeUnit.SECONDS).blockingFirst().map { it.id }
                if (ids == expected) break
                // A short pause between reads gives a later sort or price change time to reach the
                // stream.
                Thread.sleep(20)
            } while (System.currentTimeMillis() < deadline)
            return ids
        }

        // By base price, 30, 60 and 90, the order is cheap, mid, dear.
        assertEquals(listOf(cheap.id, mid.id, dear.id), shownIds(listOf(cheap.id, mid.id, dear.id)))
        controller.setSort(ListingSortMethod.SORT_BY_DEAL_SCORE)
        // By deal score, 0.9, 0.5 and 0.1, the order is mid, dear, cheap.
        assertEquals(listOf(mid.id, dear.id, cheap.id), shownIds(listOf(mid.id, dear.id, cheap.id)))
        controller.setPrices(CurrentMinMaxPrice(min = BigDecimal(50), max = BigDecimal(80)))
        // The range 50 to 80 keeps only mid at 60, while cheap at 30 and dear at 90 fall outside
        // it.
        assertEquals(listOf(mid.id), shownIds(listOf(mid.id)))
    }
}
