/*
 * Checks the legacy listing filters as plain predicates, and the packages controller that merges
 * package lists from successive responses. listing() builds listings that differ only in id, price
 * type, package title and the ADA and obstructed-view flags. filters() wraps the given package and
 * seat-type metas with every other filter setting fixed. The predicates are called on one listing
 * at a time. The controller is fed responses and user updates in order and then read through its
 * streams.
 */
package com.galrotro.listing

import com.galrotro.domain.common.model.event.ListingSortMethod
import com.galrotro.listing.helper.LegacyListingFilters
import com.galrotro.listing.helper.LegacyPriceTypeFilterer
import com.galrotro.listing.helper.PricingOption
import com.galrotro.listing.mapbox.LegacyListingsPackagesController
import com.galrotro.listing.mapbox.LegacySeatTypesFilterer
import com.galrotro.listing.model.listing.LegacyListing
import com.galrotro.listing.model.listing.LegacyListing.LegacyPackagePriceType
import com.galrotro.listing.model.listing.LegacyPackageMeta
import com.galrotro.listing.model.listing.LegacyPackageMetaGroup
import com.galrotro.listing.model.listing.LegacySeatTypeGroup
import com.galrotro.listing.model.listing.LegacySeatTypeMeta
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class LegacyListingFiltersTest {

    /**
     * Prices follow the id, 50 + id base and 60 + id with fees, so listing 2 costs 52 and 62;
     * groupRank equals the id.
     */
    private fun listing(id: Long, type: LegacyPackagePriceType = LegacyPackagePriceType.STANDARD, title: String? = null, ada: Boolean = false, obstructed: Boolean = false) =
        LegacyListing(
            id = id, quantity = 4, splits = listOf(2, 4), price = BigDecimal(50 + id), priceWithFees = BigDecimal(60 + id),
            dealQuality = LegacyListing.LegacyDealQuality(1.0, 1.0), groupRank = id.toInt(),
            isAda = ada, isObstructedView = obstructed, packageTitle = title, packagePriceType = type,
        )

    /**
     * Sort, pricing, categories and primaryOnly are fixed, so only the given metas can change a
     * result.
     */
    private fun filters(packages: Set<LegacyPackageMeta> = emptySet(), seatTypes: Set<LegacySeatTypeMeta> = emptySet()) =
        LegacyListingFilters(
            sort = ListingSortMethod.SORT_BY_PRICE, pricingOption = PricingOption.BASE,
            packages = LegacyPackageMetaGroup(packages), seatTypes = LegacySeatTypeGroup(seatTypes),
            categories = emptyList(), primaryOnly = false,
        )

    @Test
    fun `price type filter keeps prime and unknown types when nothing is enabled, else only enabled ones`() {
        val standard = listing(1)
        val prime = listing(2, LegacyPackagePriceType.PRIME)
        val suite = listing(3, LegacyPackagePriceType.PACKAGE, "Suite")
        // Metas exist for STANDARD and PRIME, both disabled; the Suite package has no meta at all.
        val known = setOf(standard, prime).map { LegacyPackageMeta(it.packageTitle, it.packagePriceType, enabled = false) }.toSet()
        val nothingEnabled = filters(known)
        // With nothing enabled, STANDARD is dropped while PRIME and the unknown Suite package
        // pass.
        assertEquals(listOf(prime, suite), listOf(standard, prime, suite).filter { LegacyPriceTypeFilterer.passesPriceTypeFilter(nothingEnabled, it) })

        val standardOnly = filters(known.map { it.copy(enabled = it.packagePriceType == LegacyPackagePriceType.STANDARD) }.toSet())
        // Once STANDARD is enabled it is the only type that passes: PRIME and the unknown Suite
        // are both dropped.
        assertEquals(listOf(standard), listOf(standard, prime, suite).filter { LegacyPriceTypeFilterer.passesPriceTypeFilter(standardOnly, it) })
    }

    @Test
    fun `seat type entries keep accessible seats only and leave out obstructed views`() {
        val plain = listing(1)
        val ada = listing(2, ada = true)
        val obstructed = listing(3, obstructed = true)
        val all = listOf(plain, ada, obstructed)
        val adaOn = filters(seatTypes = setOf(LegacySeatTypeMeta(LegacySeatTypeMeta.Type.ADA, true)))
        // Enabling the ADA entry keeps only listings with isAda set.
        assertEquals(listOf(ada), all.filter { LegacySeatTypesFilterer.passesAdaFilter(adaOn, it) })
        val noObstructed = filters(seatTypes = setOf(LegacySeatTypeMeta(LegacySeatTypeMeta.Type.OBSTRUCTED_VIEW, true)))
        // Enabling the obstructed-view entry removes obstructed listings; the rest pass whatever
        // their ADA flag.
        assertEquals(listOf(plain, ada), all.filter { LegacySeatTypesFilterer.passesObstructedViewFilter(noObstructed, it) })
    }

    @Test
    fun `a package that a later response brings is announced, and known selections are kept`() {
        val controller = LegacyListingsPackagesController()
        // Subscribing before any response is processed records every notification.
        val announced = controller.newPackageNotifications.test()
        val standard = LegacyPackageMeta(null, LegacyPackagePriceType.STANDARD, enabled = false)
        val suite = LegacyPackageMeta("Suite", LegacyPackagePriceType.PACKAGE, enabled = false)
        // The first response sets the known packages and announces nothing; the user then enables
        // STANDARD.
        controller.processNewPackages(LegacyPackageMetaGroup(setOf(standard)))
        controller.processPackageUpdates(setOf(standard.copy(enabled = true)))
        // The next response brings STANDARD again, disabled, plus the new Suite package.
        controller.processNewPackages(LegacyPackageMetaGroup(setOf(standard, suite)))

        // Only Suite is announced, because STANDARD was already known.
        announced.assertValues(setOf(suite))
        // The current packages keep the user's enabled STANDARD instead of the response's disabled
        // copy, and add Suite as received.
        assertEquals(setOf(standard.copy(enabled = true), suite), controller.packages.blockingFirst().meta)
        // The reset state holds every package as the responses sent it, all disabled.
        assertEquals(setOf(standard, suite), controller.packagesInResetState.meta)
    }
}
