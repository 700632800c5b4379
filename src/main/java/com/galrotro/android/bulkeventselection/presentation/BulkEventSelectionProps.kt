/*
 * Turns the model into what the screen renders. mapToProps binds each callback to a message
 * through dispatch, so the view never builds messages itself. onBack is present in every state, a
 * Failed screen adds retry, and a Loaded screen gets only the events that pass the search, with
 * each group marked as picked or not.
 */
package com.galrotro.android.bulkeventselection.presentation

import com.galrotro.android.bulkeventselection.data.api.BulkEventSelectionResponse

/** What the event selection screen shows, with its callbacks bound to messages. */
public sealed interface BulkEventSelectionProps {
    /**
     * Shared by all states, so back works during loading and after a failure too.
     */
    public val onBack: () -> Unit

    public data class Loading(override val onBack: () -> Unit) : BulkEventSelectionProps

    public data class Failed(override val onBack: () -> Unit, val onRetry: () -> Unit) : BulkEventSelectionProps

    /**
     * onContinue is null when nothing is picked, and the view uses that to disable the button.
     */
    public data class Loaded(
        override val onBack: () -> Unit,
        val events: List<EventProps>,
        val unavailableDomains: List<String>,
        val query: String,
        val onQueryChange: (String) -> Unit,
        val onClearQuery: () -> Unit,
        val selectedEventCount: Int,
        val onContinue: (() -> Unit)?,
    ) : BulkEventSelectionProps

    public data class EventProps(
        val title: String,
        val venueName: String?,
        val ticketGroups: List<TicketGroupProps>,
    )

    /** [onToggle] is null for a group that cannot be resold. */
    public data class TicketGroupProps(
        val ticketGroup: BulkEventSelectionResponse.TicketGroup,
        val isSelected: Boolean,
        val onToggle: (() -> Unit)?,
    )

    /**
     * selectedEventCount and onContinue look at every pick, not just the shown events. If the
     * query "park" hides the only event that holds a pick, the list is empty, yet Continue stays
     * enabled with a count of 1.
     */
    public companion object {
        public fun mapToProps(model: BulkEventSelectionModel, dispatch: (BulkEventSelectionMessage) -> Unit): BulkEventSelectionProps {
            // One back lambda is built per call and reused by whichever state is returned.
            val onBack = { dispatch(BulkEventSelectionMessage.UserNavigatedBack) }
            return when (model) {
                BulkEventSelectionModel.Loading -> Loading(onBack)
                is BulkEventSelectionModel.Failed -> Failed(onBack, onRetry = { dispatch(BulkEventSelectionMessage.UserTappedRetry) })
                is BulkEventSelectionModel.Loaded -> Loaded(
                    onBack = onBack,
                    events = model.shownEvents.map { item ->
                        EventProps(
                            title = item.event.title,
                            venueName = item.event.venue?.name,
                            ticketGroups = item.ticketGroups.map { group ->
                                TicketGroupProps(
                                    ticketGroup = group,
                                    isSelected = group.id in model.selectedTicketGroupIds,
                                    onToggle = if (group.isEligibleForResale) {
                                        { dispatch(BulkEventSelectionMessage.UserToggledTicketGroup(group.id)) }
                                    } else {
                                        // A null toggle tells the view that a group cannot be
                                        // picked; the reducer also rejects such ids on its own.
                                        null
                                    },
                                )
                            },
                        )
                    },
                    unavailableDomains = model.response.unavailableDomains,
                    query = model.query,
                    onQueryChange = { dispatch(BulkEventSelectionMessage.UserChangedSearch(it)) },
                    onClearQuery = { dispatch(BulkEventSelectionMessage.UserClearedSearch) },
                    selectedEventCount = model.selectedEventCount,
                    onContinue = if (model.selectedTicketGroupIds.isEmpty()) null else {
                        { dispatch(BulkEventSelectionMessage.UserTappedContinue) }
                    },
                )
            }
        }
    }
}
