/*
 * Keeps the listing filter state in a BehaviorRelay and turns each listings response, combined
 * with that state, into a filtered and sorted list for subscribers. Each response first passes its
 * packages and seat types to the two sub-controllers, and the groups they emit are copied back
 * into the filter state. The whole filter state is rebuilt whenever a reset, a listings response
 * or an event arrives. Filtering runs on the work scheduler, sorting uses a comparator derived
 * from the current sort method, and results reach subscribers on the publish scheduler. Setters
 * copy the current filter value and do nothing until a first value exists.
 */
package com.galrotro.listing.mapbox

import com.jakewharton.rxrelay2.BehaviorRelay
import com.galrotro.android.contract.Logger
import com.galrotro.domain.common.model.event.Event
import com.galrotro.domain.common.model.event.ListingSortMethod
import com.galrotro.listing.LegacyListingFiltersController
import com.galrotro.listing.helper.LegacyListingFilters
import com.galrotro.listing.helper.LegacyListingsComparatorsAndFiltering
import com.galrotro.listing.helper.PricingHelper
import com.galrotro.listing.helper.PricingOption
import com.galrotro.listing.model.listing.CurrentMinMaxPrice
import com.galrotro.listing.model.listing.LegacyListing
import com.galrotro.listing.model.listing.LegacyListingsResponseMeta
import com.galrotro.listing.model.listing.LegacyPackageMeta
import com.galrotro.listing.model.listing.LegacyPackageMetaGroup
import com.galrotro.listing.model.listing.LegacySeatTypeGroup
import com.galrotro.listing.model.listing.LegacySeatTypeMeta
import com.galrotro.listing.model.response.LegacyListingsResponse
import com.galrotro.listing.util.EventUserPreferences
import com.galrotro.listing.util.RxUtils
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.functions.BiFunction
import io.reactivex.observables.ConnectableObservable
import io.reactivex.rxkotlin.Flowables
import java.util.Comparator
import java.util.concurrent.TimeUnit

/**
 * Every pipeline is subscribed in init and the subscriptions are not kept, so the instance keeps
 * reacting to its sources for as long as they emit.
 */
