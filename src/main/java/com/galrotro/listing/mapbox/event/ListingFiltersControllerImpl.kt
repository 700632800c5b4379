/*
 * Keeps the listing filter state in one relay and turns listing responses plus filter changes into
 * a sorted, filtered list. Each ListingsResponse is paired with the latest Event, pushes its
 * packages, seat types and pricing default into helper controllers, then is combined with the
 * latest distinct filters. That pair is throttled, filtered on workScheduler, sorted by a
 * comparator rebuilt from the sort method, and published on publishScheduler. Setters copy the
 * current filters and re-emit, so they do nothing until the reset in init has seeded a value;
 * package and seat-type changes go through their controllers, whose streams write back into the
 * filters.
 */
package com.galrotro.listing.mapbox.event

import com.jakewharton.rxrelay2.BehaviorRelay
import com.galrotro.android.api.listings.model.Listing
import com.galrotro.android.api.listings.model.ListingsPackage
import com.galrotro.android.api.listings.model.ListingsResponse
import com.galrotro.android.api.listings.model.PillData
import com.galrotro.android.contract.Logger
import com.galrotro.domain.common.model.event.Event
import com.galrotro.domain.common.model.event.ListingSortMethod
import com.galrotro.listing.helper.ListingsComparatorsAndFiltering
import com.galrotro.listing.helper.PricingHelper
import com.galrotro.listing.helper.PricingOption
import com.galrotro.listing.listings.ListingFiltersController
import com.galrotro.listing.listings.PackageViewModel
import com.galrotro.listing.listings.SeatTypeGroup
import com.galrotro.listing.listings.SeatTypeMeta
import com.galrotro.listing.mapbox.PromoCodeEligiblePinningController
import com.galrotro.listing.model.listing.CurrentMinMaxExpectedValue
import com.galrotro.listing.model.listing.CurrentMinMaxPrice
import com.galrotro.listing.util.EventUserPreferences
import com.galrotro.listing.util.RxUtils
import io.reactivex.BackpressureStrategy.LATEST
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.cast
import io.reactivex.rxkotlin.withLatestFrom
import java.util.concurrent.TimeUnit

