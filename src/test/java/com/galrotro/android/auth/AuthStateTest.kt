/*
 * Wires the real AuthController through the module's providers into the logged-in check and the
 * user stream. It then signs in and out on the controller and checks that both follow. The
 * collector must see null, the user, then null, and take(3) ends it so that join returns.
 */
package com.galrotro.android.auth

import com.galrotro.android.auth.core.logic.IsUserLoggedInLogic
import com.galrotro.android.auth.core.logic.ObserveAuthUserLogic
import com.galrotro.android.auth.di.AuthApplicationModule
import com.galrotro.android.auth.data.repository.AuthenticationRepositoryImpl
import com.galrotro.android.contract.AuthController
import com.galrotro.domain.common.model.auth.AccessToken
import com.galrotro.domain.common.model.user.AuthUser
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthStateTest {

    private val controller = AuthController.Impl()
    private val module = AuthApplicationModule()
    private val repository = module.provideAuthRepository(AuthenticationRepositoryImpl(controller))
    private val isLoggedIn: IsUserLoggedInLogic = module.provideIsUserLoggedInLogic(IsUserLoggedInLogic.Impl(repository))
    private val observeUser: ObserveAuthUserLogic = module.provideObserveAuthUserUpdatesLogic(ObserveAuthUserLogic.Impl(repository))

    @Test
    fun `sign in and out are seen by the logic and the user stream`() = runBlocking {
        val ana = AuthUser(1001, email = "ana@example.com")
        // Launched before any change, so its first value is the signed-out null.
        val seen = launch { assertEquals(listOf(null, ana, null), observeUser().take(3).toList()) }
        settle()
        assertFalse(isLoggedIn())

        controller.setAuthCredentials(AccessToken("t1"), ana)
        settle()
        assertTrue(isLoggedIn())
        // The access token's string form carries the Bearer prefix.
        assertEquals("Bearer t1", controller.getAccessToken().toString())

        // No settle before the check, so isLoggedIn sees the logout at once. join then waits for
        // the stream's third value.
        controller.logOut(userInitiated = false)
        assertFalse(isLoggedIn())
        seen.join()
    }

    /** Lets the user stream's subscription and deliveries run. */
    private suspend fun settle() = repeat(10) { yield() }
}
