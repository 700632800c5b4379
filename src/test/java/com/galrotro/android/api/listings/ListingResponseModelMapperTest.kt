/*
 * Robolectric tests of ListingResponseModelMapper, which takes an ApiListingResponse in its
 * constructor and exposes listings, returnPolicy and pills. The apiListing and response builders
 * fill every API field with fixed values and take a few parameters, so each test changes only what
 * it checks. The tests cover construction that fails, the choice of return policy, the base price,
 * seat location, marks, seat views, collections, and a Parcel round trip of the mapped result.
 */
package com.galrotro.android.api.listings

import android.os.Parcel
import com.galrotro.android.api.listings.model.AffirmEligibility
import com.galrotro.android.api.listings.model.ApiAvailability
import com.galrotro.android.api.listings.model.ApiDealQuality
import com.galrotro.android.api.listings.model.ApiListing
import com.galrotro.android.api.listings.model.ApiListingResponse
import com.galrotro.android.api.listings.model.ApiMark
import com.galrotro.android.api.listings.model.ApiMarket
import com.galrotro.android.api.listings.model.ApiPillFilter
import com.galrotro.android.api.listings.model.ApiReturnPolicy
import com.galrotro.android.api.listings.model.ListingsResponse
import com.galrotro.android.api.listings.model.MarketCharacteristics
import com.galrotro.android.api.listings.model.PillData
import com.galrotro.android.api.listings.model.PrimaryListingFilterConfig
import com.galrotro.android.api.listings.model.ReturnPolicy
import com.galrotro.android.api.listings.model.SeatLocation
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ListingResponseModelMapperTest {

    /**
     * Row defaults to empty; its lowercased form feeds normalizedRow and mapKey, so a row of F
     * gives f. Every listing has quantity 4 with splits of 2 and 4.
     */
    private fun apiListing(id: String, row: String = "", verifiedPrimary: Boolean = false, collections: List<Long>? = null) = ApiListing(
        dealQuality = ApiDealQuality(absolute = 0.7, expectedValue = 0.4), deliveryMethod = "mobile",
        displayPrice = BigDecimal("50"), displayFees = BigDecimal("10"), fees = BigDecimal("45"),
        groupRanking = 1, groupingKey = "g$id", hidden = 0, id = id, inHandDateString = "2026-12-01", instantDownload = 0,
        isEligibleForPromo = false, isEticket = true, isLimitedView = false, isGalroTroCheckoutOnly = false, isSeatInfo = false,
        isVerifiedPrimary = verifiedPrimary, isWheelchairAccessible = false, mapKey = "s:101 r:${row.lowercase()}", market = "resale",
        normalizedRow = row.lowercase(), normalizedSection = "101", pickupOnly = 0, price = BigDecimal("45"), priceFees = BigDecimal("5"),
        quantity = 4, galroTroBasePrice = BigDecimal("55"), galroTroDisplayPrice = BigDecimal("60"), galroTroFees = BigDecimal("10"),
        shippingFee = BigDecimal.ZERO, splitType = "default", splits = listOf(2, 4), standingRoomOnly = 0, stockType = "eticket",
        unnormalizedRow = row, unnormalizedSection = "Sec 101", spatialCollectionIds = collections,
    )

    private fun response(
        listings: List<ApiListing>,
        markets: List<ApiMarket>? = listOf(ApiMarket(id = 7, name = "resale", displayName = "Resale", marketCharacteristics = MarketCharacteristics(isPrimary = false))),
        displayReturnPolicyId: Long? = null,
        returnIneligibleText: String? = null,
        pills: List<ApiPillFilter>? = null,
    ) = ApiListingResponse(
        affirmEligibility = AffirmEligibility(), availability = ApiAvailability(), bucketLabels = mapOf("4" to "Great deal"),
        displayReturnPolicyId = displayReturnPolicyId, experiments = emptyList(), isBestSeatSortEnabled = true, isDealQuality = true,
        isPromoCodesEnabled = false, listings = listings, markets = markets, marks = listOf(ApiMark("is_verified", "https://images.example/v.png")),
        pills = pills, pluralBucketLabels = emptyMap(), prettySellerNames = mapOf("resale" to "Fan resale"),
        primaryListingFilter = PrimaryListingFilterConfig(), returnIneligibleText = returnIneligibleText,
        returnPolicies = listOf(ApiReturnPolicy("Returns", "2026-12-20T18:00:00", "https://help.example/returns", 3, "body", "summary", "Returnable")),
        seatviews = mapOf("640" to mapOf("101" to "https://images.example/101-640.jpg")),
        staticMapUriFormats = mapOf("row" to "row/{key}", "section" to "section/{key}"), shouldRedirectToMobileWeb = null,
    )

    @Test
    fun `listings without markets cannot be mapped, an empty response can`() {
        // A listing needs its market, so construction throws IllegalStateException when markets is
        // null. With no listings, no market is looked up and mapping succeeds.
        assertThrows(IllegalStateException::class.java) { ListingResponseModelMapper(response(listOf(apiListing("1")), markets = null)) }
        assertEquals(emptyList<Any>(), ListingResponseModelMapper(response(emptyList(), markets = null)).listings)
    }

    @Test
    fun `the return policy id wins over the ineligible text, an unknown id is refused`() {
        // When both an id and ineligible text are set, the id wins.
        val eligible = ListingResponseModelMapper(response(emptyList(), displayReturnPolicyId = 3, returnIneligibleText = "No returns")).returnPolicy
        assertEquals(3L, (eligible as ReturnPolicy.Eligible).id)
        assertEquals(ReturnPolicy.Ineligible("No returns"), ListingResponseModelMapper(response(emptyList(), returnIneligibleText = "No returns")).returnPolicy)
        // Ineligible text that is empty maps to DontShow rather than to Ineligible.
        assertEquals(ReturnPolicy.DontShow, ListingResponseModelMapper(response(emptyList(), returnIneligibleText = "")).returnPolicy)
        // An id that is not in returnPolicies makes construction throw IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { ListingResponseModelMapper(response(emptyList(), displayReturnPolicyId = 9)) }
    }

    @Test
    fun `a listing's base price is its price, not its fees`() {
        // fees is set to 12 so that basePrice can only match 45 if it comes from price.
        val listing = ListingResponseModelMapper(response(listOf(apiListing("1").copy(fees = BigDecimal("12"))))).listings.single()
        assertEquals(BigDecimal("45"), listing.pricing.basePrice)
    }

    @Test
    fun `listings get their seat location, mark, seat views and collections, and the result survives a parcel`() {
        val pills = listOf(
            ApiPillFilter.SpatialCollection(id = 12, display = "Club"),
            ApiPillFilter.Other(id = 13, display = "Something new"),
        )
        // Listing 1 has no row and no collections. Listing 2 has row F, is verified primary and
        // lists collections 12 and 99.
        val mapped = ListingResponseModelMapper(
            response(listOf(apiListing("1"), apiListing("2", row = "F", verifiedPrimary = true, collections = listOf(12, 99))), pills = pills)
        )
        // The mapped listings keep the order of the input listings.
        val (sectionOnly, withRow) = mapped.listings

        // A blank row gives a Section location instead of SectionAndRow.
        assertEquals(SeatLocation.Section("101", "101", "Sec 101"), sectionOnly.seatLocation)
        assertEquals("f", (withRow.seatLocation as SeatLocation.SectionAndRow).rowKey)
        // Only the verified-primary listing gets the is_verified mark.
        assertNull(sectionOnly.mark)
        assertEquals("https://images.example/v.png", withRow.mark?.url)
        // The thumbnail comes from the 640 seat-view entry for section 101.
        assertEquals("https://images.example/101-640.jpg", withRow.seatViews?.thumbnailUrl)
        assertEquals("Fan resale", withRow.market.prettySellerName)
        // The Other pill is dropped, and only the spatial collection remains, as
        // PillData.Collection.
        assertEquals(listOf(PillData.Collection(12)), mapped.pills.map { it.data })
        // Of ids 12 and 99, only 12 matches a pill, so the set holds just that one.
        assertEquals(setOf(PillData.Collection(12)), withRow.collections)

        val parcel = Parcel.obtain()
        mapped.writeToParcel(parcel, 0)
        // Rewinds the parcel so it is read from the start of what was written.
        parcel.setDataPosition(0)
        assertEquals(mapped, ListingsResponse.CREATOR.createFromParcel(parcel))
        // Returns the parcel to the pool once the comparison is done.
        parcel.recycle()
    }
}
