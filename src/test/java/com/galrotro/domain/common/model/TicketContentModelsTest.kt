/*
 * Exercises content and ticket models against the app's standard Json and through Android Parcels.
 * Content items decode as a polymorphic list whose type field picks the subclass, and unrecognised
 * types fall back to a default item. A ticket group is decoded and its parent id fallback checked.
 * Two models with hand-written parcelling are written, read back and compared with equals. The
 * parcelled helper owns each Parcel from obtain to recycle.
 */
package com.galrotro.domain.common.model

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.content.GenericContent.Item
import com.galrotro.domain.common.model.order.OrderStatus
import com.galrotro.domain.common.model.rally.TitleMetadata
import com.galrotro.domain.common.model.sales.BulkPrelistPricePayoutDetails
import com.galrotro.domain.common.model.sales.BulkPrelistPreferencesResponse
import com.galrotro.domain.common.model.sales.BulkPreferencesTicketGroup
import com.galrotro.domain.common.model.sales.BulkSeatSelection
import com.galrotro.domain.common.model.sales.BulkSeatSelectionTicketPositionIds
import com.galrotro.domain.common.model.sales.BulkSplitOption
import com.galrotro.domain.common.model.sales.PrelistPayoutMethodType
import com.galrotro.domain.common.model.sales.PricingStrategyType
import com.galrotro.domain.common.model.sales.SplitOptionType
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.networking.di.NetworkingApplicationModule
import kotlinx.serialization.builtins.ListSerializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TicketContentModelsTest {

    /**
     * Uses the Json the networking module provides, so these tests follow the app's settings
     * rather than a local configuration.
     */
    private val json = NetworkingApplicationModule().providesStandardJson()

    /**
     * Writes the receiver, rewinds to position 0 and rebuilds it with the given creator. The
     * finally block returns the Parcel to its pool whether creation succeeds or throws.
     */
    private fun <T : Parcelable> T.parcelled(creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun `content items read as the class of their type, unknown types as default items`() {
        val items = json.decodeFromString(
            ListSerializer(Item.serializer()),
            """[
              {"type":"image","raw_value":"x","value":{"url":"https://img.example/1.png","mask":"circle","accessibility_text":"Logo"}},
              {"type":"action","value":{"type":"copy","text":"Copy code","meta":{"value":"ABC123"}}},
              {"type":"action","value":{"type":"link","text":"Open","meta":{"url":"https://a.example","button_type":"primary"}}},
              {"type":"date","raw_value":"2026-03-10T02:30:00Z"},
              {"type":"carousel","value":[{"type":"featured_card","primary_title":"Parking"}]},
              {"type":"hologram","raw_value":"?"}
            ]""",
        )
        // The image item also carries a raw_value, and its mask string circle must map to CIRCLE.
        val image = items[0] as Item.ItemImage
        assertEquals(Item.ItemImage.Image.Mask.CIRCLE, image.value?.mask)
        // Action items nest a second type field inside value, which picks Copy or Link. Copy's
        // meta is read through a safe call, so it may be null.
        assertEquals("ABC123", ((items[1] as Item.ItemAction).value as Item.ItemAction.Action.Copy).meta?.value)
        val link = (items[2] as Item.ItemAction).value as Item.ItemAction.Action.Link
        // Link's meta is read without a null check, so for a link it is always present.
        assertEquals(Item.ItemAction.Action.Meta.ButtonType.PRIMARY, link.meta.buttonType)
        // The raw_value ends in Z, and the expected number is that instant in epoch milliseconds,
        // so the date must be read as UTC.
        assertEquals(1773109800000L, (items[3] as Item.ItemGeneric.ItemDate).value?.time)
        // A carousel's value is itself a list of typed cards; single() throws unless it holds
        // exactly one.
        val card = (items[4] as Item.ItemGeneric.ItemCarousel).value.single()
        assertEquals("Parking", (card as Item.ItemGeneric.ItemCarousel.CarouselItem.FeaturedCard).primaryTitle)
        // hologram is not a known type, so decoding neither throws nor drops the item but yields
        // ItemDefault.
        assertTrue(items[5] is Item.ItemGeneric.ItemDefault)
    }

    @Test
    fun `a ticket group falls back to the event id and keeps its actions`() {
        val group = json.decodeFromString(
            EventTicketGroup.serializer(),
            """{"id":"g1","event_id":"4242","display_mode":"pdf","pdf":{"url":"https://t.example/1.pdf"},
               "actions":[{"type":"manage_party"},{"type":"sell"}]}""",
        )
        // parentIdOrFallback returns a Long. With no parentId, the fallback 4242 is parsed; after
        // copy sets parentId to 17, the parentId wins over the fallback.
        assertEquals(4242L, group.parentIdOrFallback("4242"))
        assertEquals(17L, group.copy(parentId = "17").parentIdOrFallback("4242"))
        assertEquals(EventTicketGroup.DisplayMode.PDF, group.displayMode)
        // Action types arrive as snake_case strings and map to constants in the list's order.
        assertEquals(listOf(EventTicketGroup.Action.Type.MANAGE_PARTY, EventTicketGroup.Action.Type.SELL), group.actions?.map { it.type })
    }

    @Test
    fun `hand-written parcels read back what they wrote`() {
        // _pickupDetails and _orderDetails are nullable backing lists, and orderDetails exposes a
        // null one as an empty list.
        val order = OrderStatus(
            orderId = "o1",
            status = OrderStatus.Status("Ready", OrderStatus.Status.Color.GREEN),
            title = TitleMetadata(primary = "Pickup", secondary = "Stand 4", secondaryPrefix = "at"),
            message = null,
            _pickupDetails = listOf(Item.ItemGeneric.ItemString(rawValue = "Gate A", value = "Gate A")),
            _orderDetails = null,
        )
        val readOrder = order.parcelled(OrderStatus.CREATOR)
        assertEquals(order, readOrder)
        // A null backing list is still null after the parcel rather than becoming empty, while the
        // public accessor still yields an empty list.
        assertNull(readOrder._orderDetails)
        assertEquals(emptyList<Item>(), readOrder.orderDetails)

        // The maps are keyed by Int and String, one map nests another, and key 3 holds an empty
        // list. The hand-written writer must keep every size, key and nesting level for equals to
        // hold afterwards.
        val preferences = BulkPrelistPreferencesResponse(
            seatSelection = BulkSeatSelection(
                availableSelectionsByQuantity = mapOf(2 to listOf(BulkSeatSelectionTicketPositionIds("Seats 1 & 2", listOf(0, 1)))),
                ticketIdsByGroupAndPosition = mapOf("g1" to mapOf(0 to "t1", 1 to "t2")),
                selectionEnabled = true,
            ),
            defaultQuantity = 2,
            minQuantity = 1,
            maxQuantity = 4,
            splitOptionsByQuantity = mapOf(2 to listOf(BulkSplitOption("Any", SplitOptionType.ANY)), 3 to emptyList()),
            payoutDetails = BulkPrelistPricePayoutDetails(listOf(PrelistPayoutMethodType(id = "bank", countryCode = "US"))),
            availablePricingStrategyTypes = listOf(PricingStrategyType.STATIC),
            ticketGroups = listOf(BulkPreferencesTicketGroup("g1", 4242L, listOf("t1", "t2"), BulkPreferencesTicketGroup.PartyDetails(7L, 9L))),
        )
        assertEquals(preferences, preferences.parcelled(BulkPrelistPreferencesResponse.CREATOR))
    }
}
