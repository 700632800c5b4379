/*
 * Drives the tickets carousel presenter against a working event tickets repository whose API
 * answers each request with the current value of served, and whose files go to a fresh temporary
 * directory. Every Rx scheduler is the trampoline, so loadData(...).blockingAwait() runs the fetch
 * and the view updates it causes on the test thread before the next assertion. Each test calls
 * setData, then bind, then loads the repository. The models and screens lists record, in order,
 * what the presenter hands the view and the day-of-event navigator. A test can replace served
 * between loads to present the presenter with an updated response.
 */
package com.galrotro.eventtickets.view.legacy.carousel

import android.app.Application
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.contract.Logger
import com.galrotro.android.dayofevent.eventtickets.api.EventTicketsApi
import com.galrotro.android.dayofevent.eventtickets.api.pdf.PdfApi
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryFileManager
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsPersistenceImpl
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsRefetcher
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsRepository
import com.galrotro.android.dayofevent.repository.eventtickets.header.HeaderImagePrefetcher
import com.galrotro.android.dayofevent.repository.eventtickets.screenshot.EventTicketsScreenshotStore
import com.galrotro.android.dayofevent.repository.eventtickets.screenshot.ScreenshotImageCache
import com.galrotro.android.dayofevent.repository.pdf.PdfCache
import com.galrotro.android.dayofevent.repository.pdf.PdfRepository
import com.galrotro.android.dayofevent.repository.shared.Cache
import com.galrotro.android.dayofevent.ui.DayOfEventNavigator
import com.galrotro.android.dayofevent.ui.DayOfEventScreen
import com.galrotro.android.dayofevent.ui.util.ScheduleBrightnessHelperImpl
import com.galrotro.android.image.core.SgImageLoader
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2Impl
import com.galrotro.android.work.GalroTroWorkManager
import com.galrotro.contract.navigation.Navigator
import com.galrotro.contract.navigation.destination.NavDestination
import com.galrotro.domain.common.model.auth.AccessToken
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.tickets.EventTicketGroups
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.domain.common.model.user.AuthUser
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.nio.file.Files
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The carousel's presenter over the real event tickets repository, with the API answering from memory. */
@RunWith(RobolectricTestRunner::class)
class TicketsCarouselPresenterTest {

    /**
     * Trampoline runs each scheduled task on the calling thread, after any task already running
     * there, so nothing in the test moves to a background thread.
     */
    private val trampoline = Schedulers.trampoline()
    /**
     * The same trampoline fills all eight slots of the factory, so whichever scheduler a
     * collaborator asks the factory for is synchronous.
     */
    private val schedulers = RxSchedulerFactory2Impl(trampoline, trampoline, trampoline, trampoline, trampoline, trampoline, trampoline, trampoline)
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * JUnit builds a new instance for each test method, so each test gets its own directory and
     * never reads ticket files cached by another test.
     */
    private val fileManager = DayOfEventRepositoryFileManager(Files.createTempDirectory("carousel").toFile())
    /**
     * Swallows every reported throwable, so errors routed here do not fail the test by themselves.
     */
    private val crashReporter = object : CrashReporter {
        override fun failsafe(throwable: Throwable) = Unit
    }
    /**
     * Discards log output at every level.
     */
    private val logger = object : Logger {
        override fun d(tag: String, message: String) = Unit
        override fun i(tag: String, message: String) = Unit
        override fun w(tag: String, message: String) = Unit
        override fun e(tag: String, message: String, throwable: Throwable?) = Unit
    }
    /**
     * The field is a var so a test can swap the response; the API reads it on each call, not when
     * the field is built. Group g1 holds ticket a. Group g2 holds c then d and is marked for
     * screenshot display, which the navigation assertion in the first test relies on.
     */
    private var served = EventTicketsResponse(
        eventId = "1",
        ticketGroups = EventTicketGroups(
            data = listOf(
                EventTicketGroup(id = "g1", tickets = listOf(EventTicket(id = "a"))),
                EventTicketGroup(id = "g2", displayMode = EventTicketGroup.DisplayMode.SCREENSHOT, tickets = listOf(EventTicket(id = "c"), EventTicket(id = "d"))),
            ),
            displayMode = EventTicketGroups.DisplayMode.SINGLE,
            header = "Tickets",
        ),
    )
    private val api = object : EventTicketsApi {
        // Single.fromCallable reads served only at subscription, so each loadData receives
        // whatever response was assigned last.
        override fun eventTickets(eventId: String, refreshCount: Long?) = Single.fromCallable { served }
    }
    /**
     * Signs in user 7 before anything loads; this id matches the fourth argument the first test
     * gives setData and the userId it expects in the model.
     */
    private val authController = AuthController.Impl().apply { setAuthCredentials(AccessToken("token"), AuthUser(id = 7)) }
    /**
     * The repository and the screenshot cache are both given this one persistence instance, so
     * both see the same stored response.
     */
    private val persistence =
        EventTicketsPersistenceImpl(Cache.File(fileManager, Json { ignoreUnknownKeys = true }, EventTicketsResponse.serializer(), ".tickets.json"), trampoline, crashReporter, logger)
    /**
     * Built from working collaborators, apart from the in-memory API above, the NoImages loader
     * and a work manager whose calls do nothing.
     */
    private val repository = EventTicketsRepository(
        api,
        persistence,
        ScreenshotImageCache(EventTicketsScreenshotStore(app, NoImages, schedulers, fileManager), persistence, schedulers),
        HeaderImagePrefetcher(app, NoImages, schedulers),
        DayOfEventUpdateNotifier(),
        crashReporter,
        EventTicketsRefetcher(schedulers),
        schedulers,
        object : GalroTroWorkManager {
            // Every work-manager call returns at once, so no work the repository enqueues ever
            // runs during the test.
            override fun enqueueUniqueWork(uniqueWorkName: String, existingWorkPolicy: ExistingWorkPolicy, request: OneTimeWorkRequest) = Unit
            override fun cancelAllWorkByTag(tag: String) = Unit
            override fun pruneWork() = Unit
        },
        authController,
    )
    /**
     * Each screen the presenter navigates to, in call order.
     */
    private val screens = mutableListOf<DayOfEventScreen>()
    private val dayOfEventNavigator = object : DayOfEventNavigator {
        override fun attach(fragment: androidx.fragment.app.Fragment) = Unit
        override fun detach(fragment: androidx.fragment.app.Fragment) = Unit
        override fun navigate(screen: DayOfEventScreen) {
            screens += screen
        }
        override fun loadAuthenticatedUri(uri: Uri, analyticsTarget: String, queryParamName: String) = Unit
    }
    private val navigator = object : Navigator {
        override fun navigate(destination: NavDestination) = Unit
    }
    /**
     * Any download throws UnsupportedOperationException, so a path that reached for a PDF would
     * fail loudly instead of going to the network.
     */
    private val pdfApi = object : PdfApi {
        override fun downloadPdf(url: String) = throw UnsupportedOperationException()
    }
    /**
     * The presenter gets the same synchronous schedulers, so the models it pushes arrive while
     * blockingAwait is still waiting.
     */
    private val presenter = TicketsCarouselPresenter(
        repository,
        PdfRepository(pdfApi, PdfCache(fileManager)),
        dayOfEventNavigator,
        navigator,
        ScheduleBrightnessHelperImpl(schedulers),
        { false },
        schedulers,
    )
    /**
     * Every model passed to setModel, oldest first; tests read last() for the current state and
     * size for how many updates came in.
     */
    private val models = mutableListOf<TicketsCarouselViewModel.ContentViewModel>()
    private val view = object : TicketsCarouselView {
        override fun setModel(contentViewModel: TicketsCarouselViewModel.ContentViewModel) {
            models += contentViewModel
        }
        override fun showPdfLoadingSnackbar() = Unit
        override fun hidePdfLoadingSnackbar() = Unit
        override fun showSuccessSnackbar(stringRes: Int) = Unit
        override fun showErrorSnackbar(stringRes: Int) = Unit
        // Every string resource resolves to the empty string.
        override fun resolveString(stringId: Int) = ""
    }

