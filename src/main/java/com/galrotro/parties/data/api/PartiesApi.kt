/*
 * Retrofit interface for the party endpoints and the JSON body for creating a party; the
 * repositories wrap every call in failureMapper.catching instead of calling it bare.
 */
package com.galrotro.parties.data.api

import com.galrotro.domain.common.model.party.PartyResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

/** The ticketing API's party endpoints. */
interface PartiesApi {

    /** Creates a party from the host's tickets; the kept ones stay with the host. */
    @POST("parties")
    suspend fun createParty(@Body request: CreatePartyRequest): PartyResponse

    /** Host only: ends the party and gives every ticket back to the host. */
    @DELETE("parties/{id}")
    suspend fun cancelParty(@Path("id") partyId: Long)

    /** Guest only: gives the guest's claimed tickets back to the party. */
    @POST("parties/{id}/leave")
    suspend fun leaveParty(@Path("id") partyId: Long)

    /** Host only: takes a guest's claimed tickets back; answers with the party as it now stands. */
    @DELETE("parties/{id}/guests/{userId}")
    suspend fun removeGuest(@Path("id") partyId: Long, @Path("userId") userId: Long): PartyResponse
}

/**
 * Built by PartiesRepositoryImpl from (ticket id, keep) pairs and serialized with
 * kotlinx.serialization as an object holding a tickets array.
 */
@Serializable
data class CreatePartyRequest(val tickets: List<Ticket>) {
    /**
     * The id field goes over the wire as ticket_id; keep keeps its own name.
     */
    @Serializable
    data class Ticket(@SerialName("ticket_id") val ticketId: String, val keep: Boolean)
}
