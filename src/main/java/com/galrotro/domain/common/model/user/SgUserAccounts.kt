/*
 * Lists the user's linked accounts; an absent accounts key decodes to an empty list.
 */
package com.galrotro.domain.common.model.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** The accounts linked to the signed-in user, as `/open/accounts` gives them. */
@Parcelize
@Serializable
data class SgUserAccounts(
    val accounts: List<Account> = emptyList(),
) : Parcelable {

    /**
     * Each account needs an id, and its type stays an open string.
     */
    @Parcelize
    @Serializable
    data class Account(
        val id: String,
        val type: String? = null,
    ) : Parcelable
}
