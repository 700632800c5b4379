/*
 * Pairs an optional amount with an optional currency read from the JSON key currency_code; the
 * BigDecimal relies on a contextually registered serializer.
 */
package com.galrotro.domain.common.model.core

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class CurrencyValue(
  @Contextual val value: BigDecimal?,
  @SerialName("currency_code")
  @Serializable(with = CurrencyCodeSerializer::class)
  val currencyCode: CurrencyCode?,
) : Parcelable
