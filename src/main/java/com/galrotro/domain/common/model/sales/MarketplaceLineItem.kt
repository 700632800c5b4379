/*
 * Models the price lines sent by the API and keeps their amounts exact as BigDecimal through
 * BigDecimalSerializer. A line's kind is not stored: role derives it from the free-form key on
 * every read, and currencyCode only exposes currency under a second name.
 */
package com.galrotro.domain.common.model.sales

import com.galrotro.domain.common.model.core.CurrencyCode
import com.galrotro.domain.common.model.core.CurrencyCodeSerializer
import java.math.BigDecimal
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** What a price line of a listing stands for; lines with any other key read as [Other]. */
enum class LineItemRole(val serializedName: String) {
    Item("item"),
    Fees("fees"),
    Total("total"),
    Other("other"),
    ;

    companion object {
        /**
         * Matches the key exactly, case included, so a null key or a key such as "Fees" with a
         * capital letter falls back to Other.
         */
        fun fromSerializedName(name: String?): LineItemRole = entries.firstOrNull { it.serializedName == name } ?: Other
    }
}

/** One price line of a marketplace listing (the price per ticket, fees, the seller's total). */
@Serializable
data class MarketplaceLineItem(
    val key: String,
    val label: String? = null,
    @Serializable(with = BigDecimalSerializer::class) val amount: BigDecimal,
    @SerialName("unit_price") @Serializable(with = BigDecimalSerializer::class) val unitPrice: BigDecimal = amount,
    @Serializable(with = CurrencyCodeSerializer::class) val currency: CurrencyCode = CurrencyCode.USD,
) {
    /**
     * Takes the role string as the key and leaves unitPrice to its default, which equals amount.
     * For example, an amount of 12.50 also gives a unitPrice of 12.50.
     */
    constructor(currencyCode: CurrencyCode, amount: BigDecimal, role: String, label: String?) :
        this(key = role, label = label, amount = amount, currency = currencyCode)

    val role: LineItemRole get() = LineItemRole.fromSerializedName(key)

    val currencyCode: CurrencyCode get() = currency
}

/** Amounts travel as JSON numbers or strings and stay exact. */
object BigDecimalSerializer : KSerializer<BigDecimal> {
    override val descriptor = PrimitiveSerialDescriptor("BigDecimal", PrimitiveKind.STRING)

    /**
     * toPlainString avoids exponent notation, so a value such as 1E+3 is written as "1000".
     */
    override fun serialize(encoder: Encoder, value: BigDecimal) = encoder.encodeString(value.toPlainString())

    /**
     * The decoded text goes to the BigDecimal constructor, which throws NumberFormatException on a
     * string that is not a decimal number.
     */
    override fun deserialize(decoder: Decoder): BigDecimal = BigDecimal(decoder.decodeString())
}
