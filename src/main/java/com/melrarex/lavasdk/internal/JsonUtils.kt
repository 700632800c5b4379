/*
 * JSON helpers over one shared Gson, which writes java.time.Instant as its toString text and reads
 * that text back. The helpers return null rather than throw on absent or malformed input, so
 * callers cannot tell the two cases apart.
 */
package com.melrarex.lavasdk.internal

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.time.Instant

/**
 * One Gson for stored values, logs and the REST payloads; instants travel as ISO-8601 text.
 */
internal object JsonUtils {
    val gson: Gson = GsonBuilder()
        .registerTypeAdapter(Instant::class.java, object : TypeAdapter<Instant>() {
            override fun write(out: JsonWriter, value: Instant?) {
                if (value == null) out.nullValue() else out.value(value.toString())
            }

            override fun read(reader: JsonReader): Instant? {
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                    return null
                }
                // Text that Instant.parse cannot read throws here; fromJsonOrNull turns that into
                // null.
                return Instant.parse(reader.nextString())
            }
        }.nullSafe())
        .create()

    /**
     * Null or empty text gives null without parsing. Any exception, such as a type mismatch or an
     * unreadable instant, also gives null.
     */
    fun <T> fromJsonOrNull(json: String?, type: Class<T>): T? {
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson(json, type)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The top-level fields of a JSON object as text; nested values keep their JSON form.
     */
    fun fromJsonSliceStringMap(json: String?): Map<String, String>? {
        if (json.isNullOrEmpty()) return null
        return try {
            // For {"a":1,"b":{"c":2}} this gives a to "1" and b to {"c":2} as text. A JSON null is
            // not a primitive, so it becomes the text null. A top level that is not an object
            // throws in asJsonObject and yields null.
            JsonParser.parseString(json).asJsonObject.entrySet().associate { (key, value) ->
                key to if (value.isJsonPrimitive) value.asString else value.toString()
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A null value gives the text null.
     */
    fun toJson(value: Any?): String = gson.toJson(value)
}
