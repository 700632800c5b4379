/*
 * Holds one pinned flag, starting at false, in a BehaviorRelay. Subscribers get the latest value
 * at once and then each change.
 */
package com.galrotro.listing.mapbox

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

/** Whether the promo-code-eligible filter is pinned on (set by a promo code the user holds). */
class PromoCodeEligiblePinningController {
    private val pinned = BehaviorRelay.createDefault(false)

    fun isPromoCodeEligiblePinned(): Observable<Boolean> = pinned

    fun setPromoCodeEligiblePinned(isPinned: Boolean) = pinned.accept(isPinned)
}
