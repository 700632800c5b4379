/*
 * Lists every input the selection reducer handles: the two load outcomes sent by the effects, and
 * the user actions wired up by the props callbacks.
 */
package com.galrotro.android.bulkeventselection.presentation

import com.galrotro.android.bulkeventselection.data.api.BulkEventSelectionResponse
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain

public sealed interface BulkEventSelectionMessage {
    public data class EventsLoaded(val response: BulkEventSelectionResponse) : BulkEventSelectionMessage
    public data class FailedToLoadEvents(val failure: GalroTroRestrictedApiFailureDomain.Failure) : BulkEventSelectionMessage
    public data object UserTappedRetry : BulkEventSelectionMessage
    /**
     * Carries only the id. The reducer looks the group up and ignores unknown or non-resellable
     * ids.
     */
    public data class UserToggledTicketGroup(val ticketGroupId: String) : BulkEventSelectionMessage
    /**
     * Sent on every text change, carrying the full query as typed.
     */
    public data class UserChangedSearch(val query: String) : BulkEventSelectionMessage
    public data object UserClearedSearch : BulkEventSelectionMessage
    public data object UserTappedContinue : BulkEventSelectionMessage
    public data object UserNavigatedBack : BulkEventSelectionMessage
}
