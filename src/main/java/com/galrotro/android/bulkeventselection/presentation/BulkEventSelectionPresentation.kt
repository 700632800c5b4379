/*
 * Runs the selection screen as an Oolong loop: init starts the event load, update hands each
 * message and the current model to reduce, and view turns the model into props. Load results
 * replace the model, toggles and search edit only a Loaded model, and Continue sends tracking plus
 * the bulk sale news.
 */
package com.galrotro.android.bulkeventselection.presentation

import com.galrotro.android.contract.Logger
import com.galrotro.oolong.core.OolongPresentation
import javax.inject.Inject
import oolong.Dispatch
import oolong.Effect
import oolong.effect.batch
import oolong.effect.none

/** Picking the ticket groups to sell in one bulk sale, from the user's upcoming events. */
public class BulkEventSelectionPresentation @Inject constructor(
    private val effects: BulkEventSelectionEffects,
    private val trackerEffects: BulkEventSelectionTrackerEffects,
    private val logger: Logger,
) : OolongPresentation<BulkEventSelectionMessage, BulkEventSelectionModel, BulkEventSelectionProps> {

    /**
     * The incoming model is ignored, so every start triggers a load.
     */
    override val init: (BulkEventSelectionModel) -> Effect<BulkEventSelectionMessage> = { effects.loadEvents() }

    override val update: (BulkEventSelectionMessage, BulkEventSelectionModel) -> Pair<BulkEventSelectionModel, Effect<BulkEventSelectionMessage>> =
        { message, model -> reduce(message, model) }

    override val view: (BulkEventSelectionModel, Dispatch<BulkEventSelectionMessage>) -> BulkEventSelectionProps =
        { model, dispatch -> BulkEventSelectionProps.mapToProps(model, dispatch) }

    /**
     * Returns the next model with its effect. An EventsLoaded result always starts a fresh Loaded,
     * dropping any earlier picks and query.
     */
    private fun reduce(
        message: BulkEventSelectionMessage,
        model: BulkEventSelectionModel,
    ): Pair<BulkEventSelectionModel, Effect<BulkEventSelectionMessage>> = when (message) {
        is BulkEventSelectionMessage.EventsLoaded ->
            BulkEventSelectionModel.Loaded(message.response) to trackerEffects.trackShown(message.response.events.size)

        is BulkEventSelectionMessage.FailedToLoadEvents -> {
            logger.e(TAG, "Failed to load the events for bulk selection: ${message.failure}")
            BulkEventSelectionModel.Failed(message.failure) to none()
        }

        // Moves to Loading before the new load, whatever the current state is.
        BulkEventSelectionMessage.UserTappedRetry -> BulkEventSelectionModel.Loading to effects.loadEvents()

        // The model is kept as it is; leaving the screen is done by the published news.
        BulkEventSelectionMessage.UserNavigatedBack -> model to effects.navigateBack()

        is BulkEventSelectionMessage.UserToggledTicketGroup -> loaded(model) { loaded ->
            val group = loaded.response.events.flatMap { it.ticketGroups }.firstOrNull { it.id == message.ticketGroupId }
            when {
                // An id missing from the response, or a group that cannot be resold, leaves the
                // model unchanged even when the toggle was dispatched.
                group == null || !group.isEligibleForResale -> loaded
                // A toggle removes an id that is already picked and adds one that is not, so two
                // taps cancel out.
                group.id in loaded.selectedTicketGroupIds -> loaded.copy(selectedTicketGroupIds = loaded.selectedTicketGroupIds - group.id)
                else -> loaded.copy(selectedTicketGroupIds = loaded.selectedTicketGroupIds + group.id)
            }
        }

        is BulkEventSelectionMessage.UserChangedSearch -> loaded(model) { it.copy(query = message.query) }

        BulkEventSelectionMessage.UserClearedSearch -> loaded(model) { it.copy(query = "") }

        BulkEventSelectionMessage.UserTappedContinue -> when {
            // Continue acts only on a Loaded model with at least one pick. The tracker effect and
            // the sale news run as one batch, and the model stays unchanged.
            model is BulkEventSelectionModel.Loaded && model.selectedTicketGroupIds.isNotEmpty() ->
                model to batch(
                    trackerEffects.trackContinue(model.selectedEventCount),
                    effects.sellTicketGroups(model.selectedTicketGroupMetas),
                )

            else -> model to none()
        }
    }

    /** Applies [change] to a loaded model; other states stay as they are. */
    private fun loaded(
        model: BulkEventSelectionModel,
        change: (BulkEventSelectionModel.Loaded) -> BulkEventSelectionModel.Loaded,
    ): Pair<BulkEventSelectionModel, Effect<BulkEventSelectionMessage>> =
        (if (model is BulkEventSelectionModel.Loaded) change(model) else model) to none()

    private companion object {
        const val TAG = "BulkEventSelection"
    }
}
