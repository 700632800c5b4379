/*
 * Contract for reporting a listings sort, where all four arguments are required and none has a
 * default.
 */
package com.galrotro.java.tracker

interface OnEventListingsSortAction {
	public fun onEventListingsSortAction(
		eventId: Long,
		sortType: TsmEnumEventListingsSortType,
		sortOrder: TsmEnumEventListingsSortOrder,
		uiOrigin: TsmEnumEventListingsUiOrigin
	): Unit
}
