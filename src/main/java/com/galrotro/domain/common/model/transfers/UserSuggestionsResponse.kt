/*
 * Decodes the user suggestions; an absent users key gives an empty list.
 */
package com.galrotro.domain.common.model.transfers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The GalroTro users whose name or email address matches what the sender typed (GET users/suggestions). */
@Serializable
data class UserSuggestionsResponse(
    val users: List<User> = emptyList(),
) {
    /**
     * Each suggested user is a Parcelable in which only id is required.
     */
    @Parcelize
    @Serializable
    data class User(
        val id: Long,
        @SerialName("first_name") val firstName: String? = null,
        @SerialName("last_name") val lastName: String? = null,
        val email: String? = null,
    ) : Parcelable {
        /**
         * Joins only the names that are present, with one space between them. "Ann" and "Lee" give
         * "Ann Lee", a lone "Lee" gives "Lee", and no names give an empty name.
         */
        val fullName: String
            get() = listOfNotNull(firstName, lastName).joinToString(" ")
    }
}
