/*
 * Shows one Snackbar over My Tickets for the latest news from two observers. Each news item
 * replaces whatever toast is pending. The remembered toast state drives the rest: setting it
 * recomposes, then an effect keyed on the shown toast waits TOAST_DURATION_MS. After the wait it
 * records the dismissal if the toast is an MLB one, then clears the state.
 */
package com.galrotro.mytickets.view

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
import com.galrotro.mytickets.presentation.MlbAccountLinkingNews
import com.galrotro.news.view.LaunchedNewsObserver
import com.galrotro.news.view.NewsObserver
import com.galrotro.parties.presentation.PartiesOverviewGuestOperationResultNews
import com.galrotro.parties.presentation.PartiesToastAnalytics
import kotlinx.coroutines.delay
import com.galrotro.android.ui.R as UiR

/** One toast at a time; an MLB account linking toast is tracked when shown and when it goes away. */
private data class MyTicketsToast(val text: String, val isMlbAccountLinking: Boolean)

/**
 * The toasts over My Tickets: the outcome of leaving a party, and the outcome of MLB account
 * linking that the account linking deep link carried. Each shows for [TOAST_DURATION_MS].
 */
@Composable
internal fun MyTicketsToastOverlayComposable(
    partiesOverviewNewsObserver: NewsObserver<PartiesOverviewGuestOperationResultNews>,
    partiesToastAnalytics: PartiesToastAnalytics,
    mlbAccountLinkingNewsObserver: NewsObserver<MlbAccountLinkingNews>,
    mlbAccountLinkingAnalytics: MlbAccountLinkingToastAnalytics,
) {
    val context = LocalContext.current
    /**
     * Null means nothing is shown. Newer news overwrites an older toast, so only the latest one is
     * kept.
     */
    var toast by remember { mutableStateOf<MyTicketsToast?>(null) }

    LaunchedNewsObserver(
        newsObserver = partiesOverviewNewsObserver,
        onNews = { news ->
            toast = when (news) {
                is PartiesOverviewGuestOperationResultNews.LeftParty ->
                    MyTicketsToast(context.getString(UiR.string.sg_parties_leave_flow_success), isMlbAccountLinking = false)
                is PartiesOverviewGuestOperationResultNews.Failed ->
                    MyTicketsToast(news.message ?: context.getString(UiR.string.sg_error_unknown), isMlbAccountLinking = false)
            }
        },
    )
    /**
     * An MLB toast records its shown event as soon as the news arrives, before the Snackbar is
     * drawn.
     */
    LaunchedNewsObserver(
        newsObserver = mlbAccountLinkingNewsObserver,
        onNews = { news ->
            val text = when (news) {
                is MlbAccountLinkingNews.MlbAccountLinkingSuccess -> news.toastCopy
                is MlbAccountLinkingNews.MlbAccountLinkingFailure -> news.toastCopy
            }
            mlbAccountLinkingAnalytics.trackToastShown(text)
            toast = MyTicketsToast(text, isMlbAccountLinking = true)
        },
    )

    /**
     * Returning early on null keeps both the effect and the Snackbar out of composition.
     */
    val shown = toast ?: return
    /**
     * Keying on the toast restarts the timer when a different toast replaces it. The old wait is
     * cancelled, and the replaced MLB toast records no dismissal. MyTicketsToast is a data class,
     * so a toast with the same text and flag keeps the key and does not restart the timer. For
     * example, two equal failure messages within 4 s show once, for the time left.
     */
    LaunchedEffect(shown) {
        delay(TOAST_DURATION_MS)
        if (shown.isMlbAccountLinking) mlbAccountLinkingAnalytics.trackToastDismissed(shown.text)
        toast = null
    }
    Snackbar(modifier = Modifier.padding(16.dp)) {
        Text(shown.text)
    }
}

/**
 * 4,000 ms, so each toast lasts four seconds.
 */
private const val TOAST_DURATION_MS = 4_000L
