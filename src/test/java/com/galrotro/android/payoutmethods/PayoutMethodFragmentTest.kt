/*
 * Drives the payout methods screen inside a Robolectric activity against a stub ticketing server
 * and checks the navigation it requests. The host activity fills each fragment's fields through
 * the generated member injectors, using objects shared from the companion: a real payout store
 * calling the stub server over HTTP, an auth controller, and a navigator that appends every
 * destination to a list. Tests find views by their text, click them, and then compare the
 * arguments of the recorded payout destination.
 */
package com.galrotro.android.payoutmethods

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.galrotro.android.ClientIdImpl
import com.galrotro.android.auth.AccessTokenInterceptor
import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.Logger
import com.galrotro.android.contract.NetworkStatusService
import com.galrotro.android.rx.binder.RxBinder2
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2Impl
import com.galrotro.android.sdk.anvil.application.module.SdkNetworkingApplicationModule
import com.galrotro.android.sdk.dagger.modules.SdkLegacyNetworkModule
import com.galrotro.android.sdk.payout.RxPayoutMethodStore
import com.galrotro.android.ui.BaseGalroTroFragment_MembersInjector
import com.galrotro.android.utilities.datetime.BirthdayDates
import com.galrotro.contract.navigation.Navigator
import com.galrotro.contract.navigation.destination.NavDestination
import com.galrotro.contract.navigation.destination.PayoutCountry
import com.galrotro.contract.navigation.destination.PayoutNavDestination
import com.galrotro.contract.navigation.destination.PayoutUiOrigin
import com.galrotro.domain.common.model.auth.AccessToken
import com.galrotro.domain.common.model.payouts.PayoutBankSupportedCountry
import com.galrotro.domain.common.model.payouts.PayoutMethodEntityType
import com.galrotro.domain.common.model.payouts.PayoutMethodFundingType
import com.galrotro.domain.common.model.user.AuthUser
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.StubHttpServer
import stubs.ticketing.TicketingStubServer

/** The saved payout methods from the settings: each opens the entry to edit it; a new one is picked first. */
@RunWith(RobolectricTestRunner::class)
class PayoutMethodFragmentTest {

    /** A host whose component injects the fragments, as the SDK's fragment component does. */
    class HostActivity : FragmentActivity(), PayoutMethodFragment.Injector, PayoutMethodSelectFragment.Injector {
        /**
         * Called by the fragment to get its dependencies, and filled from the companion's shared
         * objects.
         */
        override fun inject(fragment: PayoutMethodFragment) {
            BaseGalroTroFragment_MembersInjector.injectLogger(fragment, logger)
            PayoutMethodFragment_MembersInjector.injectRxPayoutMethodStore(fragment, store)
            // The error handler rethrows, so a failed stream surfaces as a test failure instead of
            // being swallowed.
            PayoutMethodFragment_MembersInjector.injectRxBinder(fragment, RxBinder2(schedulers) { throw it })
            PayoutMethodFragment_MembersInjector.injectAuthController(fragment, authController)
            // The same controller serves as both the auth controller and the logout controller.
            PayoutMethodFragment_MembersInjector.injectAuthLogoutController(fragment, authController)
            PayoutMethodFragment_MembersInjector.injectNavigator(fragment, navigator)
            PayoutMethodFragment_MembersInjector.injectPayoutMethodUiAnalytics(fragment, object : PayoutMethodUiAnalytics {})
            // Analytics events are discarded.
            PayoutMethodFragment_MembersInjector.injectAnalytics(fragment) { }
        }

        /**
         * The select screen only needs a logger and the birthday-date helper.
         */
        override fun inject(fragment: PayoutMethodSelectFragment) {
            BaseGalroTroFragment_MembersInjector.injectLogger(fragment, logger)
            PayoutMethodSelectFragment_MembersInjector.injectBirthdayDates(fragment, BirthdayDates.Impl())
        }
    }

    @Test
    fun `a saved method opens its edit, and an added one the entry of the picked kind`() {
        // The token is issued by the stub server for user 1001, and the `AuthUser` carries the
        // same id.
        authController.setAuthCredentials(AccessToken(server.auth.issueToken(1001)), AuthUser(1001))
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // `commitNow` attaches the fragment synchronously, so its views exist when searched below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, PayoutMethodFragment()).commitNow()
        val root = activity.findViewById<ViewGroup>(android.R.id.content)

        // The user's first method is the US bank the replacement is seeded with.
        val firstMethod = root.find { it is TextView && it.text.startsWith("Bank account ending in ") }!!
        (firstMethod.parent as ViewGroup).withText("Edit").performClick()
        // Editing the seeded method yields US/CA countries, USA, an individual entity, the US
        // bank-account funding type, settings origin and `isEditing` true. `removeAt` consumes the
        // entry so that `single()` below sees only the next one.
        assertEquals(
            PayoutNavDestination.Args(
                countries = listOf(PayoutBankSupportedCountry.US, PayoutBankSupportedCountry.CA),
                countryCode = PayoutCountry.USA,
                entityType = PayoutMethodEntityType.INDIVIDUAL,
                isEditing = true,
                isFromOnboarding = false,
                outstandingRequirements = null,
                origin = PayoutUiOrigin.SETTINGS,
                localPayoutType = PayoutMethodFundingType.BANK_ACCOUNT_US,
            ),
            (destinations.removeAt(0) as PayoutNavDestination).args,
        )

        root.withText("Add a payout method").performClick()
        // Runs the posted main-thread work so the picker screen is showing before its options are
        // clicked.
        shadowOf(Looper.getMainLooper()).idle()
        root.withText("Canada").performClick()
        root.withText("A business").performClick()
        root.withText("Continue").performClick()
        // Lets the "Continue" click finish before the navigator list is read.
        shadowOf(Looper.getMainLooper()).idle()

        val added = (destinations.single() as PayoutNavDestination).args
        // Choosing Canada and "A business" from Add gives a new, non-editing destination for that
        // country and entity type.
        assertEquals(Triple(PayoutCountry.CANADA, PayoutMethodEntityType.BUSINESS, false), Triple(added.countryCode, added.entityType, added.isEditing))
    }

