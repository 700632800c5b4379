/*
 * Contract for reporting that listings were shown. The event, orientation and show method are
 * required, while the counts, first listing and sort type default to null.
 */
package com.galrotro.java.tracker

interface OnEventListingsShowAction {
	public fun onEventListingsShowAction(
		eventId: Long,
		listingsDisplayOrientation: TsmEnumEventListingsListingsDisplayOrientation,
		showMethod: TsmEnumEventListingsShowMethod,
		firstListingDq: Long? = null,
		firstListingId: String? = null,
		numListings: Long? = null,
		numMappedListings: Long? = null,
		numUnmappedListings: Long? = null,
		sortType: TsmEnumEventListingsSortType? = null
	): Unit
}
