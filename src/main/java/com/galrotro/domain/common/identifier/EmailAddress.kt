/*
 * Wraps an email address string in a type that can be parcelled and serialized.
 */
package com.galrotro.domain.common.identifier

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable(EmailAddressSerializer::class)
public data class EmailAddress(public val rawValue: String) : Parcelable
