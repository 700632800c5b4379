package com.galrotro.parties.view

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Opens the system share sheet with a party invite (its subject and message, which holds the
 * party's share link). Share targets give no result back, so the output only tells that the sheet
 * closed.
 */
class SharePartyActivityResultContract : ActivityResultContract<SharePartyActivityResultContract.Input, Unit>() {

    data class Input(val subject: String, val message: String)

    override fun createIntent(context: Context, input: Input): Intent =
        Intent.createChooser(
            Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, input.subject)
                .putExtra(Intent.EXTRA_TEXT, input.message),
            null,
        )

    override fun parseResult(resultCode: Int, intent: Intent?) = Unit
}
