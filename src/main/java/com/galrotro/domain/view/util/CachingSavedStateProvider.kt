/*
 * Adds a readable and writable in-memory state to the saved-state provider contract.
 */
package com.galrotro.domain.view.util

import androidx.savedstate.SavedStateRegistry

/** Saves one value with the screen's state and keeps it in memory in between. */
interface CachingSavedStateProvider<SavedState> : SavedStateRegistry.SavedStateProvider {
    var state: SavedState
}
