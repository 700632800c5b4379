/*
 * Exercises the application-wide news repository from both ends: effects and direct calls publish,
 * while lifecycle-bound and Compose observers receive. The repository registers a single channel,
 * the PartyNews one, so OtherNews and any made-up channel id exercise the failure paths. Observers
 * run on the unconfined dispatcher, and ShadowLooper.idleMainLooper() drains the main looper after
 * each step so pending deliveries happen before the assertions. Every throwable the repository
 * reports lands in reported, which the capacity test counts.
 */
package com.galrotro.news

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.galrotro.android.contract.CrashReporter
import com.galrotro.coroutines.core.ParallelComputationDispatcher
import com.galrotro.domain.common.constraint.ApplicationNewsChannelSet
import com.galrotro.domain.common.constraint.IdentifiedByNewsChannel
import com.galrotro.domain.common.constraint.NewsChannelId
import com.galrotro.news.core.failure.NewsObservationFailureDomain
import com.galrotro.news.core.failure.NewsPublishingFailureDomain
import com.galrotro.news.data.exception.UndeliveredNewsException
import com.galrotro.news.data.repository.ApplicationNewsRepository
import com.galrotro.news.presentation.NewsEffectsProvider
import com.galrotro.news.view.LaunchedNewsObserver
import com.galrotro.news.view.NewsObserver
import com.galrotro.news.view.observeNews
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ApplicationNewsRepositoryTest {

    /**
     * Its channel id is derived from the type, so every PartyNews value travels on the one channel
     * this repository registers.
     */
    data class PartyNews(val partyId: String) : IdentifiedByNewsChannel {
        override val newsChannelId = IdentifiedByNewsChannel.id<PartyNews>()
    }

    /**
     * Its channel is never registered, so it exists only to take the failure paths.
     */
    data class OtherNews(val x: Int) : IdentifiedByNewsChannel {
        override val newsChannelId = IdentifiedByNewsChannel.id<OtherNews>()
    }

    private val reported = mutableListOf<Throwable>()
    private val reporter = object : CrashReporter {
        override fun failsafe(throwable: Throwable) {
            reported += throwable
        }
    }
    /**
     * Every test gets a fresh repository, so news published in one test never reaches another.
     */
    private val repository = ApplicationNewsRepository(ApplicationNewsChannelSet(setOf(IdentifiedByNewsChannel.id<PartyNews>())), reporter)

    @Test
    fun `news published by an effect reaches a resumed screen`() {
        val received = mutableListOf<PartyNews>()
        val observer = NewsObserver.Impl<PartyNews>(repository, ParallelComputationDispatcher(Dispatchers.Unconfined))
        val screen = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        // The screen is resumed before observeNews is called.
        screen.registry.currentState = Lifecycle.State.RESUMED
        // The filter drops news for party id skip, and failures are ignored.
        screen.observeNews(observer, filter = { it.partyId != "skip" }, onNews = { received += it }, onFailure = {})
        // Drains the main looper so the observation started above is in place before anything is
        // published.
        ShadowLooper.idleMainLooper()
        run {
            val effects = NewsEffectsProvider.Impl<PartyNews>(repository)
            // Each publishNews effect runs in this scope with a dispatch that ignores its result,
            // one after another in list order.
            runBlocking {
                listOf("p1", "skip", "p2").forEach { id ->
                    effects.publishNews<Unit>(PartyNews(id)).invoke(this) { }
                }
            }
            ShadowLooper.idleMainLooper()
        }
        // p1 and p2 arrive in the order they were published; skip was filtered out.
        assertEquals(listOf(PartyNews("p1"), PartyNews("p2")), received)
    }

    @Test
    fun `a composable that left the composition takes no news, and takes it again once back`() {
        val received = mutableListOf<PartyNews>()
        val observer = NewsObserver.Impl<PartyNews>(repository, ParallelComputationDispatcher(Dispatchers.Unconfined))
        // Compose state; changing it recomposes the content once the main looper is drained.
        var shown by mutableStateOf(true)
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        screen.setContent { if (shown) LaunchedNewsObserver(observer, onNews = { received += it }) }
        ShadowLooper.idleMainLooper()
        // Removing the observer from the composition, then draining the looper, ends its
        // observation before p1 is published.
        shown = false
        ShadowLooper.idleMainLooper()
        runBlocking { repository.publishNews(PartyNews("p1")) }
        ShadowLooper.idleMainLooper()
        assertEquals(emptyList<PartyNews>(), received)

        // Putting the observer back starts a new observation, which is expected to deliver p1,
        // published while no one observed, so the channel keeps undelivered news for later
        // observers.
        shown = true
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(PartyNews("p1")), received)
    }

    @Test
    fun `a full channel drops the oldest news and reports it`() = runBlocking {
        // Publishes CHANNEL_CAPACITY + 2 items, p0 upward, with no observer. Each of the last two
        // pushes out the oldest item and reports it; for example, with a capacity of 3, p0 to p4
        // go in, p0 and p1 are dropped and reported, and p2 is the oldest left.
        repeat(ApplicationNewsRepository.CHANNEL_CAPACITY + 2) { repository.publishNews(PartyNews("p$it")) }
        assertEquals(2, reported.size)
        assertTrue(reported.all { it is UndeliveredNewsException })
        // A new observer's first emission is the oldest news still held, p2, since p0 and p1 were
        // dropped.
        val first = repository.observeNews<PartyNews>(IdentifiedByNewsChannel.id<PartyNews>()).first()
        assertEquals(PartyNews("p2"), first.orNull())
    }

    @Test
    fun `unknown channels fail on both ends`() = runBlocking {
        // OtherNews has no registered channel, so publishing returns a failure rather than null.
        val publishing = repository.publishNews(OtherNews(1))
        assertTrue(publishing!!.failure is NewsPublishingFailureDomain.Failure.NoSuchChannel)
        // take(1) ends the flow after its first emission, which holds the failure on the left
        // side; swap() moves it to the right so orNull() can read it.
        val observing = repository.observeNews<OtherNews>(NewsChannelId("Nope")).take(1).toList().single()
        assertTrue(observing.swap().orNull()!!.failure is NewsObservationFailureDomain.Failure.NoSuchChannel)
    }
}
