/*
 * Shows one snackbar at a time for party creation and cancellation results, fed by two news
 * observers. Both observers write the same toast state, so the latest news replaces whatever is
 * shown. A LaunchedEffect keyed on the text clears it after the timeout, and while the state is
 * null nothing is composed.
 */
package com.galrotro.eventtickets.view.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.galrotro.news.view.LaunchedNewsObserver
import com.galrotro.news.view.NewsObserver
import com.galrotro.parties.presentation.PartiesCreationResultNews
import com.galrotro.parties.presentation.PartiesOverviewHostOperationResultNews
import com.galrotro.parties.presentation.PartiesToastAnalytics
import com.galrotro.parties.view.R as PartiesR
import kotlinx.coroutines.delay
import com.galrotro.android.ui.R as UiR

/**
 * The toasts over Event Tickets: the outcome of creating or cancelling a party of this event
 * ([eventId]); news of other events is ignored. Each shows for [TOAST_DURATION_MS].
 */
@Composable
internal fun EventTicketsToastOverlay(
    eventId: String?,
    observerEvent: NewsObserver<PartiesCreationResultNews>,
    observerHost: NewsObserver<PartiesOverviewHostOperationResultNews>,
    @Suppress("UNUSED_PARAMETER") partiesToastAnalytics: PartiesToastAnalytics,
) {
    val context = LocalContext.current
    // remember keeps the text across recompositions only, not across configuration changes.
    var toast by remember { mutableStateOf<String?>(null) }

    // Every Failed news passes the filter. A Created news passes only when its eventId, as a
    // string, equals eventId, so a null eventId rejects every Created news.
    LaunchedNewsObserver(
        newsObserver = observerEvent,
        filter = { news -> news !is PartiesCreationResultNews.Created || news.eventId.toString() == eventId },
        onNews = { news ->
            toast = when (news) {
                is PartiesCreationResultNews.Created -> context.getString(PartiesR.string.sg_parties_creation_flow_success)
                is PartiesCreationResultNews.Failed -> news.message ?: context.getString(UiR.string.sg_error_unknown)
            }
        },
    )
    // The same rule applies here: failures always pass, and a cancellation passes only for this
    // event. A failure without a message shows the generic unknown-error string.
    LaunchedNewsObserver(
        newsObserver = observerHost,
        filter = { news -> news !is PartiesOverviewHostOperationResultNews.PartyCancelled || news.eventId.toString() == eventId },
        onNews = { news ->
            toast = when (news) {
                is PartiesOverviewHostOperationResultNews.PartyCancelled -> context.getString(PartiesR.string.sg_parties_cancel_flow_success)
                is PartiesOverviewHostOperationResultNews.Failed -> news.message ?: context.getString(UiR.string.sg_error_unknown)
            }
        },
    )

    val shown = toast ?: return
    // The effect is keyed on the text, so a different message restarts the wait: a toast shown at
    // 0 ms and replaced at 3 000 ms stays until 7 000 ms. The same text arriving again leaves the
    // state unchanged and does not restart the wait.
    LaunchedEffect(shown) {
        delay(TOAST_DURATION_MS)
        toast = null
    }
    Snackbar(modifier = Modifier.padding(16.dp)) {
        Text(shown)
    }
}

private const val TOAST_DURATION_MS = 4_000L
