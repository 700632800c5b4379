/*
 * Pairs an API warning code with its message; kotlinx.parcelize supplies the parcel code.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ListingWarning(
    val code: String,
    val message: String,
) : Parcelable {
    companion object {
        /**
         * Passes both values through unchanged.
         */
        fun fromApiCode(code: String, message: String) = ListingWarning(code = code, message = message)
    }
}
