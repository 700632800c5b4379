/*
 * Defines avatar sizes and facepile item types, and builds initials from the first letter of each
 * trimmed name, falling back to the email's first character, then uppercased; e.g. names " jo" and
 * null give "J".
 */
package com.galrotro.parties.view

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galrotro.domain.common.model.party.PartyUserResponse

/** The sizes party avatars are drawn in. */
enum class AvatarSize(val width: Dp) {
    Small(24.dp),
    Large(48.dp),
    XLarge(82.dp);

    companion object {
        fun toWidth(avatarSize: AvatarSize): Dp = avatarSize.width
    }
}

/** One face of a facepile: a member, or an empty seat (a ticket nobody has claimed yet). */
sealed class AvatarFacepileItem {
    data class User(val user: PartyUserResponse) : AvatarFacepileItem()

    /**
     * An object, so every empty seat is the same instance.
     */
    object Empty : AvatarFacepileItem()
}

/** The faces shown, and how many more the "+N" badge stands for. */
data class AvatarFacepileOrderedList(
    val facepileList: List<AvatarFacepileItem>,
    val overflowCount: Int,
)

/** A member's initials, for an avatar without a photo. */
fun PartyUserResponse.initials(): String =
    listOfNotNull(firstName?.trim()?.firstOrNull(), lastName?.trim()?.firstOrNull())
        .joinToString("")
        .ifEmpty { email?.firstOrNull()?.toString().orEmpty() }
        .uppercase()
