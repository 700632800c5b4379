/*
 * Keeps seat type entries in a BehaviorRelay that starts empty, replacing the whole SeatTypeGroup
 * on each change. Entries are matched by isSameAs, which ignores only the enabled flag.
 */
package com.galrotro.listing.mapbox.event

import com.galrotro.listing.listings.SeatTypeGroup
import com.galrotro.listing.listings.SeatTypeMeta
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

/** Keeps the seat type filter entries found in the listings, with the user's selections. */
class ListingSeatTypesController {
    private val seatTypesRelay = BehaviorRelay.createDefault(SeatTypeGroup(emptySet()))

    fun getSeatTypes(): Observable<SeatTypeGroup> = seatTypesRelay

    fun getSeatTypesInResetState(): SeatTypeGroup =
        SeatTypeGroup(seatTypesRelay.value!!.meta.map { it.withEnabled(false) }.toSet())

    /** Takes the seat types of a new response, keeping the selection of those already known. */
    fun processNewSeatTypes(group: SeatTypeGroup) {
        val known = seatTypesRelay.value!!.meta
        // A known entry keeps its enabled flag, and entries missing from the response drop out.
        seatTypesRelay.accept(SeatTypeGroup(group.meta.map { new -> known.firstOrNull { it.isSameAs(new) } ?: new }.toSet()))
    }

    fun processSeatTypeUpdate(update: SeatTypeMeta) = processSeatTypeUpdates(SeatTypeGroup(setOf(update)))

    fun processSeatTypeUpdates(updates: SeatTypeGroup) {
        // Unlike a new response, an update for an unknown entry is added rather than ignored.
        val meta = seatTypesRelay.value!!.meta.filterNot { old -> updates.meta.any { it.isSameAs(old) } }.toSet() + updates.meta
        seatTypesRelay.accept(SeatTypeGroup(meta))
    }

    /**
     * Compares with both flags set to false, so Accessible entries that differ in subtype or label
     * stay distinct.
     */
    private fun SeatTypeMeta.isSameAs(other: SeatTypeMeta) = withEnabled(false) == other.withEnabled(false)
}
