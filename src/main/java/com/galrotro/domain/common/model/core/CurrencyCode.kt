/*
 * Names each supported currency by its upper-case code plus lower-case alternates; UNSUPPORTED
 * alone has a null code and no alternates.
 */
package com.galrotro.domain.common.model.core

/** Currencies the API prices in; a code it does not know reads as [UNSUPPORTED]. */
enum class CurrencyCode(val code: String?, val alternates: List<String> = emptyList()) {
    USD("USD", listOf("usd")),
    CAD("CAD", listOf("cad")),
    UNSUPPORTED(null),
}
