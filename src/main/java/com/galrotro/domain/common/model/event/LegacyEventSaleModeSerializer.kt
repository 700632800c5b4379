/*
 * Plugs LegacyEventSaleMode into the shared nullable API enum serializer, supplying its lookup
 * function, class and UNKNOWN fallback.
 */
package com.galrotro.domain.common.model.event

import com.galrotro.domain.common.model.NullableApiEnumSerializer

internal object LegacyEventSaleModeSerializer : NullableApiEnumSerializer<LegacyEventSaleMode>(
    enumValueProvider = LegacyEventSaleMode.Companion::getEnumForValue,
    classProvider = LegacyEventSaleMode::class,
    unknownValue = LegacyEventSaleMode.UNKNOWN
)
