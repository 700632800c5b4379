/*
 * Exercises the my-tickets feed controller against an in-memory API of two linked pages. It checks
 * that nothing is fetched while signed out and that, after sign-in, each page's nextUrl is
 * followed until none is left and the pages merge into one list. It also checks that reload
 * restarts from the root URL and that sign-out clears the feed. The IO scheduler is replaced by
 * trampoline before each test and reset after it, so fetches run on the calling thread and the
 * latest output can be read right after each trigger.
 */
package com.galrotro.android.dayofevent.mytickets.api

import com.galrotro.android.contract.AuthController
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.ReloadRequestType
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.model.BuzzfeedOutput
import com.galrotro.domain.common.model.auth.AccessToken
import com.galrotro.domain.common.model.mytickets.HeadingType
import com.galrotro.domain.common.model.mytickets.Meta
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentEventTicketsPointer
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentList
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedInput
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedList
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedResponse
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedState
import com.galrotro.domain.common.model.mytickets.MyTicketsEventTicketPointerData
import com.galrotro.domain.common.model.user.AuthUser
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyTicketsBuzzfeedControllerTest {

    /** Two pages of one upcoming-events list; the first points to the second. */
    private val pages = mapOf(
        "my_tickets" to page("5001", next = "my_tickets?page=1"),
        "my_tickets?page=1" to page("5002", next = null),
    )
    /**
     * Each fetch appends its URL and reload type, so tests can see which pages were requested and
     * why.
     */
    private val asked = mutableListOf<Pair<String, ReloadRequestType>>()
    private val api = object : MyTicketsBuzzfeedApi {
        // The first page is stored under the root URL, so the controller's start and every restart
        // land on it.
        override val rootUrl = "my_tickets"
        // fromCallable defers the logging and the lookup until subscription, so an entry appears
        // only when the controller actually subscribes. getValue throws for any URL not in pages.
        override fun fetch(url: String, input: MyTicketsBuzzfeedInput, reloadRequestType: ReloadRequestType) =
            Single.fromCallable { asked += url to reloadRequestType; pages.getValue(url) }
    }
    private val auth = AuthController.Impl()

    /**
     * Each page holds one upcoming-events list with a single event pointer. Its meta names the
     * head URL and, when given, the next page's URL.
     */
    private fun page(eventId: String, next: String?) = MyTicketsBuzzfeedResponse(
        MyTicketsBuzzfeedContentList(
            view = "list",
            data = MyTicketsBuzzfeedList(listOf(MyTicketsBuzzfeedContentEventTicketsPointer(id = "event-$eventId", data = MyTicketsEventTicketPointerData(eventId = eventId)))),
            type = HeadingType.UPCOMING_EVENTS,
            meta = Meta(headUrl = "my_tickets", nextUrl = next),
        ),
    )

    @Before
    fun runOnCallingThread() = RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }

    @After
    fun reset() = RxJavaPlugins.reset()

    /**
     * Takes the first value a new subscriber receives, which this test treats as the current
     * output.
     */
    private fun MyTicketsBuzzfeedController.latest(): BuzzfeedOutput<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState> = output.blockingFirst()

    /**
     * Flattens every list in priorOutput into event ids; the cast fails if any item is not an
     * event pointer.
     */
    private fun eventIds(output: BuzzfeedOutput<*, *>) =
        output.priorOutput.flatMap { list -> list.data.data.map { (it as MyTicketsBuzzfeedContentEventTicketsPointer).data.eventId } }

    @Test
    fun `signed out the feed has no tickets and asks for nothing`() {
        val controller = MyTicketsBuzzfeedController(api, auth)
        // Even a user-initiated reload while signed out makes no request.
        controller.reload(ReloadRequestType.USER_INITIATED_REFRESH)

        assertEquals(MyTicketsBuzzfeedState.NoMoreNext, controller.latest().state)
        assertTrue(controller.latest().priorOutput.isEmpty())
        assertTrue(asked.isEmpty())
    }

    @Test
    fun `signing in loads the feed page after page into one list, and signing out clears it`() {
        val controller = MyTicketsBuzzfeedController(api, auth)
        // Signing in alone starts loading, and both pages are fetched before this call returns.
        auth.setAuthCredentials(AccessToken("t"), AuthUser(id = 1001))

        assertEquals(listOf("my_tickets", "my_tickets?page=1"), asked.map { it.first })
        assertEquals(MyTicketsBuzzfeedState.NoMoreNext, controller.latest().state)
        assertEquals(listOf("5001", "5002"), eventIds(controller.latest()))
        // Items from both pages merge into a single list in priorOutput, 5001 then 5002, rather
        // than one list per page.
        assertEquals(1, controller.latest().priorOutput.size)

        // the last page named no next one: loading more asks nothing
        controller.loadMoreVertically(ReloadRequestType.AUTOMATIC_REFRESH)
        assertEquals(2, asked.size)

        // a pull to refresh starts again from the head and tells the server the user asked
        controller.reload(ReloadRequestType.USER_INITIATED_REFRESH)
        // The third request goes to the root URL again and passes the user-initiated type through.
        assertEquals("my_tickets" to ReloadRequestType.USER_INITIATED_REFRESH, asked[2])
        // After the reload each event appears once, so the refreshed pages replace the old ones
        // rather than being appended to them.
        assertEquals(listOf("5001", "5002"), eventIds(controller.latest()))

        auth.logOut(userInitiated = true)
        // Sign-out empties the feed and leaves it in NoMoreNext.
        assertTrue(controller.latest().priorOutput.isEmpty())
        assertEquals(MyTicketsBuzzfeedState.NoMoreNext, controller.latest().state)
    }

    @Test
    fun `a failed first page leaves the feed in the reloading error`() {
        // Delegates everything to the working fake except fetch, which always errors.
        val failing = object : MyTicketsBuzzfeedApi by api {
            override fun fetch(url: String, input: MyTicketsBuzzfeedInput, reloadRequestType: ReloadRequestType) =
                Single.error<MyTicketsBuzzfeedResponse>(IllegalStateException("offline"))
        }
        val controller = MyTicketsBuzzfeedController(failing, auth)
        auth.setAuthCredentials(AccessToken("t"), AuthUser(id = 1001))

        val state = controller.latest().state
        assertTrue(state is MyTicketsBuzzfeedState.ErrorReloading)
        // The exception from the first page is kept inside ErrorReloading, so its message stays
        // readable.
        assertEquals("offline", (state as MyTicketsBuzzfeedState.ErrorReloading).throwable.message)
    }
}
