/*
 * Checks the location wrapper when Play services are not present. lastLocation() is expected to
 * complete with no value when the platform has no fix. Once a GPS fix is simulated on the shadow
 * LocationManager, it is expected to emit that fix.
 */
package com.galrotro.android.location.locationprovider

import android.location.Location
import android.location.LocationManager
import androidx.test.core.app.ApplicationProvider
import io.reactivex.observers.TestObserver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Without Play services (as under Robolectric) the last fix is the platform's own. */
@RunWith(RobolectricTestRunner::class)
class FusedLocationProviderApiWrapperTest {

    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** Play services answer on their own thread, then on the main looper. */
    private fun <T> TestObserver<T>.answered(): TestObserver<T> = apply {
        repeat(50) { if (!isTerminated) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }
    }

    @Test
    fun `without Play services the platform's last fix is the device's, and no fix is none`() {
        // Granting fine location first lets the wrapper read the platform's last fix.
        shadowOf(context).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val wrapper = FusedLocationProviderApiWrapper(context)
        // With no fix simulated yet, the stream completes empty rather than failing.
        wrapper.lastLocation().test().answered().assertComplete().assertNoValues()

        // simulateLocation makes this the LocationManager's last known GPS fix.
        shadowOf(context.getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 29.95; longitude = -90.07; time = 1 })
        // single() also checks that exactly one location was emitted.
        assertEquals(29.95, wrapper.lastLocation().test().answered().values().single().latitude, 0.0)
    }
}
