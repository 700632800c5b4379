/*
 * Builds the side effects of the selection screen. loadEvents fetches from the repository and
 * turns the outcome into a message. sellTicketGroups and navigateBack publish day-of-event
 * navigation news.
 */
package com.galrotro.android.bulkeventselection.presentation

import com.galrotro.android.bulkeventselection.core.repository.BulkEventSelectionRepository
import com.galrotro.android.contract.TicketGroupMeta
import com.galrotro.android.dayofevent.ui.DayOfEventNavigationNews
import com.galrotro.android.dayofevent.ui.DayOfEventScreen
import com.galrotro.contract.navigation.Navigator
import com.galrotro.coroutines.core.MainDispatcher
import com.galrotro.news.presentation.NewsEffectsProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext
import oolong.Effect
import oolong.effect

/** Loads the events to pick from and leaves the screen through the day-of-event navigation news. */
public class BulkEventSelectionEffects @Inject constructor(
    private val repository: BulkEventSelectionRepository,
    private val mainDispatcher: MainDispatcher,
    private val navigator: Navigator,
    private val dayOfEventNavigationNewsEffectsProvider: NewsEffectsProvider.Impl<DayOfEventNavigationNews>,
) {
    public fun loadEvents(): Effect<BulkEventSelectionMessage> = effect { dispatch ->
        val result = repository.getEvents()
        // The repository call runs in the effect's own context. Only the dispatch switches to the
        // main dispatcher, so the update loop receives the message there.
        withContext(mainDispatcher) {
            // A left becomes FailedToLoadEvents and a right becomes EventsLoaded, so each load
            // dispatches exactly one message.
            result.fold(
                ifLeft = { dispatch(BulkEventSelectionMessage.FailedToLoadEvents(it)) },
                ifRight = { dispatch(BulkEventSelectionMessage.EventsLoaded(it)) },
            )
        }
    }

    /** Opens the bulk sale of the picked ticket groups. */
    public fun sellTicketGroups(ticketGroupMetas: List<TicketGroupMeta>): Effect<BulkEventSelectionMessage> =
        dayOfEventNavigationNewsEffectsProvider.publishNews(
            DayOfEventNavigationNews(DayOfEventScreen.BulkSellFromBulkEventSelection(ticketGroupMetas))
        )

    /**
     * Publishes the Back screen as news; the reducer leaves the model as it is.
     */
    public fun navigateBack(): Effect<BulkEventSelectionMessage> =
        dayOfEventNavigationNewsEffectsProvider.publishNews(DayOfEventNavigationNews(DayOfEventScreen.Back))
}
