/*
 * Legacy seat type entries, keyed by a Type with two values.
 */
package com.galrotro.listing.model.listing

/** One entry of the seat type filter: accessible seats or obstructed views. */
data class LegacySeatTypeMeta(val type: Type, val enabled: Boolean) {
    enum class Type { ADA, OBSTRUCTED_VIEW }
}

data class LegacySeatTypeGroup(val meta: Set<LegacySeatTypeMeta>) {
    /**
     * False when the type is absent or all of its entries are disabled.
     */
    fun isEnabled(type: LegacySeatTypeMeta.Type): Boolean = meta.any { it.type == type && it.enabled }
}
