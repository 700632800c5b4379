package com.galrotro.parties.core.entity

import com.galrotro.domain.common.model.party.PartyResponse

/** A party as its screens show it: the party with the title and place of its event. */
data class PartiesEvent(
    val eventId: Long,
    val party: PartyResponse,
    val eventTitle: String,
    val location: String?,
)
