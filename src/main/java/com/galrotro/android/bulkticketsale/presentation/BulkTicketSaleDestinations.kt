/*
 * Names the destinations of the two navigation hosts. Each route string is what the host matches,
 * so renaming a constant keeps its route, while changing a string changes the route.
 */
package com.galrotro.android.bulkticketsale.presentation

/** The steps of the bulk sale flow, each a route of its navigation host. */
enum class BulkTicketSaleDestination(val route: String) {
    Event("event"),
    Summary("summary"),
    Pending("pending"),
    ListingsResults("listings_results"),
}

/** The pages of the preferences sheet, each a route of its navigation host. */
enum class BulkTicketSalePreferencesDestination(val route: String) {
    EntryPoint("entry_point"),
    Quantity("quantity"),
    Seats("seats"),
    Splits("splits"),
    Payout("payout"),
}
