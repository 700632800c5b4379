/*
 * Checks the order in which GalroTro's builder rejects missing settings: with nothing set, build()
 * fails for the instance name first.
 */
package com.galrotro.android.sdk

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The builder's required settings: without an instance name or a client id nothing is built. */
@RunWith(RobolectricTestRunner::class)
class GalroTroBuilderTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun theInstanceNameIsAskedForFirst() {
        assertThrows(NoInstanceNameProvidedException::class.java) {
            GalroTro.builder(app).build()
        }
    }

    @Test
    fun aClientIdIsRequired() {
        // Once an instance name is set, the missing client id is the next failure.
        assertThrows(NoClientIdProvidedException::class.java) {
            GalroTro.builder(app).setInstanceName("pelicans").build()
        }
    }
}
