/*
 * Checks GenericContentEpoxyTransformer.convert, which maps generic content items to Epoxy view
 * models. An image item becomes an image row and a LABEL string a label row, while both a
 * LABEL_VALUE string and a dated item become label-value rows. Hidden items are skipped. Each
 * model carries the source item, the content context, the listener and the event id it was given.
 */
package com.galrotro.android.dayofevent.generic.content

import com.galrotro.android.dayofevent.generic.content.view.GenericContentImageViewModel_
import com.galrotro.android.dayofevent.generic.content.view.GenericContentLabelValueViewModel_
import com.galrotro.android.dayofevent.generic.content.view.GenericContentLabelViewModel_
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.content.GenericContent.Item.ItemGeneric
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GenericContentEpoxyTransformerTest {

    /**
     * A no-op listener; only its identity is checked, to show that the rows receive the same
     * instance.
     */
    private val listener = object : GenericContentEpoxyTransformer.Listener {
        override fun onClick(contentContext: GenericContentContext, action: GenericContent.Item.ItemAction.Action?) = Unit
    }

    @Test
    fun `each visible item becomes the row of its kind and hidden items are left out`() {
        val image = GenericContent.Item.ItemImage(rawValue = "seat map")
        val label = ItemGeneric.ItemString(type = GenericContent.Type.LABEL, rawValue = "Gate A")
        val labelValue = ItemGeneric.ItemString(type = GenericContent.Type.LABEL_VALUE, label = "Section", value = "101")
        val date = ItemGeneric.ItemDate(rawValue = "2026-12-13T19:30:00Z", label = "Doors")
        val hidden = ItemGeneric.ItemString(rawValue = "internal", isHidden = true)
        val ctx = GenericContentContext.OrderStatusDetails()

        // The hidden item sits second in the input, so four models come out and every later item
        // moves up one index.
        val models = GenericContentEpoxyTransformer.convert(ctx, listOf(image, hidden, label, labelValue, date), listener, eventPageUri = "42")

        assertEquals(
            listOf(GenericContentImageViewModel_::class, GenericContentLabelViewModel_::class, GenericContentLabelValueViewModel_::class, GenericContentLabelValueViewModel_::class),
            models.map { it::class },
        )
        val imageModel = models[0] as GenericContentImageViewModel_
        assertSame(image, imageModel.data())
        assertSame(ctx, imageModel.contentContext())
        assertSame(listener, imageModel.listener())
        assertEquals("42", imageModel.eventId())
        // Index 2 is the LABEL_VALUE item, because the hidden one ahead of it was dropped.
        assertSame(labelValue, (models[2] as GenericContentLabelValueViewModel_).data())
        // All model ids must differ so Epoxy can tell the rows apart when it diffs the list.
        assertEquals(models.size, models.map { it.id() }.toSet().size)
    }
}
