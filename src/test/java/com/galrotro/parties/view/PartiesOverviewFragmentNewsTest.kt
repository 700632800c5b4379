/*
 * Checks that the party overview's sub-navigation news travels through a repository whose only
 * channel is that news type, and that the overview's filter passes only RemoveGuests. Observation
 * is launched in a resumed owner's lifecycleScope, as the overview does. Both items are published,
 * then idling the main looper lets any pending delivery run before the assertion.
 */
package com.galrotro.parties.view

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import com.galrotro.android.contract.CrashReporter
import com.galrotro.coroutines.core.ParallelComputationDispatcher
import com.galrotro.domain.common.constraint.ApplicationNewsChannelSet
import com.galrotro.domain.common.constraint.IdentifiedByNewsChannel
import com.galrotro.news.data.repository.ApplicationNewsRepository
import com.galrotro.news.view.NewsObserver
import com.galrotro.parties.presentation.PartiesOverviewSubNavigationNews
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The party overview hears the sub-navigation news (share, remove guests) that its filter takes. */
@RunWith(RobolectricTestRunner::class)
class PartiesOverviewFragmentNewsTest {

    /**
     * Resumed from creation, so lifecycle-bound observation is active without driving the
     * lifecycle through its states.
     */
    private class ResumedOwner : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    @Test
    fun subNavigationNewsReachesTheOverviewThroughItsChannelAndFilter() {
        val repository = ApplicationNewsRepository(
            ApplicationNewsChannelSet(setOf(IdentifiedByNewsChannel.id<PartiesOverviewSubNavigationNews>())),
            CrashReporter.crashReporter,
        )
        val observer: NewsObserver<PartiesOverviewSubNavigationNews> =
            NewsObserver.Impl(repository, ParallelComputationDispatcher(Dispatchers.Unconfined))
        val received = mutableListOf<PartiesOverviewSubNavigationNews>()

        // observed in the owner's lifecycleScope, as the overview does
        val owner = ResumedOwner()
        owner.lifecycleScope.launch {
            // Only RemoveGuests passes the filter, so the Share item published first is dropped.
            observer.observeSubNavigationNews(
                owner = owner,
                filter = { it is PartiesOverviewSubNavigationNews.RemoveGuests },
                onNews = { received += it },
            )
        }
        runBlocking {
            repository.publishNews(PartiesOverviewSubNavigationNews.Share("http://127.0.0.1:8806/parties/abc"))
            repository.publishNews(PartiesOverviewSubNavigationNews.RemoveGuests(eventId = 5002, partyId = 7001))
        }
        shadowOf(Looper.getMainLooper()).idle()

        // The single item received is the RemoveGuests news, with its eventId and partyId
        // unchanged.
        assertEquals(listOf(PartiesOverviewSubNavigationNews.RemoveGuests(5002, 7001)), received)
    }
}
