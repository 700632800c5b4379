/*
 * Decodes one event body with a local Json configuration, then checks Event's derived properties,
 * how it picks a taxonomy, and a round trip through an Android Parcel. Every test starts from the
 * same body string. The taxonomy test swaps in its own array by exact text replacement, so that
 * swap only takes effect while the body still contains that exact text. The Robolectric runner
 * supplies the real Parcel implementation that the last test writes to and reads from.
 */
package com.galrotro.domain

import android.os.Parcel
import com.galrotro.domain.common.model.event.Event
import com.galrotro.domain.common.model.event.LegacyEventSaleMode
import java.math.BigDecimal
import java.util.Calendar
import java.util.TimeZone
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventSerializationTest {

    /**
     * ignoreUnknownKeys lets the body's unknown_field pass without an exception. The contextual
     * serializer carries BigDecimal as a string, and toPlainString keeps it out of exponent form,
     * so 1000 is written as 1000 rather than 1E+3.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        serializersModule = kotlinx.serialization.modules.SerializersModule {
            contextual(BigDecimal::class, object : kotlinx.serialization.KSerializer<BigDecimal> {
                override val descriptor = kotlinx.serialization.descriptors.PrimitiveSerialDescriptor("BigDecimal", kotlinx.serialization.descriptors.PrimitiveKind.STRING)
                override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: BigDecimal) = encoder.encodeString(value.toPlainString())
                override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder) = BigDecimal(decoder.decodeString())
            })
        }
    }

    /**
     * sale_modes holds a known value, an unrecognised one and a null. Only the second performer is
     * flagged primary and has images. The UTC and local datetimes are seven hours apart, so the
     * two fields cannot be confused.
     */
    private val body = """{"id":4242,"title":"Pelicans at Lakers","type":"nba",
        "taxonomies":[{"id":1010100,"name":"nba","parent_id":1000000}],
        "datetime_utc":"2026-03-10T02:30:00","datetime_local":"2026-03-09T19:30:00","time_tbd":false,
        "venue":{"id":7,"name":"Arena","city":"Los Angeles","state":"CA","display_location":"Los Angeles, CA"},
        "performers":[{"id":1,"name":"Lakers","type":"nba"},{"id":2,"name":"Pelicans","primary":true,"images":{"huge":"https://img.example/2.png"}}],
        "stats":{"listing_count":12},"sale_modes":["seated","teleport",null],"unknown_field":true}"""

    @Test
    fun `events read from the API keep their dates, performers and sale modes`() {
        val event = json.decodeFromString(Event.serializer(), body)
        // The UTC instant is read in a UTC calendar, so its hour is 2 whatever the machine's zone
        // is.
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { time = event.datetimeUTC!! }
        assertEquals(2, utc.get(Calendar.HOUR_OF_DAY))
        // This calendar uses the JVM's default zone, and the expected hour 19 is the wall-clock
        // hour written in datetime_local.
        val local = Calendar.getInstance().apply { time = event.dateTimeLocal!! }
        assertEquals(19, local.get(Calendar.HOUR_OF_DAY))
        // The name and the image come from the performer flagged primary, not from the first
        // performer in the list.
        assertEquals("Pelicans", event.primaryPerformerName)
        assertEquals("https://img.example/2.png", event.getImage(com.galrotro.domain.common.model.Image.SquarishSize.HUGE))
        // The expected taxonomy is 1000000, the parent_id of the body's only taxonomy, and isSport
        // is expected true for it.
        assertEquals(1000000L, event.taxonomy)
        assertTrue(event.isSport)
        assertEquals("Los Angeles, CA", event.venueDisplayLocation)
        // The unrecognised string and the null both become UNKNOWN, so the list keeps all three
        // entries.
        assertEquals(listOf(LegacyEventSaleMode.SEATED, LegacyEventSaleMode.UNKNOWN, LegacyEventSaleMode.UNKNOWN), event.saleModes)
    }

    @Test
    fun `a root taxonomy wins over an earlier taxonomy whose parent is a root`() {
        val taxonomies = """[{"id":2011974,"name":"concert","parent_id":2000000},{"id":1000000,"name":"sports"}]"""
        // The only root taxonomy (no parent_id) is listed second, yet it must still win over the
        // concert taxonomy listed first whose parent is another root.
        val event = json.decodeFromString(Event.serializer(), body.replace("""[{"id":1010100,"name":"nba","parent_id":1000000}]""", taxonomies))
        assertEquals(1000000L, event.taxonomy)
    }

    @Test
    fun `events survive a parcel`() {
        // promotion is set to null before the round trip, so the equality check does not depend on
        // how promotion is parcelled.
        val event = json.decodeFromString(Event.serializer(), body).copy(promotion = null)
        val parcel = Parcel.obtain()
        event.writeToParcel(parcel, 0)
        // Rewinding to position 0 is needed before reading; otherwise createFromParcel would start
        // reading after the data just written.
        parcel.setDataPosition(0)
        assertEquals(event, Event.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
