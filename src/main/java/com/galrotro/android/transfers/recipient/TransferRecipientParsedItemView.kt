/*
 * Shows the typed text as a recipient when Recipient.parse accepted it; the fragment calls bind on
 * every state change and passes null to hide it.
 */
package com.galrotro.android.transfers.recipient

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isVisible
import com.galrotro.android.compose.view.core.SgComposeView
import com.galrotro.android.dagger.getViewComponent

/**
 * The email address or phone number the sender typed, offered as a recipient above the
 * suggestions; hidden while the text is neither.
 */
class TransferRecipientParsedItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SgComposeView(context, attrs) {

    interface Injector {
        fun inject(transferRecipientParsedItemView: TransferRecipientParsedItemView)
    }

    init {
        if (!isInEditMode) {
            (getViewComponent(context) as Injector).inject(this)
        }
    }

    fun bind(recipient: Recipient?, onRecipientClicked: (Recipient) -> Unit) {
        // Null only hides the view; the last content stays set but unseen until a new recipient
        // replaces it.
        isVisible = recipient != null
        if (recipient != null) {
            // setContent replaces the previous composition, so repeated binds never stack rows.
            setContent { ComposeTransferRecipientItemView(recipient, onRecipientClicked) }
        }
    }
}
