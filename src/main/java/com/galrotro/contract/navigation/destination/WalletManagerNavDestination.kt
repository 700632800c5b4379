/*
 * Destinations for the wallet sheet and for the bulk event selection. The bulk event selection
 * needs no arguments, so one object serves every use.
 */
package com.galrotro.contract.navigation.destination

/** The bottom sheet that adds an event's tickets to a wallet. */
data class WalletManagerNavDestination(val args: Args) : SharedDestination {
    data class Args(val eventId: Long)
}

/** The event selection of a bulk ticket sale; the host adds its screen itself. */
data object BulkEventSelectionNavDestination : SharedDestination
