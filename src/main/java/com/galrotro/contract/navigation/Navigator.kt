/*
 * Implementations come from a NavigatorFactory, one per navigation host's controller.
 */
package com.galrotro.contract.navigation

import com.galrotro.contract.navigation.destination.NavDestination

/** Leads to a shared destination; the host (the SDK's navigator) maps it onto its own screens. */
interface Navigator {
    fun navigate(destination: NavDestination)
}
