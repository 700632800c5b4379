/*
 * Robolectric tests that drive the SDK through its static entry point Lava.instance, checking the
 * answers callers get and what the handle returned by server() records. Most tests call server(),
 * then init(), then login(), then one SDK call, in that order. Results that come back through
 * listeners or reach the server later are polled with await. Direct checks made right after a
 * call, with no await, rely on that call answering before it returns. Lava.instance and
 * ServerLogger.configLogLevel are static, so each test sets any value it checks beforehand, as the
 * log-level and no-op tests do.
 */
package com.melrarex.lavasdk

import com.melrarex.lavasdk.LavaTestSupport.await
import com.melrarex.lavasdk.LavaTestSupport.init
import com.melrarex.lavasdk.LavaTestSupport.login
import com.melrarex.lavasdk.LavaTestSupport.server
import com.melrarex.lavasdk.internal.SdkNoop
import com.melrarex.lavasdk.internal.core.ServerLogger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import androidx.test.core.app.ApplicationProvider
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class LavaSdkTest {

    /** The application's start logs in anonymously; its answer lands before a test makes the store anew. */
    @Before
    fun applicationLoggedIn() = await { Lava.instance.getUser() != null }

    @Test
    fun initThenAnonymousLoginRegistersTheDevice() {
        val server = server()
        val api = init()
        // init() must have swapped the no-op out, and the object it returns must be the one
        // installed as Lava.instance.
        assertNotSame(SdkNoop, api)
        assertSame(api, Lava.instance)
        login(null)
        val user = Lava.instance.getUser()!!
        assertTrue(user.isAnonymous)
        // Registration arrives after login returns, so the check polls; any matching device record
        // passes, whatever else the server holds.
        await { server.devices.values.any { it.get("platform")?.asString == "android" } }
    }

    @Test
    fun theDeviceIsRegisteredWithItsModel() {
        // ShadowBuild sets the Build fields before init(), so the SDK reads them when it registers
        // the device.
        ShadowBuild.setManufacturer("Acme")
        ShadowBuild.setModel("Acme Phone 7")
        val server = server()
        init()
        login(null)
        await { server.devices.values.any { it.get("device_name")?.asString == "Acme Phone 7" } }
        // Both device_name and device_model are expected to hold the model string, not the
        // manufacturer.
        val device = server.devices.values.last { it.get("device_name")?.asString == "Acme Phone 7" }
        assertEquals("Acme Phone 7", device.get("device_model").asString)
    }

    @Test
    fun initWithoutAppKeyKeepsTheNoOpSdk() {
        // Resetting to SdkNoop first makes the check prove that init() with an empty key left the
        // instance alone, rather than seeing one left by an earlier test.
        Lava.instance = SdkNoop
        init(appKey = "")
        assertSame(SdkNoop, Lava.instance)
        assertEquals(null, Lava.instance.getUser())
    }

    @Test
    fun emailLoginTakesTheServerLogLevelFromTheToken() {
        server()
        init()
        // Presetting ERROR makes any change visible as written by this login.
        ServerLogger.configLogLevel = LavaLogLevel.ERROR
        login("debug.fan@example.com")
        assertTrue(Lava.instance.getUser()!!.isNormalUser)
        // The level is read from the token of this login.
        assertEquals(LavaLogLevel.DEBUG, ServerLogger.configLogLevel)
        // Reset again, so passing here shows the second login did not set DEBUG: it either sets
        // ERROR or leaves the level untouched.
        ServerLogger.configLogLevel = LavaLogLevel.ERROR
        login("fan@example.com")
        assertEquals(LavaLogLevel.ERROR, ServerLogger.configLogLevel)
    }

    @Test
    fun pushTokenIsStoredAndPostedWithTheDevice() {
        val server = server()
        init()
        login(null)
        Lava.instance.setNotificationToken("fcm-token-1")
        await { server.devices.values.any { it.get("notification_token")?.asString == "fcm-token-1" } }
    }

    @Test
    fun trackingPostsTheEventWithTheDeviceId() {
        val server = server()
        init()
        login(null)
        // Track's first argument is expected as the event's action and its second as its category.
        Lava.instance.track(Track("ViewScreen", "Home Screen"))
        await { server.trackedEvents.any { it.get("action").asString == "ViewScreen" } }
        val event = server.trackedEvents.last { it.get("action").asString == "ViewScreen" }
        assertEquals("Home Screen", event.get("category").asString)
        assertTrue(event.getAsJsonObject("meta_data").has("device_id"))
    }

    @Test
    fun userTokenCallRefusedWith401IsSentAgainWithAFreshToken() {
        val server = server()
        init()
        login(null)
        // The token request count is taken before the refusal is armed, so any growth comes from
        // the retry.
        val before = server.tokenRequests
        // One rejection: the first inbox call is refused with 401, a fresh token is fetched, and
        // the resent call succeeds.
        server.rejectNextUserTokenCalls = 1
        // -1 means no answer yet and -2 a failed one, so await stops on either, and a failure
        // shows up in the count check.
        var count = -1
        Lava.instance.getInboxMessages(object : InboxListener {
            override fun onInboxMessage(success: Boolean, message: String, messages: List<InboxMessage>) {
                count = if (success) messages.size else -2
            }
        })
        await { count != -1 }
        assertEquals(2, count) // the expired message is dropped
        assertTrue(server.tokenRequests > before)
    }

    @Test
    fun profileIsRefusedToAnonymousUsersAndUpdatedForNamedOnes() {
        server()
        init()
        login(null)
        var answer: Pair<Boolean, UserProfile?>? = null
        val listener = object : ProfileListener {
            override fun onProfile(success: Boolean, message: String, profile: UserProfile?) {
                answer = success to profile
            }
        }
        Lava.instance.getProfile(listener)
        await { answer != null }
        // An anonymous user gets a failed answer with no profile.
        assertEquals(false to null, answer)

        login("fan@example.com")
        // Cleared before the second call, so await waits for its own answer and not the earlier
        // one.
        answer = null
        Lava.instance.updateProfile(UserProfile("Pat", "Fan", "504-555-0199"), listener)
        await { answer != null }
        // Pair equality compares the profiles with UserProfile.equals, so the answer must hold the
        // same three fields that were sent.
        assertEquals(true to UserProfile("Pat", "Fan", "504-555-0199"), answer)
    }

    @Test
    fun consentChangesGateCallsAndClearTheIdentity() {
        server()
        init()
        login("fan@example.com")
        var error: Throwable? = null
        var reset: Boolean? = null
        val listener = object : ConsentListener {
            override fun onResult(e: Throwable?, identityReset: Boolean) {
                // The listener records either the error or the reset flag, so each check reads the
                // field its case fills.
                if (e == null) reset = identityReset else error = e
            }
        }
        // Flags without StrictlyNecessary are refused unless they are empty.
        Lava.instance.setPIConsentFlags(setOf(LavaPIConsentFlag.Functional), listener)
        assertTrue(error is IllegalArgumentException)

        // Without Functional the inbox is refused with the consent message.
        Lava.instance.setPIConsentFlags(setOf(LavaPIConsentFlag.StrictlyNecessary), listener)
        // Keeping StrictlyNecessary does not reset the identity.
        assertEquals(false, reset)
        var message: String? = null
        Lava.instance.getInboxMessages(object : InboxListener {
            override fun onInboxMessage(success: Boolean, m: String, messages: List<InboxMessage>) {
                message = m
            }
        })
        // The refusal is read with no await, so the inbox must answer before getInboxMessages
        // returns.
        assertTrue(message!!.contains("Functional"))

        // Withdrawing every consent clears the user.
        Lava.instance.setPIConsentFlags(emptySet(), listener)
        assertEquals(true, reset)
        // The reset is reported at once, but the user is cleared later, hence the poll.
        await { Lava.instance.getUser() == null }
        // The link has a scheme and a lava path and would pass on its own, so false here comes
        // from the withdrawn consent.
        assertFalse(Lava.instance.canHandleDeepLink("https://x.test/lava/trigger/open"))
    }

    @Test
    fun deepLinksNeedAProtocolAndALavaPath() {
        // No server() call: these checks need only an initialised SDK.
        init()
        assertTrue(Lava.instance.canHandleDeepLink("https://lava.test/lava/inapp/pass/TM-1001"))
        assertTrue(Lava.instance.canHandleDeepLink("pelicans://open/lava/trigger/checkin"))
        // A lava path without a scheme is refused, as is a scheme without a lava path on the next
        // line.
        assertFalse(Lava.instance.canHandleDeepLink("lava/inapp/pass"))
        assertFalse(Lava.instance.canHandleDeepLink("https://lava.test/tickets"))
        // A trigger link with nothing after "trigger/" is not handled.
        assertFalse(Lava.instance.handleDeepLink(ApplicationProvider.getApplicationContext(), "https://lava.test/lava/trigger/"))
    }

    @Test
    fun inboxMarksReadDeletesAndRefusesUnknownIds() {
        server()
        init()
        login("fan@example.com")
        // load and result turn the listener calls into blocking ones by polling until the callback
        // has written its variable.
        fun load(): List<InboxMessage> {
            var list: List<InboxMessage>? = null
            Lava.instance.getInboxMessages(object : InboxListener {
                override fun onInboxMessage(success: Boolean, message: String, messages: List<InboxMessage>) {
                    list = messages
                }
            })
            await { list != null }
            return list!!
        }
        fun result(call: (ResultListener) -> Unit): Boolean {
            var ok: Boolean? = null
            call(object : ResultListener {
                override fun onResult(success: Boolean, message: String) {
                    ok = success
                }
            })
            await { ok != null }
            return ok!!
        }
        // The named user's inbox is expected to start with exactly these three messages.
        assertEquals(setOf("m-welcome", "m-poll", "m-seats"), load().map { it.messageId }.toSet())
        assertTrue(result { Lava.instance.markInboxMessages(listOf("m-seats"), true, it) })
        assertTrue(load().first { it.messageId == "m-seats" }.read)
        assertTrue(result { Lava.instance.deleteInboxMessages(listOf("m-seats"), it) })
        assertFalse(load().any { it.messageId == "m-seats" })
        // Deleting an id the inbox doesn't hold answers false.
        assertFalse(result { Lava.instance.deleteInboxMessages(listOf("m-unknown"), it) })
    }

    @Test
    fun debugDataCarriesTheSessionAndTheNamedUsersProfile() {
        server()
        init()
        login("fan@example.com")
        var data: DebugData? = null
        Lava.instance.fetchDebugData(object : DebugDataListener {
            override fun onDebugData(debugData: DebugData?) {
                data = debugData
            }
        })
        await { data != null }
        // An email login is expected to report the session type "regular".
        assertEquals("regular", data!!.sessionType)
        assertEquals("http://127.0.0.1:8805/", data!!.environment)
        // Profile data is filled for a named user.
        assertEquals("Pat", data!!.profileData?.firstName)
    }
}
