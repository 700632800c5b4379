/*
 * Maps API string values, including null, to sale modes, with UNKNOWN as the catch-all.
 */
package com.galrotro.domain.common.model.event

import com.galrotro.domain.common.model.NullableApiEnum
import kotlinx.serialization.Serializable

@Serializable(with = LegacyEventSaleModeSerializer::class)
enum class LegacyEventSaleMode(
    override val apiValue: String?
) : NullableApiEnum<LegacyEventSaleMode> {
    BEST_AVAILABLE("best_available"),
    HYBRID_BEST_AVAILABLE("hybrid_best_available"),
    SEATED("seated"),
    UNKNOWN(null);

    companion object {
        /**
         * A null input matches UNKNOWN directly because its apiValue is null, while an
         * unrecognized string like "general" matches nothing and also yields UNKNOWN.
         */
        fun getEnumForValue(apiValue: String?) = values().find { it.apiValue == apiValue } ?: UNKNOWN
    }
}
