/*
 * Checks IsSnapchatInitializedLogic.ContextImpl against Robolectric's package manager, which the
 * two helpers edit directly. One helper registers the Snapchat package as installed; the other
 * rewrites this app's application metadata with or without a client id. The tests expect invoking
 * ContextImpl to give true only when the package is installed and a client id is present.
 */
package com.galrotro.rally.core.logic

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IsSnapchatInitializedLogicTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun installSnapchat() {
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "com.snapchat.android" })
    }

    private fun setClientId(clientId: String?) {
        val info = shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName)
        // Replacing the whole metadata bundle also drops any client id the manifest supplied, so
        // passing null leaves no client id at all.
        info.applicationInfo!!.metaData = Bundle().apply { clientId?.let { putString("com.snap.kit.clientId", it) } }
    }

    @Test
    fun usableWhenSnapchatIsInstalledAndTheClientIdIsSet() {
        installSnapchat()
        setClientId("client-1")
        assertTrue(IsSnapchatInitializedLogic.ContextImpl(context)())
    }

    @Test
    fun theAppsManifestNamesItsClientIdSoTheSnapchatAppMakesItUsable() {
        // No setClientId here: the client id comes from the app's own manifest metadata, so the
        // missing package is the only thing that makes this false.
        assertFalse(IsSnapchatInitializedLogic.ContextImpl(context)())
        installSnapchat()
        assertTrue(IsSnapchatInitializedLogic.ContextImpl(context)())
    }

    @Test
    fun notUsableWithoutTheAppOrWithoutAClientId() {
        setClientId("client-1")
        assertFalse("Snapchat not installed", IsSnapchatInitializedLogic.ContextImpl(context)())
        installSnapchat()
        setClientId(null)
        assertFalse("no client id", IsSnapchatInitializedLogic.ContextImpl(context)())
    }
}
