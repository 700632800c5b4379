/*
 * Builds a party member's display name from nullable fields, each trimmed first so that blank
 * parts count as missing. For example, firstName " Ana " with lastName "  " gives "Ana", and null
 * names with no email give an empty string.
 */
package com.galrotro.parties.view

import android.content.Context
import com.galrotro.domain.common.model.party.PartyUserResponse

/**
 * A party member's name as the parties screens show it: the first name and the last name's
 * initial, the first name alone, or else the email address.
 */
fun PartyUserResponse.toUserName(context: Context): String {
    val first = firstName?.trim().orEmpty()
    val lastInitial = lastName?.trim()?.firstOrNull()
    return when {
        first.isNotEmpty() && lastInitial != null ->
            context.getString(R.string.sg_parties_first_name_last_initial, first, lastInitial.toString())
        first.isNotEmpty() -> first
        else -> email.orEmpty()
    }
}
