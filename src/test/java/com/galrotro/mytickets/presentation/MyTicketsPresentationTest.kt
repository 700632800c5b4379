/*
 * Runs MyTicketsPresentation inside the Oolong runtime with recording implementations of its
 * logic, navigator and news provider, and checks the view's props on their own. start() wires
 * MyTicketsEffects to objects that record into the fields, attaches the runtime to a resumed
 * LifecycleOwner seeded with the given deep link, and collects every Props it emits. Work the
 * runtime posts to the main looper runs only when ShadowLooper.idleMainLooper is called, so each
 * state change is followed by one before asserting. The test drives sign-in by setting authUser.
 */
package com.galrotro.mytickets.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import arrow.core.Either
import com.galrotro.android.auth.core.logic.ObserveAuthUserLogic
import com.galrotro.contract.navigation.Navigator
import com.galrotro.contract.navigation.destination.AuthNavDestination
import com.galrotro.contract.navigation.destination.NavDestination
import com.galrotro.coroutines.core.MainDispatcher
import com.galrotro.domain.common.failure.domain.UnknownDomain
import com.galrotro.domain.common.model.MlbAccountLinking
import com.galrotro.domain.common.model.route.DayOfEventRoute
import com.galrotro.domain.common.model.user.AuthUser
import com.galrotro.java.tracker.TsmEnumUserLoginUiOrigin
import com.galrotro.mytickets.core.logic.InitMyTicketsLogic
import com.galrotro.mytickets.core.logic.ObserveShouldEnableMlbAccountLinkingLogic
import com.galrotro.news.core.failure.NewsPublishingFailureDomain
import com.galrotro.presentation.Async
import com.galrotro.news.presentation.NewsEffectsProvider
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.galrotro.oolong.fragment.attachToOolongRuntime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MyTicketsPresentationTest {

    /**
     * Starts at null, which the screen shows as logged out; setting a user later brings the
     * signed-in props.
     */
    private val authUser = MutableStateFlow<AuthUser?>(null)
    private val initCalls = mutableListOf<Boolean>()
    private val destinations = mutableListOf<NavDestination>()
    private val published = mutableListOf<MlbAccountLinkingNews>()
    /**
     * Holds every Props the runtime emits, in order; the tests read the last one.
     */
    private val props = mutableListOf<Props>()

    private fun start(deepLink: DayOfEventRoute.AccountLinking? = null) {
        val effects = MyTicketsEffects(
            observeAuthUser = object : ObserveAuthUserLogic {
                // Returns the same flow every time, so later assignments to authUser reach the
                // running screen.
                override suspend fun invoke() = authUser
            },
            observeShouldEnableMlbAccountLinkingLogic = object : ObserveShouldEnableMlbAccountLinkingLogic {
                // Account linking always reports disabled here.
                override fun invoke() = flowOf(Either.Right(MlbAccountLinking.Disabled))
            },
            initMyTicketsLogic = object : InitMyTicketsLogic {
                override suspend fun invoke(isFromAccountLinking: Boolean) {
                    // Records the isFromAccountLinking flag of each init.
                    initCalls += isFromAccountLinking
                }
            },
            navigator = object : Navigator {
                override fun navigate(destination: NavDestination) {
                    destinations += destination
                }
            },
            unknownFailureMapper = UnknownDomain.Mapper(),
            mainDispatcher = MainDispatcher(),
        )
        val news = object : NewsEffectsProvider<MlbAccountLinkingNews> {
            // The returned effect only records the news and never calls resultTransformer, so no
            // message comes back from publishing.
            override fun <Message> publishNews(
                news: MlbAccountLinkingNews,
                resultTransformer: (NewsPublishingFailureDomain?) -> Message?,
            ): suspend CoroutineScope.((Message) -> Unit) -> Any? = { published += news }
        }
        val screen = object : LifecycleOwner {
            // Set to RESUMED before the runtime attaches, so the runtime is attached to a screen
            // already in its active state.
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override val lifecycle: Lifecycle get() = registry
        }
        // createModel seeds the deep link and savedStateProvider gives no saved state, so every
        // start is a fresh launch; the final idle lets the initial effects run.
        screen.attachToOolongRuntime(
            runtimeHelper = OolongRuntimeHelper<Message, Model, Props, Nothing>(MyTicketsPresentation(effects, news)),
            savedStateProvider = { null },
            createModel = { Model(accountLinkingDeepLink = deepLink) },
            onPropsChanged = { props += it },
        ).also { ShadowLooper.idleMainLooper() }
    }

    @Test
    fun `the screen follows the auth state and signs in with the My Tickets origin`() {
        start()
        // Without a deep link, init runs once and not as account linking.
        assertEquals(listOf(false), initCalls)
        val loggedOut = props.last() as Props.LoggedOutProps
        loggedOut.onSignInClicked()
        // Lets the navigation effect run before the navigator is checked.
        ShadowLooper.idleMainLooper()
        val auth = destinations.single() as AuthNavDestination
        // Exactly one navigation, to auth, carrying the MY_TICKETS login origin.
        assertEquals(TsmEnumUserLoginUiOrigin.MY_TICKETS, auth.args.tsmEnumUserLoginUiOrigin)

        authUser.value = AuthUser(id = 1001)
        // The new user passes through the auth effect into the props once the looper runs.
        ShadowLooper.idleMainLooper()
        assertTrue(props.last() is Props.SignedInProps)
    }

    @Test
    fun `an account-linking deep link with toast copy publishes its outcome`() {
        start(DayOfEventRoute.AccountLinking(success = false, toastCopy = "Linking failed"))
        // A deep link makes init run with isFromAccountLinking true.
        assertEquals(listOf(true), initCalls)
        // With success false and toast copy, one failure news item carrying that copy is
        // published.
        assertEquals(listOf(MlbAccountLinkingNews.MlbAccountLinkingFailure("Linking failed")), published)
    }

    @Test
    fun `props follow the auth state`() {
        val sent = mutableListOf<Message>()
        // MyTicketsView is called directly with a model and a dispatch function, without the
        // runtime.
        fun props(authUser: Async<AuthUser?, Message.AuthorizedUserResult.OnAuthorizationCheckFailed>) =
            MyTicketsView(Model(accountLinkingDeepLink = null, authUser = authUser), sent::add)

        // Before the auth check has a result, the props are PendingAuthorization.
        assertEquals(Props.PendingAuthorization, props(Async.Uninitialized))
        // A null user, the LOGGED_OUT user and a failed auth check all give the logged-out props.
        assertTrue(props(Async.Success(null)) is Props.LoggedOutProps)
        assertTrue(props(Async.Success(AuthUser.LOGGED_OUT)) is Props.LoggedOutProps)
        assertTrue(props(Async.Failure(Message.AuthorizedUserResult.OnAuthorizationCheckFailed)) is Props.LoggedOutProps)
        (props(Async.Success(AuthUser(id = 7))) as Props.SignedInProps).onBuyTicketsClicked()
        // The signed-in props' buy action sends OnBuyTicketsClicked through the dispatch function
        // it was given.
        assertEquals(listOf<Message>(Message.OnBuyTicketsClicked), sent)
    }
}
