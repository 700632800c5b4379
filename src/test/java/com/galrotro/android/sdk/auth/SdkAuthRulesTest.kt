/*
 * Checks the auth building blocks without a network. It covers the PKCE verifier and S256
 * challenge, the sign-in URL's query parameters, and persistence of credentials through
 * SdkAuthCredentialsStoreImpl across new controller instances until logout clears them.
 */
package com.galrotro.android.sdk.auth

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import arrow.core.None
import arrow.core.Some
import com.galrotro.android.ClientIdImpl
import com.galrotro.android.sdk.GalroTro
import com.galrotro.domain.common.model.auth.AccessToken
import com.galrotro.domain.common.model.user.AuthUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SdkAuthRulesTest {

    @Test
    fun pkceVerifierAndChallengeFollowRfc7636() {
        val verifier = CodeVerifierUtil.generateRandomCodeVerifier()
        // Length 43 to 128, using letters, digits, underscore and hyphen. The verifier is the
        // failure message, so a bad one is shown.
        assertTrue(verifier, verifier.matches(Regex("[A-Za-z0-9_-]{43,128}")))
        // Two calls differ, so the verifier is not fixed.
        assertNotEquals(verifier, CodeVerifierUtil.generateRandomCodeVerifier())
        // RFC 7636, appendix B
        assertEquals(
            "E9Melhoa2OwvFrEMTJguCHaoeK1t8URWbuGJSstw-cM",
            CodeVerifierUtil.deriveCodeVerifierChallenge("dBjftJeZ4CVP-mB92K27uhbUJU1p1r_wW1gFWFOEjXk"),
        )
        assertEquals("S256", CodeVerifierUtil.getCodeVerifierChallengeMethod())
    }

    @Test
    fun signInUrlCarriesChallengeScopesAndRedirect() {
        // The challenge and method are passed in as given. OAuthHelper only places them in the
        // URL.
        val url = OAuthHelper.getOAuthUrl(
            ClientIdImpl("client-7"),
            GalroTro.SgeOAuthRedirectUri(Uri.parse("pelicans://oauth")),
            GalroTro.SgeOAuthScopes(listOf("read-user-email", "manage-pelicans")),
            "challenge",
            "S256",
            GalroTro.SgeInstanceName("pelicans"),
        )
        assertEquals("client-7", url.getQueryParameter("client_id"))
        assertEquals("code", url.getQueryParameter("response_type"))
        // Scopes are joined with a single space into one parameter.
        assertEquals("read-user-email manage-pelicans", url.getQueryParameter("scope"))
        assertEquals("challenge", url.getQueryParameter("code_challenge"))
        assertEquals("S256", url.getQueryParameter("code_challenge_method"))
        assertEquals("pelicans://oauth", url.getQueryParameter("redirect_uri"))
        // The instance name goes out as the instance parameter.
        assertEquals("pelicans", url.getQueryParameter("instance"))
    }

    @Test
    fun credentialsOutliveTheControllerUntilLogOut() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val user = AuthUser(id = 3, email = "fan@example.com")
        // Writes through one controller that is then dropped, so only the stored copy remains.
        SdkAuthControllerImpl(SdkAuthCredentialsStoreImpl(context))
            .setAuthCredentials(AccessToken("tok-3"), user)

        // A new controller on the same store plays the part of the next app start.
        val restarted = SdkAuthControllerImpl(SdkAuthCredentialsStoreImpl(context))
        assertTrue(restarted.isLoggedIn())
        assertEquals(AccessToken("tok-3"), restarted.getAccessToken())
        // The token is readable both directly and through the Rx accessors, which wrap it in Some.
        assertEquals(Some(AccessToken("tok-3")), restarted.accessToken().blockingGet())
        assertEquals(Some(user), restarted.authUser().blockingFirst())

        // Logout goes through the restarted controller, not the one that stored the credentials.
        restarted.logOut(true)
        assertFalse(restarted.isLoggedIn())
        // The updates stream emits None once nobody is signed in.
        assertEquals(None, restarted.authUserUpdates().blockingFirst())
        // Stored credentials are gone too: a third controller reads no token.
        assertNull(SdkAuthControllerImpl(SdkAuthCredentialsStoreImpl(context)).getAccessToken())
    }
}
