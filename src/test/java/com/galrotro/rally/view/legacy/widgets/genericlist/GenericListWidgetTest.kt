/*
 * Decodes generic list widgets from JSON shaped like the widgets endpoint's and passes their items
 * to GenericListContentEpoxyTransformer. The tests expect convert to return three models plus a
 * flag for whether more remain. convertToEpoxyModels turns every row into a model, rows inside
 * nested lists included.
 */
package com.galrotro.rally.view.legacy.widgets.genericlist

import com.galrotro.android.dayofevent.generic.content.GenericContentContext
import com.galrotro.android.dayofevent.generic.content.view.GenericContentActionView
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A generic list widget as the widgets endpoint sends it, and the rows the list shows of it. */
@RunWith(RobolectricTestRunner::class)
class GenericListWidgetTest {

    /**
     * ignoreUnknownKeys lets the widget JSON carry fields that the models don't declare.
     */
    private val json = Json { ignoreUnknownKeys = true }

    private val listener = object : GenericContentActionView.Listener {
        override fun onClick(contentContext: GenericContentContext, action: GenericContent.Item.ItemAction.Action?) = Unit
    }

    /**
     * A row item whose primary title is a single text part.
     */
    private fun row(title: String) = """{"type": "row", "value": {"primary_title": [{"text": "$title"}]}}"""

    /**
     * Splices the items into one generic_list widget with a banner; the cast fails if the decoder
     * yields another widget type.
     */
    private fun list(vararg items: String): WidgetsResponse.Widget.GenericList =
        json.decodeFromString<WidgetsResponse>(
            """{"widgets": [{"type": "generic_list", "id": "parking",
                "banner": {"value": {"primary_title": [{"text": "Parking"}], "image": {"url": {"url": "https://example.com/p.png"}}}},
                "items": [${items.joinToString()}]}]}""",
        ).widgets.single() as WidgetsResponse.Widget.GenericList

    @Test
    fun `the widget shows three rows, nested list rows included, and offers the rest`() {
        // Two plain rows plus a nested list of two more make four rows in all.
        val widget = list(row("Lot A"), row("Lot B"), """{"type": "list", "items": [${row("Lot C")}, ${row("Lot D")}]}""")
        assertEquals("Parking", widget.banner.value!!.primaryTitle.single().text)
        assertEquals("https://example.com/p.png", widget.banner.value!!.image!!.url!!.url)

        val shown = GenericListContentEpoxyTransformer.convert(widget.items, listener)
        // Four rows, three shown, so showViewMore is set.
        assertEquals(3, shown.models.size)
        assertTrue(shown.showViewMore)
        assertEquals(4, GenericListContentEpoxyTransformer.convertToEpoxyModels(widget.items, listener).size)
    }

    @Test
    fun `a short list offers no more, and without a listener nothing is shown`() {
        val widget = list(row("Lot A"))
        assertFalse(GenericListContentEpoxyTransformer.convert(widget.items, listener).showViewMore)
        // With a null listener no models are produced, even though the widget has a row.
        assertEquals(0, GenericListContentEpoxyTransformer.convertToEpoxyModels(widget.items, null).size)
    }
}
