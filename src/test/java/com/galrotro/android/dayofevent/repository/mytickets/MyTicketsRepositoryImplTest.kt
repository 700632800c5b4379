/*
 * Drives MyTicketsRepositoryImpl with a feed api that always returns the same page, a file-backed
 * MyTicketsCache in a temp directory, and a PrefetchManager that records every list it receives.
 * The repository and its MyTicketsBuzzfeedController share one AuthController, and initialize()
 * starts the repository following it. While signed in, the feed's event ids are deduplicated,
 * stored in the cache and passed to prefetch. After logOut, the repository emits an empty list and
 * prefetch receives an empty list too.
 */
package com.galrotro.android.dayofevent.repository.mytickets

import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.dayofevent.mytickets.api.MyTicketsBuzzfeedApi
import com.galrotro.android.dayofevent.mytickets.api.MyTicketsBuzzfeedController
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.ReloadRequestType
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryFileManager
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier
import com.galrotro.android.dayofevent.repository.MyTicketsRepositoryFileManager
import com.galrotro.android.dayofevent.repository.prefetch.PrefetchManager
import com.galrotro.domain.common.model.auth.AccessToken
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentEventTicketsPointer
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentList
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedInput
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedList
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedResponse
import com.galrotro.domain.common.model.mytickets.MyTicketsEventTicketPointerData
import com.galrotro.domain.common.model.user.AuthUser
import io.reactivex.Single
import java.nio.file.Files
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The events of the my-tickets feed are kept and their day-of-event data prefetched; signing out
 * leaves no events, so everything kept is dropped.
 */
class MyTicketsRepositoryImplTest {

    private val directory = Files.createTempDirectory("mytickets").toFile()
    private val cache = MyTicketsCache.FileImpl(MyTicketsRepositoryFileManager(DayOfEventRepositoryFileManager(directory)), Json)
    /**
     * Thread-safe log of every id list passed to prefetch, in call order; last() is the most
     * recent call.
     */
    private val prefetched = CopyOnWriteArrayList<List<String>>()
    private val prefetchManager = object : PrefetchManager {
        override fun prefetch(eventIds: List<String>) {
            prefetched += eventIds
        }
    }
    private val crashReporter = object : CrashReporter {
        override fun failsafe(throwable: Throwable) = Unit
    }
    private val authController = AuthController.Impl()
    /**
     * Every fetch, whatever the url or reload type, returns one page listing 5001, 5002 and then
     * 5001 again, so duplicate ids reach the repository.
     */
    private val api = object : MyTicketsBuzzfeedApi {
        override val rootUrl: String = "my_tickets"

        override fun fetch(url: String, input: MyTicketsBuzzfeedInput, reloadRequestType: ReloadRequestType) =
            Single.just(page("5001", "5002", "5001"))
    }

    /**
     * One ticket pointer per id, with pointer ids pointer-0, pointer-1 and so on, so only the
     * event ids repeat.
     */
    private fun page(vararg eventIds: String) = MyTicketsBuzzfeedResponse(
        MyTicketsBuzzfeedContentList(
            data = MyTicketsBuzzfeedList(
                eventIds.mapIndexed { index, id ->
                    MyTicketsBuzzfeedContentEventTicketsPointer(id = "pointer-$index", data = MyTicketsEventTicketPointerData(eventId = id))
                },
            ),
        ),
    )

    /**
     * initialize() is called before the repository is returned, so it follows the shared
     * authController from the start.
     */
    private fun repository(): MyTicketsRepositoryImpl {
        val controller = MyTicketsBuzzfeedController(api, authController)
        return MyTicketsRepositoryImpl(cache, prefetchManager, crashReporter, controller, DayOfEventUpdateNotifier(), authController)
            .apply { initialize() }
    }

    @Test
    fun keepsAndPrefetchesTheFeedsEventsUntilSignOut() {
        // Credentials are set before the repository is built, so the first auth state it sees is
        // signed in.
        authController.setAuthCredentials(AccessToken("token"), AuthUser(id = 1001))
        val repository = repository()

        // Empty emissions are filtered out, and the first non-empty list is awaited for up to five
        // seconds. Traced: the input 5001, 5002, 5001 comes out as 5001, 5002, so duplicates are
        // dropped and first-seen order is kept.
        val loaded = repository.eventIds().filter { it.isNotEmpty() }.timeout(5, TimeUnit.SECONDS).blockingFirst()
        assertEquals(listOf("5001", "5002"), loaded)
        assertEquals(listOf("5001", "5002"), prefetched.last())
        // The next run starts from what was kept.
        assertEquals(listOf("5001", "5002"), cache.eventIds())

        // The test makes no further call to the repository, so the repository must react to
        // sign-out by itself.
        authController.logOut(false)

        // Waits up to five seconds for the first empty emission; the latest prefetch call must
        // also carry no events.
        assertEquals(emptyList<String>(), repository.eventIds().filter { it.isEmpty() }.timeout(5, TimeUnit.SECONDS).blockingFirst())
        assertEquals(emptyList<String>(), prefetched.last())
    }
}
