/*
 * Callback that clears the fragment's flag for showing the available-offline bottom sheet.
 */
package com.galrotro.eventtickets.view

internal class HideAvailableOfflineBottomSheet(
    private val fragment: EventTicketsFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.showAvailableOfflineBottomSheet = false
    }
}
