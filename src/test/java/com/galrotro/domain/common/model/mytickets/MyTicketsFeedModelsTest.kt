/*
 * Decodes one page of the ticket feed, whose items each take their class from their type field,
 * and checks their fields, the page's next url and a prompt's round trip through a Parcel. The
 * JSON nests data three times: the response's data holds the heading, the heading's data wraps the
 * items, and that wrapper's data is the list. Both tests decode the same page string.
 */
package com.galrotro.domain.common.model.mytickets

import android.os.Parcel
import com.galrotro.networking.di.NetworkingApplicationModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyTicketsFeedModelsTest {

    private val json = NetworkingApplicationModule().providesStandardJson()

    /**
     * Holds one item of each kind: a prompt with an affirmative and a dismiss action, an incoming
     * transfer asking for phone verification, and an event pointer that has a domain slug in its
     * meta.
     */
    private val page = """
        {"data": {"view": "list", "type": "upcoming_events",
          "meta": {"head_url": "my_tickets", "next_url": "my_tickets?page=2"},
          "data": {"data": [
            {"type": "prompt", "id": "p-401", "style_type": "normal",
             "data": {"display_info": {"short_description": "Add your season tickets", "image_only": false},
                      "actions": [{"type": "affirmative", "url": "yc://feature/ticketing?path=upload"}, {"type": "dismiss"}]}},
            {"type": "transfer_incoming", "id": "t-9",
             "data": {"transfer_id": "9", "event": {"event_id": "5001"}, "actions": [{"type": "verify_phone"}]}},
            {"type": "event_tickets_pointer", "id": "e-5001", "meta": {"domain_slug": "pelicans"},
             "data": {"event_id": "5001"}}
          ]}}}
    """.trimIndent()

    @Test
    fun `a feed page decodes each item as the kind its type names, and pages on from its next url`() {
        val response = json.decodeFromString(MyTicketsBuzzfeedResponse.serializer(), page)
        val items = response.data.data.data

        // The heading's type string upcoming_events maps to UPCOMING_EVENTS, and meta.nextUrl is
        // the relative url for the next page.
        assertEquals(HeadingType.UPCOMING_EVENTS, response.data.type)
        assertEquals("my_tickets?page=2", response.data.meta?.nextUrl)
        val prompt = items[0] as MyTicketsBuzzfeedContentPrompt
        assertEquals(Action.Type.AFFIRMATIVE, prompt.data.actions?.first()?.type)
        assertEquals("Add your season tickets", prompt.data.displayInfo?.shortDescription)
        val transfer = items[1] as MyTicketsBuzzfeedContentTransferIncoming
        assertEquals(MyTicketsBuzzfeedContentTransferIncoming.Data.Action.Type.VERIFY_PHONE, transfer.data.actions?.single()?.type)
        assertEquals("5001", transfer.data.event.eventId)
        val pointer = items[2] as MyTicketsBuzzfeedContentEventTicketsPointer
        assertEquals("pelicans", pointer.meta?.domainSlug)
        // isLastInParent is expected true for the heading of this page.
        assertTrue(response.data.isLastInParent())
    }

    @Test
    fun `a prompt keeps its metadata, meta and actions through a parcel`() {
        val prompt = json.decodeFromString(MyTicketsBuzzfeedResponse.serializer(), page).data.data.data[0]
            as MyTicketsBuzzfeedContentPrompt
        // localMetadata is not in the JSON; it is mutable state set after decoding, so the round
        // trip runs with it present.
        prompt.localMetadata = LocalMetadata(parentId = "upcoming", isLastInParent = true)

        val parcel = Parcel.obtain()
        // The try expression yields the created copy, and finally still recycles the Parcel.
        val copy = try {
            prompt.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            MyTicketsBuzzfeedContentPrompt.CREATOR.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }

        assertEquals(prompt, copy)
        // The prompt had no meta in the JSON, so its meta stays null after the round trip.
        assertNull(copy.meta)
    }
}
