/*
 * Suspending effect that calls the preferences-shown callback only when the flag is true and
 * loaded preferences props supply a callback. Otherwise it does nothing.
 */
package com.galrotro.android.bulkticketsale.view

import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleProps

import kotlinx.coroutines.CoroutineScope

internal class PreferencesShownEffect(
    private val shouldShowPreferencesModal: Boolean,
    private val props: BulkTicketSaleProps,
) {
    suspend fun CoroutineScope.invoke() {
        if (shouldShowPreferencesModal) {
            props.preferencesProps.loadedOrNull()?.onPreferencesShown?.invoke()
        }
    }
}
