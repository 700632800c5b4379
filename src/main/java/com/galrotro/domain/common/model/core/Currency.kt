/*
 * Wraps one currency code so it can be parceled between Android components and serialized through
 * CurrencyCodeSerializer.
 */
package com.galrotro.domain.common.model.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Currency(
  @Serializable(with = CurrencyCodeSerializer::class)
  val code: CurrencyCode,
) : Parcelable
