/*
 * Hosts the Compose recipient row inside a view so the view-based list can show it; injection runs
 * in init and is skipped in the layout editor, where no component exists.
 */
package com.galrotro.android.transfers.recipient

import android.content.Context
import android.util.AttributeSet
import com.galrotro.android.compose.view.core.SgComposeView
import com.galrotro.android.dagger.getViewComponent

/** A suggested recipient (a GalroTro user or a contact) in the recipient step's list. */
class TransferRecipientItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SgComposeView(context, attrs) {

    interface Injector {
        fun inject(transferRecipientItemView: TransferRecipientItemView)
    }

    init {
        // The cast fails at runtime if the view component does not implement Injector.
        if (!isInEditMode) {
            (getViewComponent(context) as Injector).inject(this)
        }
    }

    fun bind(recipient: Recipient, onRecipientClicked: (Recipient) -> Unit) {
        setContent { ComposeTransferRecipientItemView(recipient, onRecipientClicked) }
    }
}
