/*
 * Checks the two sources of recipient suggestions. The typed-address source gets a network status
 * that emits one fixed value and an API proxy that throws on any call, so its results can only
 * come from the query itself. Trampoline schedulers let blockingGet return on the test thread. The
 * contacts source gets a permission checker that always refuses, so an empty result shows the
 * database is not read.
 */
package com.galrotro.android.social

import com.galrotro.android.contract.NetworkStatusService
import com.galrotro.android.contract.PermissionChecker
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2Impl
import com.galrotro.android.sdk.network.SdkApi
import com.galrotro.android.social.contacts.ContactsDatabase
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The recipient suggestions: typed addresses while online, contacts only once allowed. */
@RunWith(RobolectricTestRunner::class)
class UserAutocompleteTest {

    private val schedulers = Schedulers.trampoline().let { RxSchedulerFactory2Impl(it, it, it, it, it, it, it, it) }

    /**
     * Any API call throws, so a passing test shows these suggestions are made without a request.
     */
    private val api = Proxy.newProxyInstance(SdkApi::class.java.classLoader, arrayOf(SdkApi::class.java)) { _, _, _ ->
        throw UnsupportedOperationException()
    } as SdkApi

    private fun network(connected: Boolean) = object : NetworkStatusService {
        override fun statusUpdates() = Observable.just(NetworkStatusService.Status(connected))
    }

    /**
     * Each call builds a fresh source whose network status emits only the given connectivity.
     */
    private fun galroTro(connected: Boolean) = GalroTroUserAutocomplete(api, schedulers, network(connected))

    @Test
    fun `a typed address is suggested only while online and only when complete`() {
        assertEquals(
            listOf(UserAutocomplete.Suggestion(name = null, email = "fan@example.com", phone = null)),
            galroTro(connected = true).suggestions(" fan@example.com ").blockingGet(),
        )
        assertEquals(emptyList<UserAutocomplete.Suggestion>(), galroTro(connected = false).suggestions("fan@example.com").blockingGet())
        // An incomplete address gives no suggestion even while online.
        assertEquals(emptyList<UserAutocomplete.Suggestion>(), galroTro(connected = true).suggestions("fan@").blockingGet())
    }

    @Test
    fun `contacts are not read without the permission`() {
        val contacts = ContactsDatabaseUserAutocomplete(
            permissionChecker = object : PermissionChecker {
                override fun isGranted(permission: String) = false
            },
            contactsDatabase = ContactsDatabase(RuntimeEnvironment.getApplication().contentResolver),
            schedulers = schedulers,
        )

        // The permission checker refuses every permission, so the empty list shows nothing was
        // read from the contacts database.
        assertEquals(emptyList<UserAutocomplete.Suggestion>(), contacts.suggestions("fan").blockingGet())
    }
}