internal class ListingFiltersControllerImpl(
  listingsSource: Observable<ListingsResponse>,
  private val eventUserPreferences: EventUserPreferences,
  private val pricingHelper: PricingHelper,
  private val promoCodeEligiblePinningController: PromoCodeEligiblePinningController,
  private val workScheduler: Scheduler,
  private val publishScheduler: Scheduler,
  private val logger: Logger,
  private val listingsPackagesController: ListingsPackagesController,
  private val listingSeatTypesController: ListingSeatTypesController,
  eventSource: Single<Event>,
) : ListingFiltersController {

  /**
   * Set only by setSort, and only once a filters value exists.
   */
  private var hasChangedSort: Boolean = false
  /**
   * Holds the full filter state; every setter copies its current value and re-emits it.
   */
  private val listingFilters = BehaviorRelay.create<ListingFilters>()
  /**
   * Latest comparator built from the sort method, read by sort().
   */
  private val sortComparator = BehaviorRelay.create<Comparator<Listing>>()
  private val filteredListings = BehaviorRelay.create<List<Listing>>()
  private val resetRelay = BehaviorRelay.create<Unit>()

  /**
   * Starts from the user preference and may become AIP per event. getDefaultFilters uses it only
   * when there are no current filters to take a pricing option from.
   */
  private var defaultPricingOption: PricingOption = eventUserPreferences.pricingOption

  init {
    // Runs before resetRelay is subscribed below. This works because the BehaviorRelay replays the
    // Unit when that subscription is made, which seeds listingFilters with defaults.
    reset()

    // currentSort is distinct, so the comparator is rebuilt only when the sort method really
    // changes.
    currentSort()
      .map { sortMethod -> ListingsComparatorsAndFiltering.listingsComparator(sortMethod, pricingHelper) }
      .subscribe(sortComparator)

    // withLatestFrom drops any listings response that arrives before the event Single has emitted.
    val streamEvent = eventSource.toObservable()
    val streamFiltered = listingsSource
      .withLatestFrom(streamEvent)
      .doOnNext { (listings, event) -> updateFiltersFromListings(listings, event) }

    // Filtering and the comparator both read pricingHelper, so its option must follow every
    // filters emission.
    filters()
      .map { it.pricingOption }
      .subscribe { pricingHelper.pricingOption = it }

    // Relies on ListingFilters equality, so a copy with identical fields does not trigger another
    // filter pass.
    val filterChanges = listingFilters.distinctUntilChanged()
    // Re-runs when either the listings or the filters change. throttleLast keeps only the last
    // pair in each 16 ms window, so a burst of setter calls yields one pass, and
    // onBackpressureLatest drops stale pairs if filtering or sorting falls behind.
    Flowables.combineLatest(streamFiltered.toFlowable(LATEST), filterChanges.toFlowable(LATEST), { listings, filters -> listings to filters })
        .throttleLast(16, TimeUnit.MILLISECONDS)
        .doOnNext { filteredListings -> publishPreFilter(filteredListings) }
        .onBackpressureLatest()
        .observeOn(workScheduler)
        .flatMap { listingsFiltersTuple ->
          getFilteringObservable(listingsFiltersTuple)
        }
        .compose(sort())
        .onBackpressureLatest()
        .observeOn(publishScheduler)
        .doOnNext { filteredListings -> publishFilteredListings(filteredListings) }
        .subscribe()

    listingSeatTypesController.getSeatTypes()
        .subscribe { seatTypeGroup ->
          listingFilters.value?.also {
            // Seat types come back from the seat-type controller and are stored in adaSeatEnabled.
            listingFilters.accept(it.copy(adaSeatEnabled = seatTypeGroup))
          }
        }

    listingsPackagesController.getPackageViewModels()
        .subscribe { packages ->
          listingFilters.value?.also {
            listingFilters.accept(it.copy(packageViewModels = packages))
          }
        }

    listingsPackagesController.getNewPackageNotifications()
        .subscribe { notification ->
          listingFilters.value?.also {
            // Any new-package notification sets the ticket-count filter back to 0L.
            listingFilters.accept(it.copy(numTickets = 0L))
          }
        }

    // Each reset rebuilds the defaults from the current filters, keeping their pricing option and
    // bundle selections.
    resetRelay.subscribe { listingFilters.accept(getDefaultFilters(listingFilters.value)) }
  }

  /**
   * Tests every listing in the response against the filters and gathers the passing ones into one
   * list; RxUtils.efficientCollect is given the unfiltered count.
   */
  private fun getFilteringObservable(listingsFiltersTuple: Pair<Pair<ListingsResponse, Event>, ListingFilters>) =
    Flowable.fromIterable(listingsFiltersTuple.first.first.listings)
        .filter { applyFilter(listingsFiltersTuple.second, it) }
        .compose(RxUtils.efficientCollect(listingsFiltersTuple.first.first.listings.size))
        .map { it.toList() }

  /**
   * Only logs; nothing is emitted here.
   */
  private fun publishPreFilter(filteredListings: Pair<Pair<ListingsResponse, Event>, ListingFilters>) =
    logger.d(TAG, "Listings pre-filtered, count: ${filteredListings.first.first.listings.size}, filters: ${filteredListings.second}")

  /**
   * A null list is published as an empty list.
   */
  private fun publishFilteredListings(filteredListings: List<Listing>?) {
    @Suppress("NAME_SHADOWING")
    val filteredListings = filteredListings ?: emptyList()

    logger.d(TAG, "Listings sorted and filtered, count: ${filteredListings.size}")
    this.filteredListings.accept(filteredListings)
  }

  /**
   * Passes pricingHelper so price checks use the pricing option currently in force.
   */
  private fun applyFilter(filters: ListingFilters, listing: Listing): Boolean =
    ListingsComparatorsAndFiltering.filter(
      pricingHelper,
      filters,
      listing
    )

  override fun filteredListings(): Observable<List<Listing>> = filteredListings

  /**
   * Exposes the relay as a plain Observable so callers cannot push values.
   */
  override fun filters(): Observable<ListingFilters> = listingFilters.cast()

  override fun currentSort(): Observable<ListingSortMethod> =
    listingFilters
      .map { it.sortMethod }
      .distinctUntilChanged()

  override fun setSort(sortMethod: ListingSortMethod) {
    // SORT_BY_BEST_SEAT is never saved to preferences, so after a reset the sort returns to the
    // last other saved method. The preference is written even when no filters exist yet.
    if (sortMethod != ListingSortMethod.SORT_BY_BEST_SEAT) {
      eventUserPreferences.listingSortMethod = sortMethod
    }

    listingFilters.value?.also {
      listingFilters.accept(it.copy(sortMethod = sortMethod))
      hasChangedSort = true
    }
  }

  override fun hasChangedSort(): Boolean =
    hasChangedSort

  override fun eTickets(): Observable<Boolean> =
    listingFilters
      .map { it.eTickets }
      .distinctUntilChanged()

  override fun setEtickets(etickets: Boolean) {
    listingFilters.value?.also {
      listingFilters.accept(it.copy(eTickets = etickets))
    }
  }

  override fun numTickets(): Observable<Long> =
    listingFilters
      .map { it.numTickets }
      .distinctUntilChanged()

  override fun setNumTickets(numTickets: Long) {
    listingFilters.value?.also {
      listingFilters.accept(it.copy(numTickets = numTickets))
    }
  }

  override fun pricingOption(): Observable<PricingOption> =
    listingFilters
      .map { it.pricingOption }
      .distinctUntilChanged()

  /**
   * pricingHelper is updated immediately, before the filters emit. setDefaultForUser decides
   * whether the choice is also saved to user preferences.
   */
  override fun setPricingOption(pricing: PricingOption, setDefaultForUser: Boolean) {
    pricingHelper.pricingOption = pricing
    listingFilters.value?.also {
      if (setDefaultForUser) {
        eventUserPreferences.pricingOption = pricing
      }

      listingFilters.accept(it.copy(pricingOption = pricing))
    }
  }

  override fun prices(): Observable<CurrentMinMaxPrice> =
    listingFilters
      .map { it.prices }
      .distinctUntilChanged()

  override fun setPrices(currentMinMaxPrice: CurrentMinMaxPrice) {
    listingFilters.value?.also {
      listingFilters.accept(it.copy(prices = currentMinMaxPrice))
    }
  }

  override fun expectedValues(): Observable<CurrentMinMaxExpectedValue> =
    listingFilters
      .map { it.expectedValues }
      .distinctUntilChanged()

  override fun setExpectedValues(currentMinMaxExpectedValue: CurrentMinMaxExpectedValue) {
    listingFilters.value?.also {
      listingFilters.accept(it.copy(expectedValues = currentMinMaxExpectedValue))
    }
  }

  override fun collections(): Observable<Set<PillData.Collection>> =
    listingFilters
      .map { it.collectionTypes }
      .distinctUntilChanged()

  override fun setCollections(collections: Set<PillData.Collection>) {
    listingFilters.value?.also {
      listingFilters.accept(it.copy(collectionTypes = collections))
    }
  }

  /**
   * Unlike the other getters this has no distinctUntilChanged, so it repeats on every filters
   * emission.
   */
  override fun isPrimaryOnly(): Observable<Boolean> =
      listingFilters
          .map { it.isPrimaryOnly }

  override fun setPrime(primeEnabled: Boolean) {
    listingFilters.value?.also {
      val newPackages = it.packageViewModels.map { packageViewModel ->
        when (packageViewModel.listingsPackage.packagePriceType) {
          ListingsPackage.PackagePriceType.Prime -> packageViewModel.copy(isEnabled = primeEnabled)
          else -> packageViewModel
        }
      }
      listingsPackagesController.processPackageUpdates(newPackages.toSet())
    }
  }

  /**
   * seat type
   */
  override fun seatTypes(): Observable<SeatTypeGroup> =
      listingFilters
          .map { it.adaSeatEnabled }
          .distinctUntilChanged()

  /**
   * Called for each listings response from updateFiltersFromListings.
   */
  private fun setSeatTypes(seatTypeGroup: SeatTypeGroup) {
    listingSeatTypesController.processNewSeatTypes(seatTypeGroup)
  }

  override fun updateSeatType(seatTypeMeta: SeatTypeMeta) {
    listingSeatTypesController.processSeatTypeUpdate(seatTypeMeta)
  }

  override fun updateSeatTypes(seatTypeGroup: SeatTypeGroup) {
    listingSeatTypesController.processSeatTypeUpdates(seatTypeGroup)
  }

  override fun setPrimaryOnly(isPrimary: Boolean) {
    listingFilters.value?.also {
      listingFilters.accept(it.copy(
        isPrimaryOnly = isPrimary
      ))
    }
  }

  /**
   * packages
   */
  override fun packages(): Observable<Set<PackageViewModel>> =
      listingFilters
          .map { it.packageViewModels }
          .distinctUntilChanged()

  /**
   * Called for each listings response with that response's packages.
   */
  private fun setPackages(packages: Set<ListingsPackage>) {
      listingsPackagesController.processNewPackages(packages)
  }

  override fun updatePackage(packageViewModel: PackageViewModel) {
    listingsPackagesController.processPackageUpdates(setOf(packageViewModel))
  }

  override fun updatePackages(packageViewModels: Set<PackageViewModel>) {
    listingsPackagesController.processPackageUpdates(packageViewModels)
  }

  /**
   * Builds new view models, carrying the selected flag, for the controller's packages whose price
   * type is in types. An empty types set sends an empty update.
   */
  override fun updatePackagesWithPriceTypes(types: Set<ListingsPackage.PackagePriceType>, selected: Boolean) {
    val packagesToUpdate = listingsPackagesController.getPackages()
        .filter { types.contains(it.packagePriceType) }
        .map { PackageViewModel(it, selected) }

    updatePackages(packagesToUpdate.toSet())
  }

  private fun setDefaultPricingOption(event: Event) {
    when {
      // Only the all-in flags switch the default to AIP; otherwise the default is left as it was.
      // Passing false keeps the user's saved preference untouched.
      event.allInPriceOnEventScreen || event.allInPriceBeforeCheckout -> {
        defaultPricingOption = PricingOption.AIP
        setPricingOption(defaultPricingOption, false)
      }
    }
  }

  /**
   * Runs as a side effect for each listings response. ADA subtypes become Accessible seat types
   * with the flag false.
   */
  private fun updateFiltersFromListings(listings: ListingsResponse, event: Event) {
    setPackages(listings.packages)
    setSeatTypes(SeatTypeGroup(listings.adaSubtypes.map { SeatTypeMeta.Accessible(it, false, it) }.toSet()))
    setDefaultPricingOption(event)
  }

  override fun reset() {
    resetRelay.accept(Unit)
  }

  /**
   * The defaults are built from the same filters, so the pricing option and bundle packages never
   * count as customized. A sort differing from the saved preference does count.
   */
  override fun isCustomized(): Observable<Boolean> =
    filters().map { it != getDefaultFilters(it) }

  /**
   * combineLatest re-sorts the last list whenever the comparator changes, even with no new
   * listings. sortedWith returns a new, stable-sorted list.
   */
  override fun sort(): FlowableTransformer<List<Listing>, List<Listing>> = FlowableTransformer {
    Flowable.combineLatest(it, sortComparator.toFlowable(LATEST), BiFunction { listings: List<Listing>, comparator: Comparator<Listing> -> listings to comparator })
        .flatMap { (listings, comparator) -> Flowable.just(listings.sortedWith(comparator)) }
  }

  override fun promoCodeEligibleOnly(): Observable<Boolean> {
    // True when either the filter or the pin controller says promo-eligible only; for example,
    // filter false with pin true gives true.
    return Observable.combineLatest(
      listingFilters.map { it.promoCodeEligibleOnly },
      promoCodeEligiblePinningController.isPromoCodeEligiblePinned(),
      BiFunction { promoCodeEligibleOnly: Boolean, promoCodeEligiblePinned: Boolean ->
        promoCodeEligibleOnly to promoCodeEligiblePinned
      })
      .map { (promoCodeEligibleOnly, promoCodeEligiblePinned) -> promoCodeEligibleOnly || promoCodeEligiblePinned }
      .distinctUntilChanged()
  }

  override fun setPromoCodeEligibleOnly(promoCodeEligibleOnly: Boolean) {
    // Clears the pin first so the explicit value alone decides the result of
    // promoCodeEligibleOnly().
    promoCodeEligiblePinningController.setPromoCodeEligiblePinned(false)
    listingFilters.value?.also {
      listingFilters.accept(it.copy(promoCodeEligibleOnly = promoCodeEligibleOnly))
    }
  }

  /**
   * With no current filters, this yields an empty package set and defaultPricingOption. For
   * example, packages {Bundle enabled, Prime enabled} become {Bundle enabled, Prime disabled}. The
   * sort method always comes from the saved preference, and seat types come from the controller's
   * reset state.
   */
  private fun getDefaultFilters(currentFilters: ListingFilters? = null): ListingFilters {
    // Revert every package except bundles to the non-selected state
    val packageViewModels = currentFilters?.packageViewModels?.map {
      if (it.listingsPackage.packagePriceType == ListingsPackage.PackagePriceType.Bundle) {
        it
      } else {
        it.copy(isEnabled = false)
      }
    }

    return ListingFilters(
      sortMethod = eventUserPreferences.listingSortMethod,
      pricingOption = currentFilters?.pricingOption ?: defaultPricingOption,
      packageViewModels = packageViewModels?.toSet() ?: emptySet(),
      adaSeatEnabled = listingSeatTypesController.getSeatTypesInResetState()
    )
  }

  companion object {
    /**
     * Log tag used by the debug messages above.
     */
    val TAG = ListingFiltersControllerImpl::class.java.simpleName
  }
}
