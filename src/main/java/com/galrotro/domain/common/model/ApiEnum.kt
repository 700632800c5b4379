/*
 * Contracts for enums with API spellings, and a serializer base that reads the raw JSON element
 * and maps it itself. Null, objects and arrays fall back to a default instead of throwing.
 */
package com.galrotro.domain.common.model

import com.galrotro.android.json.isJsonPrimitive
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.jsonPrimitive

/** An enum that the API spells with its own strings. */
interface ApiEnum<T : Enum<T>> {
    val apiValue: String
}

/** An API enum that has a value for "no value given". */
interface NullableApiEnum<T : Enum<T>> {
    val apiValue: String?
}

/** Reads an API enum; null, and any string it does not know, read as [unknownValue]. */
abstract class NullableApiEnumSerializer<T : NullableApiEnum<*>>(
    private val enumValueProvider: (String?) -> T,
    classProvider: KClass<T>,
    private val unknownValue: T,
) : KSerializer<T> {
    override val descriptor = PrimitiveSerialDescriptor("NullableApiEnum(${classProvider.simpleName})", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: T) {
        // An entry whose apiValue is null is written as JSON null, which deserialize reads back as
        // unknownValue.
        value.apiValue?.let { encoder.encodeString(it) } ?: encoder.encodeNull()
    }

    override fun deserialize(decoder: Decoder): T {
        // Needs a JsonDecoder to see the raw element, so any other format fails here.
        val element = (decoder as? JsonDecoder ?: error("NullableApiEnumSerializer can only be used with JsonDecoder")).decodeJsonElement()
        if (element is JsonNull) return unknownValue
        // A primitive's content is passed on even for numbers and booleans, so enumValueProvider
        // alone decides what each string maps to.
        return if (element.isJsonPrimitive()) enumValueProvider(element.jsonPrimitive.content) else unknownValue
    }
}
