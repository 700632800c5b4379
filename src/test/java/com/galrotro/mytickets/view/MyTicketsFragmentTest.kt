/*
 * Drives the My Tickets fragment end to end under Robolectric. Each test sets what the fake feed
 * API answers and whether a user is signed in, then show() wires the legacy presenter, feed
 * controller and presentation by hand and attaches the fragment to HostActivity. show() stores the
 * legacy graph in the companion's legacy field, and HostActivity's component hands it back to the
 * fragment, so the field must be assigned before the activity is built. The tests check the
 * recorded calls (fetched URLs, dismissed prompts, transfer actions, ingestion dismissals) and the
 * texts and feed views left on screen.
 */
package com.galrotro.mytickets.view

import android.content.Context
import android.net.Uri
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import arrow.core.Either
import com.galrotro.android.auth.core.logic.ObserveAuthUserLogic
import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.CoreGalroTroApi
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.contract.Logger
import com.galrotro.android.contract.NetworkStatusService
import com.galrotro.android.dagger.GalroTroDaggerUtils
import com.galrotro.android.dagger.view.FeatureDependencyGraph
import com.galrotro.android.dayofevent.compat.DayOfEventCompatPromptClient
import com.galrotro.android.dayofevent.featureswitch.DayOfEventFeatureSwitch
import com.galrotro.android.dayofevent.mytickets.api.MyTicketsBuzzfeedApi
import com.galrotro.android.dayofevent.mytickets.api.MyTicketsBuzzfeedController
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.ReloadRequestType
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier
import com.galrotro.android.dayofevent.repository.mytickets.MyTicketsRepository
import com.galrotro.android.dayofevent.ui.DayOfEventNavigator
import com.galrotro.android.dayofevent.ui.DayOfEventScreen
import com.galrotro.android.dayofevent.ui.DayOfEventUiViewInjector
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsImageBackgroundView
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsImageBackgroundView_MembersInjector
import com.galrotro.android.image.core.SgImageLoader
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2Impl
import com.galrotro.android.sdk.ui.component.dagger.DummyMyTicketsFeatureDelegate
import com.galrotro.android.ui.BaseGalroTroFragment_MembersInjector
import com.galrotro.android.ui.widgets.BrandToolbarHeaderView
import com.galrotro.android.ui.widgets.BrandToolbarHeaderViewInjector
import com.galrotro.contract.navigation.Navigator
import com.galrotro.coroutines.core.MainDispatcher
import com.galrotro.domain.common.failure.domain.UnknownDomain
import com.galrotro.domain.common.model.MlbAccountLinking
import com.galrotro.domain.common.model.auth.AccessToken
import com.galrotro.domain.common.model.mytickets.Action
import com.galrotro.domain.common.model.mytickets.HeadingType
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContent
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentEventTicketsPointer
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentIngestion
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentList
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentPrompt
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentTransferIncoming
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedInput
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedList
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedResponse
import com.galrotro.domain.common.model.mytickets.MyTicketsEventTicketPointerData
import com.galrotro.domain.common.model.user.AuthUser
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.mytickets.core.logic.InitMyTicketsLogic
import com.galrotro.mytickets.core.logic.ObserveShouldEnableMlbAccountLinkingLogic
import com.galrotro.mytickets.legacy.MyTicketsBuzzfeedFragmentComponent
import com.galrotro.mytickets.legacy.MyTicketsBuzzfeedFragmentComponentProvider
import com.galrotro.mytickets.legacy.MyTicketsBuzzfeedFragmentModule
import com.galrotro.mytickets.legacy.MyTicketsRouter
import com.galrotro.mytickets.legacy.MyTicketsViewInjector
import com.galrotro.mytickets.legacy.TransferAcceptDeclineAnalytics
import com.galrotro.mytickets.legacy.mvp.MyTicketsMvpModule
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedCardView
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedCardView_MembersInjector
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedEventTicketsBasePointerFeaturedView
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedEventTicketsBasePointerFeaturedView_MembersInjector
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedEventTicketsPointerCompactView
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedEventTicketsPointerCompactView_MembersInjector
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedIngestionView
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedPromptNormalView
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedPromptNormalView_MembersInjector
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedTransferIncomingNormalView
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedTransferIncomingNormalView_MembersInjector
import com.galrotro.mytickets.presentation.Message
import com.galrotro.mytickets.presentation.MlbAccountLinkingNews
import com.galrotro.mytickets.presentation.Model
import com.galrotro.mytickets.presentation.MyTicketsEffects
import com.galrotro.mytickets.presentation.MyTicketsPresentation
import com.galrotro.mytickets.presentation.Props
import com.galrotro.news.core.failure.NewsObservationFailureDomain
import com.galrotro.news.core.failure.NewsPublishingFailureDomain
import com.galrotro.news.presentation.NewsEffectsProvider
import com.galrotro.news.view.NewsObserver
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.galrotro.parties.presentation.PartiesToastAnalytics
import com.galrotro.domain.common.constraint.NewsChannelId
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

