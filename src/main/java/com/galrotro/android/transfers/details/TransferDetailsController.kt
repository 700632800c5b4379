/*
 * Shows a ticket's detail content as an Epoxy list. Setting the ticket starts a model rebuild.
 * buildModels then passes the ticket's content details to the generic-content transformer, using
 * an empty list when the ticket or its content is missing.
 */
package com.galrotro.android.transfers.details

import com.airbnb.epoxy.EpoxyController
import com.galrotro.android.dayofevent.generic.content.GenericContentContext
import com.galrotro.android.dayofevent.generic.content.GenericContentEpoxyTransformer
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.tickets.Ticket

class TransferDetailsController : EpoxyController() {

    var ticket: Ticket? = null
        set(value) {
            field = value
            // Rebuilds on every assignment, even when the same ticket is set again.
            requestModelBuild()
        }

    /**
     * Item clicks in the details list are received here but trigger nothing.
     */
    private val listener = object : GenericContentEpoxyTransformer.Listener {
        override fun onClick(contentContext: GenericContentContext, action: GenericContent.Item.ItemAction.Action?) {
        }
    }

    override fun buildModels() {
        add(
            GenericContentEpoxyTransformer.convert(
                ctx = GenericContentContext.GenericListRow(),
                genericContent = ticket?.content?.details.orEmpty(),
                listener = listener
            )
        )
    }
}
