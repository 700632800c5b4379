/*
 * Keeps the package entries as PackageViewModel sets in a BehaviorRelay that starts empty. Newly
 * seen packages are announced once through a PublishRelay.
 */
package com.galrotro.listing.mapbox.event

import com.galrotro.android.api.listings.model.ListingsPackage
import com.galrotro.listing.listings.PackageViewModel
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/** Keeps the package filter entries: those found in the listings, with the user's selections. */
class ListingsPackagesController {
    private val packagesRelay = BehaviorRelay.createDefault(emptySet<PackageViewModel>())
    private val newPackagesRelay = PublishRelay.create<Set<ListingsPackage>>()

    fun getPackageViewModels(): Observable<Set<PackageViewModel>> = packagesRelay

    /** Packages that a listings response brought and that were not known before. */
    fun getNewPackageNotifications(): Observable<Set<ListingsPackage>> = newPackagesRelay

    /**
     * Reads the current value at once, dropping the enabled flags.
     */
    fun getPackages(): Set<ListingsPackage> = packagesRelay.value!!.map { it.listingsPackage }.toSet()

    /** Takes the packages of a new response, keeping the selection of those already known. */
    fun processNewPackages(packages: Set<ListingsPackage>) {
        val known = packagesRelay.value!!
        // A package not held before starts disabled, a package already held keeps its flag, and
        // packages absent from the response drop out.
        val merged = packages.map { new -> known.firstOrNull { it.listingsPackage == new } ?: PackageViewModel(new, false) }.toSet()
        val added = packages.filter { new -> known.none { it.listingsPackage == new } }.toSet()
        packagesRelay.accept(merged)
        // There is no notice on the first response: with nothing held, loading A,B announces
        // nothing, and a later A,B,C announces only C.
        if (known.isNotEmpty() && added.isNotEmpty()) newPackagesRelay.accept(added)
    }

    fun processPackageUpdates(updates: Set<PackageViewModel>) {
        // Updates are matched by package, and updates for packages not held are ignored.
        val merged = packagesRelay.value!!.map { old -> updates.firstOrNull { it.listingsPackage == old.listingsPackage } ?: old }.toSet()
        packagesRelay.accept(merged)
    }
}