/**
 * The My Tickets screen as the SDK joins it: the fragment with its presenter, feed controller and
 * presentation, over a feed API that answers from [pages] (signed-in states) or fails.
 */
@RunWith(RobolectricTestRunner::class)
class MyTicketsFragmentTest {

    /**
     * The one auth controller shared by the feed controller, the presenter, the transfer
     * controller and signIn(); the token test reads isLoggedIn() from it after the screen reacts
     * to a 401.
     */
    private val auth = AuthController.Impl()
    /**
     * Answers each feed fetch by URL and defaults to an empty page. Tests reassign it before
     * show(), or before tapping retry, because the API reads it only when a fetch is subscribed.
     */
    private var feed: (String) -> Single<MyTicketsBuzzfeedResponse> = { Single.just(page()) }
    /**
     * Every fetched URL in order. An entry is added when the fetch is subscribed, so a fetch that
     * never completes still counts.
     */
    private val fetched = mutableListOf<String>()
    /**
     * Prompt ids passed to the prompt client's dismiss, in order.
     */
    private val dismissedPrompts = mutableListOf<String>()
    /**
     * URLs passed to the ticketing API's transferAction, for example "transfers/t1/accept".
     */
    private val transferActions = mutableListOf<String>()
    /**
     * URLs passed to the ticketing API's dismissIngestion, for example "ingestions/i1/dismiss".
     */
    private val dismissedIngestions = mutableListOf<String>()

    /**
     * Fake feed API. The tests expect the screen's first load to fetch rootUrl, so one load shows
     * up in fetched as ["my_tickets"].
     */
    private val api = object : MyTicketsBuzzfeedApi {
        override val rootUrl = "my_tickets"
        // Single.defer makes each subscription record the URL and look up the current feed answer
        // at that moment. A retry after feed is swapped therefore gets the new answer and adds a
        // second entry.
        override fun fetch(url: String, input: MyTicketsBuzzfeedInput, reloadRequestType: ReloadRequestType) =
            Single.defer { fetched += url; feed(url) }
    }

