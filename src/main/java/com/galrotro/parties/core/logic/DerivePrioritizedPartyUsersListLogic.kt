/*
 * Reorders a party's members for display so the current user and the host lead, with the rest in
 * the order getOrderedUserList gives.
 */
package com.galrotro.parties.core.logic

import com.galrotro.domain.common.model.party.PartyResponse
import com.galrotro.domain.common.model.party.PartyUserResponse
import javax.inject.Inject

/**
 * The party's members in the order the overview lists them: the current user first, then the
 * host, then the guests in the order of their first claimed ticket.
 */
interface DerivePrioritizedPartyUsersListLogic {
    operator fun invoke(party: PartyResponse, currentUserId: Long?): List<PartyUserResponse>

    class Impl @Inject constructor() : DerivePrioritizedPartyUsersListLogic {
        override fun invoke(party: PartyResponse, currentUserId: Long?): List<PartyUserResponse> {
            // The host is filtered out here and added back once below, so the host appears exactly
            // once whatever getOrderedUserList returns.
            val users = party.getOrderedUserList(currentUserId).filter { it.id != party.host.id }
            // partition keeps the relative order of both halves; with a null currentUserId no id
            // matches, so current is empty and the host leads.
            val (current, others) = users.partition { it.id == currentUserId }
            // When the current user is the host, current is already empty. Example: ordered [1
            // host, 2, 3] with current 3 gives [3, 1, 2].
            return if (currentUserId == party.host.id) {
                listOf(party.host) + others
            } else {
                current + party.host + others
            }
        }
    }
}
