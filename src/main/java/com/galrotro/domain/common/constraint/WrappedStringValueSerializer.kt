/*
 * Base for serializers of one-string wrapper types. Subclasses pass a constructor and a getter,
 * and the value is read and written as a plain string.
 */
package com.galrotro.domain.common.constraint

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Writes a type that wraps one string as that bare string. */
abstract class WrappedStringValueSerializer<T : Any>(
    private val wrapValue: (String) -> T,
    private val rawValueSelector: (T) -> String,
    clazz: KClass<T>,
) : KSerializer<T> {

    /**
     * requireNotNull fails at construction for a class without a qualified name, such as an
     * anonymous or local class.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(requireNotNull(clazz.qualifiedName), PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: T) = encoder.encodeString(rawValueSelector(value))

    override fun deserialize(decoder: Decoder): T = wrapValue(decoder.decodeString())
}