    /**
     * Replaces RxJava's IO scheduler with trampoline, so work subscribed on io runs on the test
     * thread and finishes before the call returns.
     */
    @Before
    fun runOnCallingThread() = RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }

    /**
     * Undoes the scheduler override so it cannot leak into other tests.
     */
    @After
    fun reset() = RxJavaPlugins.reset()

    /**
     * One UPCOMING_EVENTS list section holding the given items in order. With no items, the
     * signed-in test sees the no-tickets state.
     */
    private fun page(vararg items: MyTicketsBuzzfeedContent) = MyTicketsBuzzfeedResponse(
        MyTicketsBuzzfeedContentList(view = "list", data = MyTicketsBuzzfeedList(items.toList()), type = HeadingType.UPCOMING_EVENTS),
    )

    /**
     * Signs in as user 1001. Tests call it before show(), so the first load already sees a
     * signed-in user.
     */
    private fun signIn() = auth.setAuthCredentials(AccessToken("token"), AuthUser(id = 1001))

    /**
     * Builds the whole screen from fakes, attaches the fragment to a fresh HostActivity and runs
     * the main looper until it is idle. The first load and its rendering have happened by the time
     * the activity is returned.
     */
    private fun show(): HostActivity {
        // Discards every analytics action; these tests do not check tracking.
        val tracker = ActionTracker { }
        // Turns any error reported through failsafe into an AssertionError, so an error the screen
        // swallows still fails the test.
        val crashReporter = object : CrashReporter {
            override fun failsafe(throwable: Throwable) = throw AssertionError(throwable)
        }
        // Every scheduler runs inline except main, which stays the Android main thread. Work
        // posted there runs only when the tests idle the main looper.
        val schedulers = RxSchedulerFactory2Impl(
            io = Schedulers.trampoline(), computation = Schedulers.trampoline(), main = AndroidSchedulers.mainThread(),
            api = Schedulers.trampoline(), checkout = Schedulers.trampoline(), notification = Schedulers.trampoline(),
            stateWrite = Schedulers.trampoline(), trampoline = Schedulers.trampoline(),
        )
        // the feed's calls on the ticketing API: a transfer's action and an ingestion's dismissal
        val coreApi = fake<CoreGalroTroApi> { method, args ->
            when (method) {
                "transferAction" -> Completable.fromAction { transferActions += args[0] as String }
                "dismissIngestion" -> Completable.fromAction { dismissedIngestions += args[0] as String }
                else -> throw UnsupportedOperationException(method)
            }
        }
        // Ignores every navigation call, including authenticated URI loads.
        val navigator = object : DayOfEventNavigator {
            override fun attach(fragment: androidx.fragment.app.Fragment) = Unit
            override fun detach(fragment: androidx.fragment.app.Fragment) = Unit
            override fun navigate(screen: DayOfEventScreen) = Unit
            override fun loadAuthenticatedUri(uri: Uri, analyticsTarget: String, queryParamName: String) = Unit
        }
        // The feed controller reads the signed-in state from auth and fetches through the fake
        // API. The presenter drives it.
        val buzzfeedController = MyTicketsBuzzfeedController(api, auth)
        val buzzfeedModule = MyTicketsBuzzfeedFragmentModule()
        // Builds the real presenter from the MVP module. Only its collaborators are hand-made.
        val presenter = MyTicketsMvpModule().providePresenter(
            myTicketsRepository = object : MyTicketsRepository {
                // The repository reports no event ids.
                override fun eventIds() = Observable.just(emptyList<String>())
            },
            buzzfeedController = buzzfeedController,
            dayOfEventNavigator = navigator,
            networkStatusService = object : NetworkStatusService {
                // Emits a single connected status and nothing more.
                override fun statusUpdates() = Observable.just(NetworkStatusService.Status(isConnected = true))
            },
            ingestionsController = buzzfeedModule.provideIngestionsController(coreApi, crashReporter),
            promptController = buzzfeedModule.providePromptsController(tracker, object : DayOfEventCompatPromptClient {
                // Records the prompt id; the event id is ignored.
                override fun dismiss(promptId: String, eventId: Int?) {
                    dismissedPrompts += promptId
                }
            }),
            transferAcceptController = buzzfeedModule.provideMyTicketsTransferAcceptController(
                coreApi, schedulers, logger, tracker, object : TransferAcceptDeclineAnalytics {}, auth,
            ),
            authController = auth,
            dayOfEventUpdateNotifier = DayOfEventUpdateNotifier(),
            rxSchedulerFactory = schedulers,
        )
        // Publishes the legacy graph through the companion. HostActivity's component returns it
        // when the fragment asks, which happens only after the activity is built below.
        legacy = MyTicketsFragment.LegacyDependencies(
            presenter = presenter,
            analytics = tracker,
            rxSchedulerFactory = schedulers,
            router = object : MyTicketsRouter {
                override fun emailVerificationIntent(context: Context) = null
                override fun phoneVerificationIntent(context: Context) = null
            },
            featureDelegate = DummyMyTicketsFeatureDelegate(),
            authLogoutController = auth,
            authenticatedRedirector = navigator,
            dayOfEventFeatureSwitch = object : DayOfEventFeatureSwitch {
                // Every day-of-event feature switch is off.
                override val supportsBulkEventSelection = false
                override val supportsAddingTickets = false
                override val supportsMlbAccountLinking = false
                override val supportsDirectionsWithLyftWidgetWithoutMapbox = false
                override val supportsMlbBallparkSDK = false
                override val supportsChat = false
                override val supportsEventTracking = false
            },
        )
        // Effects for the presentation layer. The auth user, account linking turned off, and an
        // init that does nothing.
        val effects = MyTicketsEffects(
            observeAuthUser = object : ObserveAuthUserLogic {
                // Takes the current auth user once through blockingFirst and wraps it in a state
                // flow. A sign-in after show() would not change what this flow holds.
                override suspend fun invoke() = MutableStateFlow<AuthUser?>(auth.authUser().blockingFirst().orNull())
            },
            observeShouldEnableMlbAccountLinkingLogic = object : ObserveShouldEnableMlbAccountLinkingLogic {
                // Emits a single Right(Disabled), so linking is never offered.
                override fun invoke() = flowOf(Either.Right(MlbAccountLinking.Disabled))
            },
            initMyTicketsLogic = object : InitMyTicketsLogic {
                // Does nothing, whatever isFromAccountLinking is.
                override suspend fun invoke(isFromAccountLinking: Boolean) = Unit
            },
            navigator = object : Navigator {
                // Ignores every destination.
                override fun navigate(destination: com.galrotro.contract.navigation.destination.NavDestination) = Unit
            },
            unknownFailureMapper = UnknownDomain.Mapper(),
            mainDispatcher = MainDispatcher(),
        )
        // publishNews returns an effect that does nothing, so it never calls back with a message.
        val news = object : NewsEffectsProvider<MlbAccountLinkingNews> {
            override fun <Message> publishNews(
                news: MlbAccountLinkingNews,
                resultTransformer: (NewsPublishingFailureDomain?) -> Message?,
            ): suspend CoroutineScope.((Message) -> Unit) -> Any? = { }
        }
        // The fragment's own dependencies. A runtime helper over the real presentation, observers
        // that never deliver news, and toast analytics writing to the discarding tracker.
        val dependencies = MyTicketsFragment.Dependencies(
            runtimeHelper = OolongRuntimeHelper<Message, Model, Props, Parcelable>(MyTicketsPresentation(effects, news)),
            crashReporter = crashReporter,
            mlbAccountLinkingNewsObserver = NoNews(),
            mlbAccountLinkingToastAnalytics = MlbAccountLinkingToastAnalytics(tracker),
            partiesOverviewNewsObserver = NoNews(),
            partiesToastAnalytics = PartiesToastAnalytics(tracker),
        )
        // The factory takes a provider of the dependency graph; this graph exposes only the
        // Dependencies built above.
        val fragment = MyTicketsFragment_Factory.newInstance {
            object : FeatureDependencyGraph<MyTicketsFragment.Dependencies> {
                override val dependencies = dependencies
            }
        }
        // Sets the base fragment's logger through its members injector before the fragment is
        // attached.
        BaseGalroTroFragment_MembersInjector.injectLogger(fragment, logger)
        // setup() takes the host activity through create, start and resume.
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // commitNow attaches the fragment into the content view synchronously, rather than on a
        // later main-looper pass.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Runs the main-thread work posted while the fragment started, such as delivering the
        // first feed result on the main scheduler.
        ShadowLooper.idleMainLooper()
        return activity
    }

    /**
     * True when some shown TextView anywhere under the content view holds exactly this text.
     */
    private fun HostActivity.shows(text: String): Boolean = visibleTexts(findViewById(android.R.id.content)).contains(text)

    /**
     * Walks the tree depth-first. A view that is not shown (gone, invisible, or under a hidden
     * ancestor) adds nothing, and neither do its children. TextView subclasses such as buttons
     * count as text. Other leaf views add nothing.
     */
    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A RecyclerView creates its children only during layout, so this forces a 1080×1920 measure
     * and layout first. It returns only the item views that were laid out in that area, in adapter
     * order.
     */
    private fun HostActivity.feedItems(): List<View> {
        val recycler = findViewById<RecyclerView>(com.galrotro.mytickets.view.R.id.recycler)
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 1920)
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }
    }

    /**
     * Without credentials the screen shows its sign-in text and the fake API is never called.
     */
    @Test
    fun `signed out the screen asks the user to sign in and fetches nothing`() {
        val activity = show()

        assertTrue(activity.shows(activity.getString(com.galrotro.android.ui.R.string.sge_sdk_tickets_sign_in)))
        assertTrue(fetched.isEmpty())
    }

    /**
     * An empty first page gives the no-tickets text after exactly one fetch of the root URL.
     */
    @Test
    fun `a signed-in user without tickets sees the no-tickets state`() {
        signIn()
        val activity = show()

        assertTrue(activity.shows(activity.getString(com.galrotro.android.ui.R.string.sge_sdk_tickets_none)))
        assertEquals(listOf("my_tickets"), fetched)
    }

    /**
     * A feed that never answers leaves the first load pending, so the swipe-refresh spinner stays
     * on.
     */
    @Test
    fun `while the first page is on its way the refresh spinner turns`() {
        // Single.never() neither succeeds nor fails.
        feed = { Single.never() }
        signIn()
        val activity = show()

        assertTrue(activity.findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(com.galrotro.mytickets.view.R.id.swipe_refresh).isRefreshing)
    }

    /**
     * The first fetch fails with an IOException and the network-error text appears. The feed is
     * then swapped to one pointer item before retry is tapped, so the second fetch renders it.
     */
    @Test
    fun `a failed load shows the network error, and retry asks again`() {
        feed = { Single.error(IOException("offline")) }
        signIn()
        val activity = show()
        assertTrue(activity.shows(activity.getString(com.galrotro.android.ui.R.string.sg_error_network_issue)))

        feed = { Single.just(page(pointer("5001"))) }
        activity.findViewById<View>(com.galrotro.android.ui.R.id.tap_to_retry).performClick()
        // Lets the retry's result reach the main thread before the list is read.
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("my_tickets", "my_tickets"), fetched)
        // A single pointer item renders as the compact pointer view.
        assertTrue(activity.feedItems().single() is MyTicketsBuzzfeedEventTicketsPointerCompactView)
    }

    /**
     * The fetch fails with an HTTP 401 carrying an invalid-token error body. The screen logs the
     * user out of the shared auth controller and falls back to the sign-in state.
     */
    @Test
    fun `an invalid access token signs the user out`() {
        feed = {
            Single.error(HttpException(Response.error<Any>(401, """{"errors":[{"code":401,"message":"invalid token"}]}""".toResponseBody())))
        }
        signIn()
        val activity = show()

        assertFalse(auth.isLoggedIn())
        assertTrue(activity.shows(activity.getString(com.galrotro.android.ui.R.string.sge_sdk_tickets_sign_in)))
    }

    /**
     * Two prompts render as two prompt views. Tapping the first starts an activity for its
     * AFFIRMATIVE action's URI. Tapping the second one's close image reports its id to the prompt
     * client and removes it from the list.
     */
    @Test
    fun `accepting a prompt opens its link and dismissing one tells the server and hides it`() {
        feed = { Single.just(page(prompt("p1"), prompt("p2"))) }
        signIn()
        val activity = show()
        // Destructuring requires at least two items in the list; a shorter list throws before any
        // assertion.
        val (first, second) = activity.feedItems().map { it as MyTicketsBuzzfeedPromptNormalView }
        // the feed's buttons ignore taps within half a second of the last one, counted from boot
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))

        first.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(Uri.parse("app://offer/p1"), shadowOf(activity).nextStartedActivity.data)

        second.binding.imageClose.performClick()
        // Runs delayed main-thread tasks as well, before the dismissal and the list are checked.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks()
        assertEquals(listOf("p2"), dismissedPrompts)
        // Every remaining item is cast to a prompt view. The check passes when none of them still
        // holds p2.
        assertEquals(emptyList<View>(), activity.feedItems().filter { (it as MyTicketsBuzzfeedPromptNormalView).data.id == "p2" })
    }

    /**
     * With a null name, the prompt's description view must take space on screen; after layout its
     * width is above zero.
     */
    @Test
    fun `a prompt without a title shows its description`() {
        feed = { Single.just(page(prompt("p1", name = null))) }
        signIn()
        val prompt = show().feedItems().single() as MyTicketsBuzzfeedPromptNormalView
        assertTrue(prompt.binding.textDescription.width > 0)
    }

    /**
     * Tapping the button labelled with the accept text sends the ACCEPT action's URL through the
     * ticketing API and shows the accepted message. It also fetches the feed again, so the root
     * URL appears twice in fetched.
     */
    @Test
    fun `accepting an incoming transfer posts its accept link, says so and reloads the feed`() {
        feed = { Single.just(page(transfer("t1"))) }
        signIn()
        val activity = show()
        val transferView = activity.feedItems().single() as MyTicketsBuzzfeedTransferIncomingNormalView
        // Moves the clock past the feed buttons' half-second tap guard, as in the prompt test.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))

        transferView.button(activity.getString(com.galrotro.android.ui.R.string.sg_my_tickets_transfer_accept)).performClick()
        ShadowLooper.idleMainLooper()

        // transfer("t1") gives its ACCEPT action the URL "transfers/t1/accept".
        assertEquals(listOf("transfers/t1/accept"), transferActions)
        assertTrue(activity.shows(activity.getString(com.galrotro.mytickets.view.R.string.sg_transfer_accepted)))
        assertEquals(listOf("my_tickets", "my_tickets"), fetched)
    }

    /**
     * Tapping the ingestion view's second child sends its dismiss URL through the ticketing API,
     * and the list is then empty.
     */
    @Test
    fun `dismissing an ingestion notice tells its dismiss link and hides it`() {
        feed = { Single.just(page(MyTicketsBuzzfeedContentIngestion(id = "i1", data = MyTicketsBuzzfeedContentIngestion.Data(title = "Importing your tickets", dismissUrl = "ingestions/i1/dismiss")))) }
        signIn()
        val activity = show()
        val ingestion = activity.feedItems().single() as MyTicketsBuzzfeedIngestionView
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))

        (ingestion.getChildAt(1)).performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("ingestions/i1/dismiss"), dismissedIngestions)
        // The notice was the only item, so once it is hidden no item view is laid out.
        assertTrue(activity.feedItems().isEmpty())
    }

    /**
     * Depth-first search for a Button whose text equals text exactly. A subtree without a match
     * throws NoSuchElementException, runCatching turns that into null and the search moves on to
     * the next child. The exception escapes only when nothing under this view matches.
     */
    private fun View.button(text: String): View =
        if (this is android.widget.Button && this.text == text) this
        else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { runCatching { group.getChildAt(it).button(text) }.getOrNull() } }
            ?: throw NoSuchElementException(text)

    /**
     * One incoming transfer, with ACCEPT and DECLINE actions whose URLs are built from the id. The
     * ACCEPT URL is what transferAction is expected to receive.
     */
    private fun transfer(id: String) = MyTicketsBuzzfeedContentTransferIncoming(
        id = id,
        data = MyTicketsBuzzfeedContentTransferIncoming.Data(
            transferId = id,
            event = MyTicketsBuzzfeedContentTransferIncoming.Data.Event(eventId = "5001", title = "Pelicans vs. Suns"),
            senderName = "Sam",
            ticketCount = 2,
            actions = listOf(
                MyTicketsBuzzfeedContentTransferIncoming.Data.Action(MyTicketsBuzzfeedContentTransferIncoming.Data.Action.Type.ACCEPT, "transfers/$id/accept"),
                MyTicketsBuzzfeedContentTransferIncoming.Data.Action(MyTicketsBuzzfeedContentTransferIncoming.Data.Action.Type.DECLINE, "transfers/$id/decline"),
            ),
        ),
    )

    /**
     * A pointer to one event's tickets; its item id is "event-" followed by the event id.
     */
    private fun pointer(eventId: String) =
        MyTicketsBuzzfeedContentEventTicketsPointer(id = "event-$eventId", data = MyTicketsEventTicketPointerData(eventId = eventId))

    private fun prompt(id: String, name: String? = "Offer $id") = MyTicketsBuzzfeedContentPrompt(
        id = id,
        localMetadata = null,
        meta = null,
        data = MyTicketsBuzzfeedContentPrompt.Data(
            images = null,
            displayInfo = MyTicketsBuzzfeedContentPrompt.Data.DisplayInfo(shortDescription = "Offer $id", shortName = id, name = name, imageOnly = false),
            actions = listOf(Action(Action.Type.AFFIRMATIVE, "app://offer/$id"), Action(Action.Type.DISMISS)),
        ),
    )

    /** No news arrives in these tests. */
    private class NoNews<News : com.galrotro.domain.common.constraint.IdentifiedByNewsChannel> : NewsObserver<News> {
        // Returns at once and never calls onNews or onFailure.
        override suspend fun LifecycleOwner.observeNews(
            channelId: NewsChannelId,
            filter: (News) -> Boolean,
            onNews: suspend (News) -> Unit,
            onFailure: suspend (NewsObservationFailureDomain) -> Unit,
        ) = Unit
    }

    /** The host activity: its component builds the screen's legacy graph and injects the feed views. */
    class HostActivity : FragmentActivity(), MyTicketsBuzzfeedFragmentComponentProvider {
        /**
         * Hands the fragment the graph that show() stored in the companion.
         */
        override fun newMyTicketsBuzzfeedFragmentComponent() = object : MyTicketsBuzzfeedFragmentComponent {
            override val dependencyContainer = legacy
        }

        /**
         * Views find their injectors by name through the context's system services. This answers
         * the view component and the toolbar header's injector, and leaves every other name to the
         * activity.
         */
        override fun getSystemService(name: String): Any? = when (name) {
            GalroTroDaggerUtils.VIEW_COMPONENT -> viewInjector
            BrandToolbarHeaderViewInjector.COMPONENT_NAME -> object : BrandToolbarHeaderViewInjector {
                override fun inject(brandToolbarHeaderView: BrandToolbarHeaderView) = Unit
            }
            else -> super.getSystemService(name)
        }
    }

    companion object {
        /**
         * Written by show() before the host activity exists. Reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var legacy: MyTicketsFragment.LegacyDependencies

        /**
         * Drops every log call.
         */
        private val logger = object : Logger {
            override fun d(tag: String, message: String) = Unit
            override fun i(tag: String, message: String) = Unit
            override fun w(tag: String, message: String) = Unit
            override fun e(tag: String, message: String, throwable: Throwable?) = Unit
        }

        /**
         * Any image load throws, so a feed item that tries to load an image fails the test;
         * dispose does nothing.
         */
        private val imageLoader = object : SgImageLoader {
            override fun load(url: String?) = throw UnsupportedOperationException("these feeds carry no images")
            override fun load(uri: Uri) = throw UnsupportedOperationException("these feeds carry no images")
            override fun load(drawable: Int) = throw UnsupportedOperationException("these feeds carry no images")
            override fun dispose(view: android.widget.ImageView) = Unit
        }

        /** Injects the feed views (and the day-of-event views in them) through their generated members injectors, as the SDK's view component does. */
        private val viewInjector: Any = fake<MyTicketsViewInjector>(DayOfEventUiViewInjector::class.java) { _, args ->
            when (val view = args[0]) {
                is MyTicketsBuzzfeedCardView -> MyTicketsBuzzfeedCardView_MembersInjector.injectImageLoader(view, imageLoader)
                is MyTicketsBuzzfeedEventTicketsBasePointerFeaturedView ->
                    MyTicketsBuzzfeedEventTicketsBasePointerFeaturedView_MembersInjector.injectCrashReporter(view, CrashReporter.crashReporter)
                is MyTicketsBuzzfeedEventTicketsPointerCompactView -> MyTicketsBuzzfeedEventTicketsPointerCompactView_MembersInjector.injectImageLoader(view, imageLoader)
                is MyTicketsBuzzfeedPromptNormalView -> MyTicketsBuzzfeedPromptNormalView_MembersInjector.injectImageLoader(view, imageLoader)
                is MyTicketsBuzzfeedTransferIncomingNormalView -> MyTicketsBuzzfeedTransferIncomingNormalView_MembersInjector.injectImageLoader(view, imageLoader)
                is EventTicketsImageBackgroundView -> EventTicketsImageBackgroundView_MembersInjector.injectImageLoader(view, imageLoader)
            }
            // The proxy returns this as the injector method's result. Views of any type not listed
            // are left uninjected.
            Unit
        }

        /** An implementation of [T] (and [others]) whose calls go to [answer] with the method's name and arguments. */
        private inline fun <reified T : Any> fake(vararg others: Class<*>, crossinline answer: (String, Array<Any?>) -> Any?): T =
            java.lang.reflect.Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java, *others)) { proxy, method, args ->
                when (method.name) {
                    "hashCode" -> System.identityHashCode(proxy)
                    "equals" -> proxy === args?.get(0)
                    "toString" -> "fake ${T::class.java.simpleName}"
                    else -> answer(method.name, args ?: emptyArray())
                }
            } as T
    }
}
