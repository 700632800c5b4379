/*
 * Models the signed-in user as a serializable Parcelable in which only id is required.
 */
package com.galrotro.domain.common.model.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The signed-in user, as the API's `me` endpoints give it. */
@Parcelize
@Serializable
data class AuthUser(
    val id: Int,
    val email: String? = null,
    @SerialName("first_name")
    val firstName: String? = null,
    @SerialName("last_name")
    val lastName: String? = null,
) : Parcelable {

    /**
     * LOGGED_OUT has id 0 and no email or names. JvmField exposes it to Java as a static field.
     */
    companion object {
        /** Stands for "nobody is signed in" where a user value is required. */
        @JvmField
        val LOGGED_OUT = AuthUser(id = 0)
    }
}
