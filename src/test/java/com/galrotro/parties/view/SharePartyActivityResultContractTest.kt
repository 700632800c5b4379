/*
 * Checks that launching SharePartyActivityResultContract from a real activity's result registry
 * starts a chooser wrapping a send intent. The contract's Input carries a link, an event name and
 * a venue. The test reads the inner intent back out of the chooser and checks its fixed subject
 * and the text built from all three inputs.
 */
package com.galrotro.parties.view

import android.content.Intent
import androidx.activity.ComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SharePartyActivityResultContractTest {

    @Test
    fun sharingAnInviteOpensTheShareSheetWithTheInviteText() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The empty callback means no result is read; only the intent that the launch starts is
        // checked.
        val launcher = activity.activityResultRegistry.register("share_party", SharePartyActivityResultContract()) { }

        launcher.launch(SharePartyActivityResultContract.Input("http://127.0.0.1:8806/parties/abc", "Pelicans vs Suns", "Arena"))

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("You're invited to my party", share.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("Join my party for Pelicans vs Suns at Arena: http://127.0.0.1:8806/parties/abc", share.getStringExtra(Intent.EXTRA_TEXT))
    }
}
