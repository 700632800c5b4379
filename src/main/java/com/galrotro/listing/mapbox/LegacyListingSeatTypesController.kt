/*
 * Keeps the legacy seat type entries in a BehaviorRelay created with an empty group, so value is
 * always set and the !! reads hold.
 */
package com.galrotro.listing.mapbox

import com.galrotro.listing.model.listing.LegacySeatTypeGroup
import com.galrotro.listing.model.listing.LegacySeatTypeMeta
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

/** Keeps the seat type filter entries found in the listings, with the user's selections. */
class LegacyListingSeatTypesController {
    private val seatTypesRelay = BehaviorRelay.createDefault(LegacySeatTypeGroup(emptySet()))

    val seatTypes: Observable<LegacySeatTypeGroup> = seatTypesRelay

    val seatTypesInResetState: LegacySeatTypeGroup
        get() = LegacySeatTypeGroup(seatTypesRelay.value!!.meta.map { it.copy(enabled = false) }.toSet())

    /** Takes the seat types of a new response, keeping the selection of those already known. */
    fun processNewSeatTypes(group: LegacySeatTypeGroup) {
        val known = seatTypesRelay.value!!.meta
        // Entries are matched by type. A known type keeps its old enabled flag, a new type arrives
        // as sent, and types absent from the response drop out.
        seatTypesRelay.accept(LegacySeatTypeGroup(group.meta.map { new -> known.firstOrNull { it.type == new.type } ?: new }.toSet()))
    }

    fun processSeatTypeUpdate(update: LegacySeatTypeMeta) {
        // Removes any entry of the same type before adding update, so each type appears only once.
        val meta = seatTypesRelay.value!!.meta.filterNot { it.type == update.type }.toSet() + update
        seatTypesRelay.accept(LegacySeatTypeGroup(meta))
    }
}
