/*
 * Drives PermissionEffectsProviderImpl through an ActivityResultEffectFactory built on a hand-made
 * ActivityResultRegistry, so no system dialog is involved. Each requestPermission call returns an
 * effect. Invoked in the test's coroutine scope, the effect launches the request, receives the
 * registry's boolean answer, maps it through the given lambda and dispatches the resulting
 * message.
 */
package com.galrotro.permissions

import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import com.galrotro.android.activityresult_effects.ActivityResultEffectFactory
import com.galrotro.permissions.presentation.PermissionEffectsProviderImpl
import com.galrotro.permissions.presentation.PermissionType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PermissionEffectsProviderTest {

    /** The system's answer: granted only for fine location. */
    private val asked = mutableListOf<Any?>()
    private val registry = object : ActivityResultRegistry() {
        override fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I, options: ActivityOptionsCompat?) {
            asked += input
            // dispatchResult answers within the launch itself, so each effect's message arrives
            // before the next request starts. The answer is true only when the launched input
            // equals the fine-location permission name.
            dispatchResult(requestCode, input == PermissionType.FINE_LOCATION.androidPermissionName)
        }
    }

    @Test
    fun `the permission answer comes back mapped as a message`() = runBlocking {
        val provider = PermissionEffectsProviderImpl(ActivityResultEffectFactory(registry))
        val messages = mutableListOf<String>()
        provider.requestPermission(PermissionType.FINE_LOCATION) { if (it) "granted" else "denied" }.invoke(this) { messages += it }
        provider.requestPermission(PermissionType.NOTIFICATION) { if (it) "granted" else "denied" }.invoke(this) { messages += it }
        assertEquals(listOf("granted", "denied"), messages)
        // The inputs, recorded in launch order, show that each PermissionType is sent as its
        // Android manifest permission string.
        assertEquals(listOf(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.POST_NOTIFICATIONS), asked)
    }
}
