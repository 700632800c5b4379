/*
 * Builds Epoxy row models from generic content: hidden items are dropped, each remaining item gets
 * an id from the context class name, its position, type and raw value, and the item's subtype
 * picks the model. Action items produce no row, and label rows get neither listener nor context,
 * so only image and label-value rows report clicks.
 */
package com.galrotro.android.dayofevent.generic.content

import android.content.Context
import com.airbnb.epoxy.EpoxyModel
import com.galrotro.android.dayofevent.generic.content.view.GenericContentActionView
import com.galrotro.android.dayofevent.generic.content.view.GenericContentImageViewModel_
import com.galrotro.android.dayofevent.generic.content.view.GenericContentLabelValueViewModel_
import com.galrotro.android.dayofevent.generic.content.view.GenericContentLabelViewModel_
import com.galrotro.domain.common.model.content.GenericContent

/**
 * Turns a list of generic content items into the Epoxy models of their rows: an image item into
 * an image card, a label into a label line, every other plain item into a label and value row.
 * Hidden items are left out; clicks on the rows go to [Listener] with [ctx].
 */
object GenericContentEpoxyTransformer {

    /** Told of clicks on the rows of generic content. */
    interface Listener : GenericContentActionView.Listener

    fun convert(
        ctx: GenericContentContext,
        genericContent: List<GenericContent.Item>,
        listener: Listener?,
        context: Context? = null,
        eventPageUri: String? = null,
    ): List<EpoxyModel<*>> = genericContent
        .filterNot { it.isHidden }
        .mapIndexedNotNull { index, item ->
            val id = "${ctx.javaClass.simpleName}_${index}_${item.type}_${item.rawValue}"
            // The when covers every item subtype, so a new subtype will not compile until it is
            // handled here.
            when (item) {
                is GenericContent.Item.ItemImage -> GenericContentImageViewModel_()
                    .id(id)
                    .data(item)
                    .contentContext(ctx)
                    .listener(listener)
                    .eventId(eventPageUri)

                is GenericContent.Item.ItemGeneric -> when (item.type) {
                    GenericContent.Type.LABEL -> GenericContentLabelViewModel_()
                        .id(id)
                        .data(item)

                    else -> GenericContentLabelValueViewModel_()
                        .id(id)
                        .data(item)
                        .contentContext(ctx)
                        .listener(listener)
                }

                is GenericContent.Item.ItemAction -> null
            }
        }
}
