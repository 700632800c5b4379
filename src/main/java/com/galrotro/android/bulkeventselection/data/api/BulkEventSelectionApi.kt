/*
 * Declares the Retrofit GET endpoint for the bulk selection data and the kotlinx.serialization
 * shapes its body decodes into. The body holds the events, each with its ticket groups, plus the
 * list of unavailable domains, which is empty when the field is absent.
 */
package com.galrotro.android.bulkeventselection.data.api

import com.galrotro.domain.common.model.event.Event
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.http.GET

/** The user's upcoming events with the ticket groups they hold, for picking what to sell in bulk. */
public interface BulkEventSelectionApi {
  /**
   * As a suspend Retrofit call, it returns the decoded body or throws, for example on a non-2xx
   * status.
   */
  @GET("/prelist/events")
  public suspend fun getEvents(): BulkEventSelectionResponse
}

/**
 * Each event with the user's ticket groups at it; [unavailableDomains] names the ticketing domains
 * whose tickets cannot be listed from here.
 */
@Serializable
public data class BulkEventSelectionResponse(
  val events: List<EventTicketGroups>,
  @SerialName("unavailable_domains") val unavailableDomains: List<String> = emptyList(),
) {
  /**
   * Each event is paired with its groups from the ticket_groups key. Inside a group, absent fields
   * default to a null section and row, empty seats and ticket ids, and resale eligibility of true.
   */
  @Serializable
  public data class EventTicketGroups(
    val event: Event,
    @SerialName("ticket_groups") val ticketGroups: List<TicketGroup>,
  )

  /** A ticket group with the seats of the tickets that can be sold ([ticketIds], same order). */
  @Serializable
  public data class TicketGroup(
    val id: String,
    val section: String? = null,
    val row: String? = null,
    val seats: List<String> = emptyList(),
    @SerialName("ticket_ids") val ticketIds: List<String> = emptyList(),
    @SerialName("eligible_for_resale") val isEligibleForResale: Boolean = true,
  )
}
