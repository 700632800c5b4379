/*
 * Adapts a filter report to the effect form built with oolong.effect. Calling
 * eventListingsFilterEffect only builds a suspend function and sends nothing itself.
 * OnEventListingsFilterAction is called with all nineteen arguments, passed through by name, when
 * that function is run.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

class OnEventListingsFilterActionEffectService @Inject constructor(
    private val actionCallback: OnEventListingsFilterAction
) {
	/**
	 * Each parameter mirrors onEventListingsFilterAction with the same default, so an omitted
	 * argument reaches the callback as null. The values are captured when the effect is built, not
	 * read when it runs.
	 */
	public fun <T> eventListingsFilterEffect(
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
	): suspend (scope: CoroutineScope, output: (T) -> Unit) -> Any? = effect {
			// The output function is unused, so this effect reports the filter but never passes a
			// message back to the caller.
			_ ->
		// The injected callback performs the actual send.
		actionCallback.onEventListingsFilterAction(
			appliedFromCollection = appliedFromCollection,
			eventId = eventId,
			filterType = filterType,
			uiOrigin = uiOrigin,
			accessCode = accessCode,
			deliveryMethod = deliveryMethod,
			feeChoice = feeChoice,
			filterMultiSelection = filterMultiSelection,
			firstListingDq = firstListingDq,
			firstListingId = firstListingId,
			isPrimeOnly = isPrimeOnly,
			numListings = numListings,
			obstructedViewChoice = obstructedViewChoice,
			priceLower = priceLower,
			priceUpper = priceUpper,
			priceFilterChoice = priceFilterChoice,
			primaryResaleChoice = primaryResaleChoice,
			promocodeChoice = promocodeChoice,
			quantity = quantity
		)
	}
}
