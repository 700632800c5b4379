/*
 * Wraps an access token string that is serialized as the bare string and parceled through
 * Parcelize.
 */
package com.galrotro.domain.common.model.auth

import android.os.Parcelable
import com.galrotro.domain.common.constraint.WrappedStringValueSerializer
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** An OAuth access token; as a header value it is the bearer credential. */
@Parcelize
@Serializable(AccessTokenSerializer::class)
data class AccessToken(val value: String) : Parcelable {
    /**
     * Any string conversion yields Bearer, a space and the token, the form an Authorization header
     * takes. Serialization uses value instead, so JSON holds the bare token.
     */
    override fun toString(): String = "Bearer $value"
}

object AccessTokenSerializer : WrappedStringValueSerializer<AccessToken>(
    wrapValue = ::AccessToken,
    rawValueSelector = AccessToken::value,
    clazz = AccessToken::class,
)
