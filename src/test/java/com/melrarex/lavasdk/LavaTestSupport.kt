/*
 * Puts the SDK in a known state before a test and lets tests block on asynchronous answers. server
 * starts a fresh stub. init clears the cached storage singleton, then calls Lava.init with every
 * consent flag by default. await and login poll with a ten-second limit, pumping the main looper.
 */
package com.melrarex.lavasdk

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.melrarex.lavasdk.internal.SPManager
import com.melrarex.lavasdk.internal.SingletonCompanion
import org.robolectric.Shadows.shadowOf
import stubs.StubHttpServer
import stubs.lava.LavaStubServer

/** Starts the Lava stub, resets the SDK's process state and runs Lava.init as the host does. */
object LavaTestSupport {
    const val APP_KEY = "pelicans-lava-key"

    fun server(): LavaStubServer = StubHttpServer.start(LavaStubServer())

    fun init(
        flags: Set<LavaPIConsentFlag> = LavaPIConsentFlag.values().toSet(),
        appKey: String = APP_KEY
    ): LavaApi {
        // Reflection clears the singleton held for SPManager, so the next init builds a new store
        // and does not reuse the previous test's.
        SingletonCompanion::class.java.getDeclaredField("instance").apply { isAccessible = true }
            .set(SPManager.Companion, null)
        val app = ApplicationProvider.getApplicationContext<Application>()
        return Lava.init(app, appKey, "pelicans", "0", LavaLogLevel.NONE, LavaLogLevel.NONE, flags, null as ConsentListener?)
    }

    /** Runs the main looper until [done] holds, as a device would while the network answers. */
    fun await(done: () -> Boolean) {
        // Once ten seconds pass, check throws IllegalStateException with "timed out".
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // A final idle runs callbacks that were posted while done() turned true.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Logs in (null = anonymous) and waits for the answer. */
    fun login(email: String?) {
        var result: Boolean? = null
        Lava.instance.setEmail(email, object : ResultListener {
            override fun onResult(success: Boolean, message: String) {
                result = success
            }
        })
        await { result != null }
        // A login that answers false fails the calling test here.
        check(result == true) { "login failed" }
    }
}
