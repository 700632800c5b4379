/*
 * Gives any saved-state registry owner a saved-state provider of PageViewId, with the provider's
 * ids built from a string key.
 */
package com.galrotro.domain.view.extensions

import androidx.savedstate.SavedStateRegistryOwner

import com.galrotro.domain.common.constraint.PageViewId
import com.galrotro.domain.view.util.CommonSavedStateProvider

@JvmOverloads
fun SavedStateRegistryOwner.uniquePageViewIdentifier(
    key: String = this::class.simpleName + "UniquePageViewIdentifier"
): CommonSavedStateProvider<PageViewId> {
    // Both ids come from the same key and differ only by their "bundle" or "data" prefix.
    return CommonSavedStateProvider<PageViewId>(
        savedStateRegistryOwner = this,
        bundleId = "bundle" + key,
        dataId = "data" + key,
        {
            uniquePageViewIdentifierFactory()
        },
    )
}
