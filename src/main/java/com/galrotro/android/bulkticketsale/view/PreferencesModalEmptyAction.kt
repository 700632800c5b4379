package com.galrotro.android.bulkticketsale.view

/** No-op default action for the preferences modal */
internal object PreferencesModalEmptyAction : () -> Unit {
    /**
     * Shared instance for when the modal has no action.
     */
    override fun invoke() {}
}
