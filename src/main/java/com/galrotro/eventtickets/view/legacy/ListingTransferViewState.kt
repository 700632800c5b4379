/*
 * A plain two-value enum with no data; cards choose their extra display from it.
 */
package com.galrotro.eventtickets.view.legacy

/** What a listing or transfer card shows besides its data: nothing, or the spinner of a pending cancel. */
enum class ListingTransferViewState {
    NONE,
    PENDING_CANCEL,
}
