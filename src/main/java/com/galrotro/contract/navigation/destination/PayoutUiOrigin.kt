/*
 * Travels in PayoutNavDestination.Args as its origin field.
 */
package com.galrotro.contract.navigation.destination

/** Where the payout method entry was opened from. */
enum class PayoutUiOrigin {
    SETTINGS,
    TICKET_SALE,
}
