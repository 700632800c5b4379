/*
 * Reads and writes Date as ISO-8601 text, with one fixed form out and several forms in, tried
 * pattern by pattern. The two objects differ only in the zone used for text that has no offset.
 */
package com.galrotro.domain.common.date

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** ISO-8601 dates, with or without seconds, zone or offset; read in [zone] when none is given. */
abstract class Iso8601DateSerializer(private val zone: () -> TimeZone) : KSerializer<Date?> {

    override val descriptor = PrimitiveSerialDescriptor(javaClass.name, PrimitiveKind.STRING)

    /**
     * A new SimpleDateFormat is made per call, because that class is not thread-safe, and zone()
     * is read again each time.
     */
    private fun format(pattern: String) = SimpleDateFormat(pattern, Locale.US).apply { timeZone = zone() }

    /**
     * No offset is written. A null becomes an empty string, which parse reads back as null.
     */
    override fun serialize(encoder: Encoder, value: Date?) =
        encoder.encodeString(value?.let { format("yyyy-MM-dd'T'HH:mm:ss").format(it) }.orEmpty())

    override fun deserialize(decoder: Decoder): Date? = parse(decoder.decodeString())

    fun parse(text: String): Date? {
        if (text.isBlank()) return null
        // Order matters here: parse(String) may stop before the end of the text, so a short
        // pattern tried too early would drop the rest. With the plain date pattern tried first,
        // any timestamp would come back as midnight of its day.
        for (pattern in PATTERNS) {
            try {
                // Z becomes +0000 because the Z pattern letter reads only numeric offsets.
                return format(pattern).parse(text.replace("Z", "+0000"))
            } catch (_: ParseException) {
            }
        }
        return null
    }

    private companion object {
        val PATTERNS = listOf(
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd'T'HH:mm", "yyyy-MM-dd",
        )
    }
}

/** Dates the API gives in the event's local time: read in the device's zone. */
object LocalDateSerializer : Iso8601DateSerializer({ TimeZone.getDefault() })

/** Dates the API gives in UTC. */
object UtcIso8601DateSerializer : Iso8601DateSerializer({ TimeZone.getTimeZone("UTC") })
