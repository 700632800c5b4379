/*
 * Wraps a phone number string in a type that can be parcelled and serialized.
 */
package com.galrotro.domain.common.identifier

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable(PhoneNumberSerializer::class)
public data class PhoneNumber(public val rawValue: String) : Parcelable
