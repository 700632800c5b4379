/*
 * Converts ApiEnum values to and from a JSON string. Encoding writes apiValue, while decoding
 * reads one JSON element, requires it to be a primitive, and turns its text into a value through
 * the subclass's getEnumValue function.
 */
package com.galrotro.domain.common.model

import com.galrotro.android.json.isJsonPrimitive
import kotlin.reflect.KClass
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonPrimitive

@OptIn(ExperimentalSerializationApi::class)
@Suppress("FunctionName")
public abstract class ApiEnumSerializer<T : ApiEnum<*>>(
    private val getEnumValue: (String) -> T,
    clazz: KClass<T>,
) : KSerializer<T> {
    /**
     * Described as a STRING primitive whose name includes the class's simple name, so each enum
     * gets its own descriptor name.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "ApiEnum(${clazz.simpleName})",
        PrimitiveKind.STRING,
    )

    override fun serialize(encoder: Encoder, value: T) {
        encoder.encodeString(value.apiValue)
    }

    override fun deserialize(decoder: Decoder): T {
        // Decoding needs the raw JsonElement, so any decoder that is not a JsonDecoder fails here
        // with IllegalStateException.
        val jsonDecoder = decoder as? JsonDecoder ?: error("NullableApiEnumSerializer can only be used with JsonDecoder")
        val element = jsonDecoder.decodeJsonElement()
        check(element.isJsonPrimitive()) { "Expected JsonPrimitive, got $element" }
        // content is the primitive's text, so a JSON number 3 is passed to getEnumValue as "3".
        return getEnumValue(element.jsonPrimitive.content)
    }
}