    @Test
    fun showsTheChosenGroupOpenedOnceAtTheTappedTicketAndOpensScreenshotTickets() {
        // Chooses event 1, group g2, tapped ticket d and user 7, before the view is bound or any
        // data is loaded.
        presenter.setData("1", "g2", "d", "7")
        presenter.bind(view)
        // The load runs after bind, so the presenter receives the response as an update while the
        // view is attached.
        repository.loadData("1", null, true).blockingAwait()

        val first = models.last()
        assertEquals("g2", first.ticketGroup.id)
        assertEquals(listOf("c", "d"), first.tickets.map { it.id })
        // Index 1 is d's position in g2's tickets [c, d], so the carousel opens on the ticket that
        // was tapped.
        assertEquals(1, first.index)
        assertEquals(7L, first.userId)

        // An update keeps the user's position: the tapped ticket is only named the first time.
        served = served.copy(ticketGroups = served.ticketGroups!!.copy(data = served.ticketGroups!!.data!!.reversed()))
        // Reversing the groups to [g2, g1] gives a different response but leaves g2 itself
        // unchanged; one more model must arrive, for exactly two in total.
        repository.loadData("1", null, true).blockingAwait()
        assertEquals(2, models.size)
        assertNull(models.last().index)

        // Opens c, the first ticket of g2; because g2 shows screenshots, the only recorded
        // navigation must be the screenshot ticket screen.
        presenter.openTicket(first.tickets[0], first.ticketGroup)
        assertTrue(screens.single() is DayOfEventScreen.EventTickets.Ticket.Screenshot)
    }

    @Test
    fun showsNothingForAGroupTheEventNoLongerHolds() {
        // Asks for a group id that matches neither g1 nor g2 in the served response.
        presenter.setData("1", "gone", null, null)
        presenter.bind(view)
        repository.loadData("1", null, true).blockingAwait()

        // The presenter makes no setModel call at all, rather than sending an empty model.
        assertTrue(models.isEmpty())
    }

    /**
     * Every load throws and dispose does nothing; the screenshot store and the header prefetcher
     * get this loader, so any image load they attempt would throw.
     */
    private object NoImages : SgImageLoader {
        override fun load(url: String?) = throw UnsupportedOperationException()
        override fun load(uri: Uri) = throw UnsupportedOperationException()
        override fun load(drawable: Int) = throw UnsupportedOperationException()
        override fun dispose(view: android.widget.ImageView) = Unit
    }
}