internal class LegacyListingFiltersControllerImpl constructor(
	eventSource: Observable<Event>,
	listingsSource: Observable<LegacyListingsResponseMeta>,
	private val eventUserPreferences: EventUserPreferences,
	private val pricingHelper: PricingHelper,
	private val promoCodeEligiblePinningController: PromoCodeEligiblePinningController,
	private val workScheduler: Scheduler,
	private val publishScheduler: Scheduler,
	private val logger: Logger,
	private val listingsPackagesController: LegacyListingsPackagesController,
	private val listingSeatTypesController: LegacyListingSeatTypesController
) : LegacyListingFiltersController {

	/**
	 * Every getter maps from this relay and every setter copies its current value. It stays empty
	 * until filterState first emits.
	 */
	private val listingFilters = BehaviorRelay.create<LegacyListingFilters>()
	/**
	 * Filled from currentSort in init, so sort() holds back every listings list until the first
	 * filter state exists.
	 */
	private val sortComparator = BehaviorRelay.create<Comparator<LegacyListing>>()
	/**
	 * A BehaviorRelay, so a new subscriber of filteredListings() gets the latest result at once.
	 */
	private val filteredListings = BehaviorRelay.create<List<LegacyListing>>()
	/**
	 * Primed by reset() in init, so filterState can emit as soon as both a listings response and
	 * an event have arrived.
	 */
	private val resetRelay = BehaviorRelay.create<Unit>()

	/**
	 * Set only by setSort, and only when a filter value exists. Nothing here clears it, not even
	 * reset().
	 */
	private var hasChangedSort: Boolean = false

	init {
		reset()

		currentSort()
				.map { sortMethod -> LegacyListingsComparatorsAndFiltering.listingsComparator(sortMethod, pricingHelper) }
				.subscribe(sortComparator)

		// Pre-filter the listings as filters come along
		// Sort them and publish the result

		// Whenever listings come in, update the packages and seat types
		val listings: ConnectableObservable<LegacyListingsResponseMeta> = listingsSource
				.doOnNext { updateFiltersFromListings(it) }
				.publish()

		// Relies on LegacyListingFilters equality: a setter that produces an equal copy triggers
		// no new filtering pass.
		val filters: Observable<LegacyListingFilters> = listingFilters
				.distinctUntilChanged()

		// Emits once both a response and filters exist, then again on either change. throttleLast
		// keeps only the last pair in each 16 ms window, so three filter changes 5 ms apart cause
		// a single filtering pass.
		val filteredListingsObservable: Flowable<List<LegacyListing>> = Flowables
				.combineLatest(
						listings.toFlowable(BackpressureStrategy.LATEST),
						filters.toFlowable(BackpressureStrategy.LATEST)
				) { listingsMeta, currentFilters -> Pair(listingsMeta, currentFilters) }
				.throttleLast(16L, TimeUnit.MILLISECONDS)
				.doOnNext { publishPreFilter(it) }
				.onBackpressureLatest()
				.observeOn(workScheduler)
				.flatMap { getFilteringObservable(it) }
				.compose(sort())
				.onBackpressureLatest()
				.observeOn(publishScheduler)
				.doOnNext { publishFilteredListings(it) }

		// Nothing else subscribes to this chain, so this subscribe is what starts filtering and
		// publishing.
		filteredListingsObservable.subscribe()

		// After listings come in, set the default available seat types filters selected
		listingSeatTypesController.seatTypes.subscribe { group ->
			listingFilters.value?.let {
				// The seat type group emitted by the sub-controller replaces the filter's group,
				// which in turn causes a new filtering pass. The group is dropped if no filter
				// value exists yet.
				listingFilters.accept(it.copy(seatTypes = group))
			}
		}

		// After listings come in, set the default packages filters selected
		listingsPackagesController.packages.subscribe { group ->
			listingFilters.value?.let {
				listingFilters.accept(it.copy(packages = group))
			}
		}

		// A new package clears the ticket count filter
		listingsPackagesController.newPackageNotifications.subscribe { newPackageNotifications ->
			listingFilters.value?.let {
				// Every new-package notification resets the ticket count to 0, whatever the
				// notification contains.
				listingFilters.accept(it.copy(tickets = 0))
			}
		}

		// combineLatest(resetRelay, listingsSource, eventSource) -> filter state
		val filterState: Observable<LegacyListingFilters> = Observable.combineLatest(
				listOf(
					resetRelay,
					listings,
					eventSource
				)
		) { values ->
			Triple(values[0] as Unit, values[1] as LegacyListingsResponseMeta, values[2] as Event)
		}
				.map { (_, listingsResponseMeta, event) ->
					LegacyListingFilters(
							eventUserPreferences,
							event.allInPriceBeforeCheckout && event.isGeneralAdmission,
							listingsPackagesController.packagesInResetState,
							listingSeatTypesController.seatTypesInResetState,
							emptyList(),
							listingsResponseMeta.isPrimaryFilterDefaultedOn
					)
				}

		// Each emission replaces the whole filter state. Values set through setSort, setPrices,
		// setEtickets and the other setters are therefore lost on the next listings response,
		// event or reset, except what the constructor takes from eventUserPreferences.
		filterState.subscribe { listingFilters.accept(it) }

		// Connect the publish observable
		listings.connect()
	}

	/**
	 * A null listings list filters as empty. The original size is passed to efficientCollect, or 0
	 * when null, so each pair yields one collected list.
	 */
	private fun getFilteringObservable(listingsFiltersTuple: Pair<LegacyListingsResponseMeta, LegacyListingFilters>): Flowable<List<LegacyListing>> =
			Flowable.fromIterable(listingsFiltersTuple.first.response.listings ?: listOf())
					.filter { passesFilters(listingsFiltersTuple.second, it) }
					.compose(RxUtils.efficientCollect(listingsFiltersTuple.first.response.listings?.size ?: 0))


	/**
	 * Only logs. The count is the size before filtering and prints null when the response has no
	 * listings.
	 */
	private fun publishPreFilter(filteredListings: Pair<LegacyListingsResponseMeta, LegacyListingFilters>) {
		logger.d(TAG, "Listings pre-filtered, count: ${filteredListings.first.response.listings?.size}, filters: ${filteredListings.second}")
	}

	/**
	 * Runs on the publish scheduler, so subscribers of filteredListings() receive results there.
	 */
	private fun publishFilteredListings(filteredListings: List<LegacyListing>) {
		logger.d(TAG, "Listings sorted and filtered, count: ${filteredListings.size}")

		this.filteredListings.accept(filteredListings)
	}

	private fun passesFilters(filters: LegacyListingFilters, listing: LegacyListing): Boolean =
			LegacyListingsComparatorsAndFiltering.filter(pricingHelper, filters, listing)

	// *************************************************** //
	// **                 Exposed API                   ** //
	// *************************************************** //

	override fun filteredListings(): Observable<List<LegacyListing>> = filteredListings

	/**
	 * No distinctUntilChanged here, so every accepted value is emitted, including one equal to the
	 * previous value.
	 */
	override fun filters(): Observable<LegacyListingFilters> = listingFilters.cast(LegacyListingFilters::class.java)

	/**
	 * Also drives sortComparator from init, so a changed sort method re-sorts the last filtered
	 * list.
	 */
	override fun currentSort(): Observable<ListingSortMethod> = listingFilters
			.map { it.sort }
			.distinctUntilChanged()

	override fun setSort(sortMethod: ListingSortMethod) {
		// Best-seat sorting is applied to the current filters but is not saved as the user's
		// preference.
		if (sortMethod != ListingSortMethod.SORT_BY_BEST_SEAT) {
			eventUserPreferences.listingSortMethod = sortMethod
		}

		listingFilters.value?.let {
			listingFilters.accept(it.copy(sort = sortMethod))
			hasChangedSort = true
		}
	}

	override fun hasChangedSort(): Boolean = hasChangedSort

	override fun eTickets(): Observable<Boolean> = listingFilters
			.map { it.eTickets }
			.distinctUntilChanged()

	/**
	 * accept returns Unit, and the elvis operator also returns Unit when no filter value exists,
	 * so the call then does nothing.
	 */
	override fun setEtickets(etickets: Boolean) = listingFilters.value?.run {
		listingFilters.accept(copy(eTickets = etickets))
	} ?: Unit

	override fun numTickets(): Observable<Int> = listingFilters
			.map { it.tickets }
			.distinctUntilChanged()

	override fun setNumTickets(numTickets: Int) = listingFilters.value?.run {
		listingFilters.accept(copy(tickets = numTickets))
	} ?: Unit

	override fun pricingOption(): Observable<PricingOption> = listingFilters
			.map { it.pricingOption }
			.distinctUntilChanged()

	/**
	 * pricingHelper is updated even without a filter value, while the preference is saved only
	 * when one exists. The comparator and the filter both receive pricingHelper.
	 */
	override fun setPricingOption(pricing: PricingOption) {
		pricingHelper.pricingOption = pricing
		listingFilters.value?.let {
			eventUserPreferences.pricingOption = pricing
			listingFilters.accept(it.copy(pricingOption = pricing))
		}
	}

	override fun prices(): Observable<CurrentMinMaxPrice> = listingFilters
			.map { it.prices }
			.distinctUntilChanged()

	override fun setPrices(currentMinMaxPrice: CurrentMinMaxPrice) = listingFilters.value?.run {
		listingFilters.accept(copy(prices = currentMinMaxPrice))
	} ?: Unit

	override fun setCategories(categories: List<LegacyListingsResponse.Category>) = listingFilters.value?.run {
		listingFilters.accept(copy(categories = categories))
	} ?: Unit

	/**
	 * Unlike the other getters, this one repeats equal values.
	 */
	override fun isPrimaryOnly(): Observable<Boolean> = listingFilters
			.map { it.primaryOnly }

	override fun setPrimaryOnly(primaryOnly: Boolean) = listingFilters.value?.run {
		listingFilters.accept(copy(primaryOnly = primaryOnly))
	} ?: Unit

	override fun seatTypes(): Observable<LegacySeatTypeGroup> = listingFilters
			.map { it.seatTypes }
			.distinctUntilChanged()

	/**
	 * The result does not come back here: it arrives later through the seatTypes subscription in
	 * init.
	 */
	private fun setSeatTypes(group: LegacySeatTypeGroup) {
		listingSeatTypesController.processNewSeatTypes(group)
	}

	override fun updateSeatType(seatTypeMeta: LegacySeatTypeMeta) {
		listingSeatTypesController.processSeatTypeUpdate(seatTypeMeta)
	}

	override fun packages(): Observable<LegacyPackageMetaGroup> = listingFilters
			.map { it.packages }
			.distinctUntilChanged()

	/**
	 * Wraps the single package in a set so it takes the same path as updatePackages.
	 */
	override fun updatePackage(packageMeta: LegacyPackageMeta) {
		listingsPackagesController.processPackageUpdates(setOf(packageMeta))
	}

	private fun setPackages(group: LegacyPackageMetaGroup) {
		listingsPackagesController.processNewPackages(group)
	}

	override fun updatePackages(packageMetas: Set<LegacyPackageMeta>) {
		listingsPackagesController.processPackageUpdates(packageMetas)
	}

	/**
	 * Called from doOnNext before publish, so the sub-controllers see each response before any
	 * subscriber of the listings stream does.
	 */
	private fun updateFiltersFromListings(response: LegacyListingsResponseMeta) {
		setPackages(response.packages)
		setSeatTypes(response.seatTypes)
	}

	/**
	 * Sent by the view to reset to filter state on the controller  the business rule level,
	 * abstracted from any one view. Some of the filters, like seat types/packages, should reset
	 * whenever the listings change (as those things have changed). Connect to listings as a source to
	 * get around these issues.
	 */
	override fun reset() = resetRelay.accept(Unit)

	// *************************************************** //
	// **                 Internal Plumbing             ** //
	// *************************************************** //

	override fun sort(): FlowableTransformer<List<LegacyListing>, List<LegacyListing>> {
		// combineLatest re-sorts the last list whenever the comparator changes, even when no new
		// listings arrive. toSortedList collects a new list each time, leaving the input list as
		// it is.
		return FlowableTransformer { listingsStream ->
			Flowable
					.combineLatest(
							listingsStream,
							sortComparator.toFlowable(BackpressureStrategy.LATEST),
							BiFunction { listings: List<LegacyListing>, comparator: Comparator<LegacyListing> ->
								Pair(listings, comparator)
							}
					)
					.flatMap { (listings, comparator) ->
						Flowable
								.fromIterable(listings)
								.toSortedList(comparator)
								.toFlowable()
					}
		}
	}

	/**
	 * combineLatest emits once both observables have produced a value, and again when either of them
	 * changes. The result is true if either flag is set.
	 */
	override fun promoCodeEligibleOnly(): Observable<Boolean> {
		// Equal values are not filtered out at this point. distinctUntilChanged is applied only
		// after combining both flags.
		val controllerObservable: Observable<Boolean> = listingFilters
				.map { it.promoCode }

		val pinningControllerObservable: Observable<Boolean> = promoCodeEligiblePinningController.isPromoCodeEligiblePinned()

		return Observable
				.combineLatest(controllerObservable, pinningControllerObservable, BiFunction { eligible: Boolean, pinned: Boolean -> Pair(eligible, pinned) })
				.map { (eligible, pinned) -> eligible || pinned }
				.distinctUntilChanged()
	}

	override fun setPromoCodeEligibleOnly(promoCode: Boolean) {
		// The pin is cleared first, even when no filter value exists, so from then on the result
		// follows only the promoCode flag until something pins again.
		promoCodeEligiblePinningController.setPromoCodeEligiblePinned(false)
		listingFilters.value?.let {
			listingFilters.accept(it.copy(promoCode = promoCode))
		}
	}

	companion object {
		/**
		 * Used as the log tag in both logging calls.
		 */
		val TAG: String = LegacyListingFiltersControllerImpl::class.java.simpleName
	}
}
