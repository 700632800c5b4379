/*
 * Keeps the legacy package entries in a BehaviorRelay that starts empty. Newly seen packages are
 * reported through a PublishRelay, which reaches only current subscribers.
 */
package com.galrotro.listing.mapbox

import com.galrotro.listing.model.listing.LegacyPackageMeta
import com.galrotro.listing.model.listing.LegacyPackageMetaGroup
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/** Keeps the package filter entries: those found in the listings, with the user's selections. */
class LegacyListingsPackagesController {
    private val packagesRelay = BehaviorRelay.createDefault(LegacyPackageMetaGroup(emptySet()))
    private val newPackagesRelay = PublishRelay.create<Set<LegacyPackageMeta>>()

    val packages: Observable<LegacyPackageMetaGroup> = packagesRelay

    /** Packages that a listings response brought and that were not known before. */
    val newPackageNotifications: Observable<Set<LegacyPackageMeta>> = newPackagesRelay

    val packagesInResetState: LegacyPackageMetaGroup
        get() = LegacyPackageMetaGroup(packagesRelay.value!!.meta.map { it.copy(enabled = false) }.toSet())

    /** Takes the packages of a new response, keeping the selection of those already known. */
    fun processNewPackages(group: LegacyPackageMetaGroup) {
        val known = packagesRelay.value!!.meta
        // isSameAs ignores enabled, so a known package keeps the user's selection, and packages
        // gone from the response drop out.
        val merged = group.meta.map { new -> known.firstOrNull { it.isSameAs(new) } ?: new }.toSet()
        val added = merged.filter { new -> known.none { it.isSameAs(new) } }.toSet()
        packagesRelay.accept(LegacyPackageMetaGroup(merged))
        // Nothing is reported on the first response, while known is empty: loading A and then A,B
        // reports only B, and the first A is never reported.
        if (known.isNotEmpty() && added.isNotEmpty()) newPackagesRelay.accept(added)
    }

    fun processPackageUpdates(updates: Set<LegacyPackageMeta>) {
        // Only packages already held are updated; an update for an unknown package is ignored.
        val meta = packagesRelay.value!!.meta.map { old -> updates.firstOrNull { it.isSameAs(old) } ?: old }.toSet()
        packagesRelay.accept(LegacyPackageMetaGroup(meta))
    }
}
