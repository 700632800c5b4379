/*
 * Turns a party's tickets into facepile items for the avatar views.
 */
package com.galrotro.parties.view

import com.galrotro.domain.common.model.party.PartyClaimResponse
import com.galrotro.domain.common.model.party.PartyUserResponse
import com.galrotro.domain.common.model.rally.ButtonColorType

/** Builds the faces a party facepile shows: members first, then empty seats, then a "+N" count. */
object PartiesAvatarUtils {

    /**
     * At most three faces are drawn; the rest go into overflowCount.
     */
    const val MAX_FACEPILE_SIZE = 3

    /**
     * Members are the host and every user holding a ticket, each once; the current user comes
     * first, then the host. Each unclaimed ticket adds an empty seat after the members.
     */
    fun getAvatarFacepileOrderedList(
        tickets: List<PartyClaimResponse>,
        host: PartyUserResponse,
        currentUserId: Long?,
        @Suppress("UNUSED_PARAMETER") colorType: ButtonColorType,
    ): AvatarFacepileOrderedList {
        // distinct uses equality of the user values, so a member holding several tickets appears
        // once; e.g. tickets [G, C, empty, H, empty] with host H and current user C give [G, C,
        // H].
        val users = tickets.mapNotNull { it.user }.distinct().toMutableList()
        users.remove(host)
        // The host is moved or added to the front, so the host shows even without a ticket; the
        // example becomes [H, G, C], then [C, H, G].
        users.add(0, host)
        users.find { it.id == currentUserId }?.let {
            users.remove(it)
            users.add(0, it)
        }
        val items = users.map { AvatarFacepileItem.User(it) } +
            List(tickets.count { it.user == null }) { AvatarFacepileItem.Empty }
        // In the example, five items keep [C, H, G] with overflow 2; fewer than three items give
        // overflow 0.
        return AvatarFacepileOrderedList(
            facepileList = items.take(MAX_FACEPILE_SIZE),
            overflowCount = (items.size - MAX_FACEPILE_SIZE).coerceAtLeast(0),
        )
    }
}
