/*
 * Turns an invite Input into a chooser intent for plain-text sharing. The launcher passes the
 * Input to createIntent and ignores whatever comes back.
 */
package com.galrotro.parties.view

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.galrotro.parties.presentation.R

/**
 * Opens the system share sheet with a party invite: its subject and a message that holds the
 * event's title, its place when known, and the party's share link. Share targets give no result
 * back, so the output only tells that the sheet closed.
 */
class SharePartyActivityResultContract : ActivityResultContract<SharePartyActivityResultContract.Input, Unit>() {

    /**
     * location may be null or blank, and either one drops the place from the message.
     */
    data class Input(val shareUrl: String, val eventTitle: String, val location: String?)

    override fun createIntent(context: Context, input: Input): Intent {
        /**
         * A blank location such as "  " counts as none, so the message never has an empty place
         * slot.
         */
        val message = if (input.location.isNullOrBlank()) {
            context.getString(R.string.share_party_sheet_message_no_location, input.eventTitle, input.shareUrl)
        } else {
            context.getString(R.string.share_party_sheet_message, input.eventTitle, input.location, input.shareUrl)
        }
        /**
         * The chooser wraps the send intent with a null title, so the system shows its default
         * title and the user picks a target every time.
         */
        return Intent.createChooser(
            Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.share_party_sheet_subject))
                .putExtra(Intent.EXTRA_TEXT, message),
            null,
        )
    }

    override fun parseResult(resultCode: Int, intent: Intent?) = Unit
}