    @Test
    fun `a method held by a business opens its edit as a business`() {
        // User 1012 is set up separately, so its methods do not mix with user 1001's.
        val token = AccessToken(server.auth.issueToken(1012))
        // A business-held US bank account. Its account number ends in 4444, which is the text
        // searched for below.
        val business = """{"funding_type":"bank_account_us","entity_type":"business","account_number":"55554444","routing_number":"011000015"}"""
        // Creates the method directly on the stub server before the screen loads, using this
        // user's token as the Authorization header. `execute` is synchronous, and `close` releases
        // the response.
        OkHttpClient().newCall(
            Request.Builder().url(TicketingStubServer.API_BASE_URL + "payout_methods").header("Authorization", token.toString())
                .post(business.toRequestBody("application/json".toMediaType())).build()
        ).execute().close()
        authController.setAuthCredentials(token, AuthUser(1012))
        // The navigator list is shared across tests, so it is emptied before this screen records
        // anything.
        destinations.clear()
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, PayoutMethodFragment()).commitNow()
        val root = activity.findViewById<ViewGroup>(android.R.id.content)

        (root.withText("Bank account ending in 4444").parent as ViewGroup).withText("Edit").performClick()
        // The business entity type of the stored method carries through into the edit destination.
        assertEquals(PayoutMethodEntityType.BUSINESS, (destinations.removeAt(0) as PayoutNavDestination).args.entityType)
    }

    /**
     * Exact text match; it fails with the missing text rather than returning null.
     */
    private fun View.withText(text: String): View = find { it is TextView && it.text.toString() == text }
        ?: error("No view shows \"$text\"")

    /**
     * Depth-first, parent before children, returning the first view that matches or null.
     */
    private fun View.find(predicate: (View) -> Boolean): View? = when {
        predicate(this) -> this
        // `firstNotNullOfOrNull` stops at the first child subtree that yields a match.
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(predicate) }
        else -> null
    }

    /**
     * These objects live for the whole test class, so state such as the recorded destinations
     * carries from one test to the next.
     */
    companion object {
        /**
         * One stub server for the class; both the SDK client and the direct HTTP call above target
         * its base URL.
         */
        private val server = StubHttpServer.start(TicketingStubServer())
        /**
         * All eight scheduler slots use trampoline, so network calls and UI bindings run on the
         * calling thread.
         */
        private val schedulers = Schedulers.trampoline().let { RxSchedulerFactory2Impl(it, it, it, it, it, it, it, it) }
        private val authController = AuthController.Impl()
        private val destinations = mutableListOf<NavDestination>()
        /**
         * Records destinations instead of navigating, so tests can inspect the arguments.
         */
        private val navigator = object : Navigator {
            override fun navigate(destination: NavDestination) {
                destinations += destination
            }
        }
        private val logger = object : Logger {
            override fun d(tag: String, message: String) = Unit
            override fun i(tag: String, message: String) = Unit
            override fun w(tag: String, message: String) = Unit
            override fun e(tag: String, message: String, throwable: Throwable?) = Unit
        }
        /**
         * Built lazily on the first injection, inside a running test, so `ApplicationProvider` has
         * an application to return.
         */
        private val store by lazy {
            val app = ApplicationProvider.getApplicationContext<Application>()
            val networking = SdkNetworkingApplicationModule
            // The SDK API targets the stub server. The access-token interceptor reads whatever
            // credentials the test set on the shared auth controller.
            val sdkApi = SdkLegacyNetworkModule().provideSdkApi(
                networking.provideNetworkingCache(app), ClientIdImpl("pelicans-client"), UUID.randomUUID(),
                TicketingStubServer.API_BASE_URL.toHttpUrl(), Schedulers.trampoline(), logger,
                listOf(AccessTokenInterceptor(authController), networking.providesApiTwoPrefixInterceptor()),
            )
            // Network status never emits.
            val offline = object : NetworkStatusService {
                override fun statusUpdates(): Observable<NetworkStatusService.Status> = Observable.never()
            }
            RxPayoutMethodStore(sdkApi, offline, schedulers)
        }
    }
}
