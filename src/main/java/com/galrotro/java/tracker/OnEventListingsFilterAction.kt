/*
 * Contract for reporting that a filter was applied to an event's listings. The first four
 * arguments are required and the rest default to null, so an implementation receives null for any
 * field the caller leaves out.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

interface OnEventListingsFilterAction {
	/**
	 * priceLower and priceUpper are BigDecimal, which keeps decimal amounts exact rather than
	 * binary floating point.
	 */
	public fun onEventListingsFilterAction(
		appliedFromCollection: Boolean,
		eventId: Long,
		filterType: TsmEnumEventListingsFilterType,
		uiOrigin: TsmEnumEventListingsUiOrigin,
		accessCode: String? = null,
		deliveryMethod: TsmEnumEventListingsDeliveryMethod? = null,
		feeChoice: TsmEnumEventListingsFeeChoice? = null,
		filterMultiSelection: String? = null,
		firstListingDq: Long? = null,
		firstListingId: String? = null,
		isPrimeOnly: Boolean? = null,
		numListings: Long? = null,
		obstructedViewChoice: TsmEnumEventListingsObstructedViewChoice? = null,
		priceLower: BigDecimal? = null,
		priceUpper: BigDecimal? = null,
		priceFilterChoice: TsmEnumEventListingsPriceFilterChoice? = null,
		primaryResaleChoice: TsmEnumEventListingsPrimaryResaleChoice? = null,
		promocodeChoice: TsmEnumEventListingsPromocodeChoice? = null,
		quantity: Long? = null
	): Unit
}
