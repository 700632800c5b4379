/*
 * Packages a listings-shown report as a deferred effect. The nine arguments are captured when
 * eventListingsShowEffect is called. They are handed by name to OnEventListingsShowAction only
 * when the returned suspend function is invoked.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

class OnEventListingsShowActionEffectService @Inject constructor(
    private val actionCallback: OnEventListingsShowAction
) {
	/**
	 * The defaults match the interface's, so omitted counts or an omitted sortType arrive at the
	 * callback as null.
	 */
	public fun <T> eventListingsShowEffect(
		eventId: Long,
		listingsDisplayOrientation: TsmEnumEventListingsListingsDisplayOrientation,
		showMethod: TsmEnumEventListingsShowMethod,
		firstListingDq: Long? = null,
		firstListingId: String? = null,
		numListings: Long? = null,
		numMappedListings: Long? = null,
		numUnmappedListings: Long? = null,
		sortType: TsmEnumEventListingsSortType? = null
	): suspend (scope: CoroutineScope, output: (T) -> Unit) -> Any? = effect {
			// The output is ignored, so nothing is dispatched back.
			_ ->
		// The injected callback performs the actual send.
		actionCallback.onEventListingsShowAction(
			eventId = eventId,
			listingsDisplayOrientation = listingsDisplayOrientation,
			showMethod = showMethod,
			firstListingDq = firstListingDq,
			firstListingId = firstListingId,
			numListings = numListings,
			numMappedListings = numMappedListings,
			numUnmappedListings = numUnmappedListings,
			sortType = sortType
		)
	}
}
