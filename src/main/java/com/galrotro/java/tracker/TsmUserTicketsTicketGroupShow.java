package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Ticket group page action; its required fields match the download action, but it adds optional
 * view mode, ticket type and parent event ID.
 */
public final class TsmUserTicketsTicketGroupShow implements TrackerAction {

  private final Long event_id;
  private final Long quantity;
  private final String ticket_group_id;
  private String domain_slug;
  private TsmEnumUserTicketsTicketGroupDisplayType display_type;
  private TsmEnumUserTicketsTicketGroupViewMode view_mode;
  private String ticket_type;
  private Long parent_event_id;

  /**
   * My Tickets Ticket Group Page Load attributes required for all event versions.
   * @param event_id               ID of the event being shown.
   * @param quantity               Number of tickets in ticket group
   * @param ticket_group_id        ID of the ticket group being shown
   */
  public TsmUserTicketsTicketGroupShow(
      Long event_id,
      Long quantity,
      String ticket_group_id
    ) {
    this.event_id = event_id;
    this.quantity = quantity;
    this.ticket_group_id = ticket_group_id;
  }
  /**
   * The domain of the page.
   */
  public TsmUserTicketsTicketGroupShow withDomainSlug(String domain_slug) {
    this.domain_slug = domain_slug;
    return this;
  }
  /**
   * Describes the type of display to which the event and its qualifiers are shown to.
   */
  public TsmUserTicketsTicketGroupShow withDisplayType(TsmEnumUserTicketsTicketGroupDisplayType display_type) {
    this.display_type = display_type;
    return this;
  }
  /**
   * View mode on ticket group page
   */
  public TsmUserTicketsTicketGroupShow withViewMode(TsmEnumUserTicketsTicketGroupViewMode view_mode) {
    this.view_mode = view_mode;
    return this;
  }
  /**
   * Ticket Type attached to ticket group
   */
  public TsmUserTicketsTicketGroupShow withTicketType(String ticket_type) {
    this.ticket_type = ticket_type;
    return this;
  }
  /**
   * Parent Event ID of the ticket.
   */
  public TsmUserTicketsTicketGroupShow withParentEventId(Long parent_event_id) {
    this.parent_event_id = parent_event_id;
    return this;
  }
  @Override
  public HashMap<String, String> buildEventProperties() {
    final HashMap<String, String> eventProperties = new HashMap<String, String>();
    // Keys are written to a HashMap, so insertion order here does not fix any order in the output.
    if (this.domain_slug != null) {
      eventProperties.put("domain_slug", String.valueOf(this.domain_slug));
    }
    // Required values are stringified without checks, so this output is only well formed after
    // validate has passed.
    eventProperties.put("event_id", String.valueOf(this.event_id));
    eventProperties.put("quantity", String.valueOf(this.quantity));
    eventProperties.put("ticket_group_id", String.valueOf(this.ticket_group_id));
    if (this.display_type != null) {
      eventProperties.put("display_type", this.display_type.serializedName);
    }
    if (this.view_mode != null) {
      eventProperties.put("view_mode", this.view_mode.serializedName);
    }
    if (this.ticket_type != null) {
      eventProperties.put("ticket_type", String.valueOf(this.ticket_type));
    }
    // A parent event ID is sent only when set; the parent ID and the event ID are written under
    // separate keys.
    if (this.parent_event_id != null) {
      eventProperties.put("parent_event_id", String.valueOf(this.parent_event_id));
    }
    
    // This version belongs to this action alone; each action class carries its own schema version.
    eventProperties.put("schema_version", "1.3.3");
    return eventProperties;
  }
  @Override
  public void validate() throws IllegalStateException {
    // Checks only for null; no check relates quantity to the group or compares the two IDs.
    if (this.event_id == null) {
      throw new IllegalStateException("Value for event_id must not be null");
    }
    if (this.quantity == null) {
      throw new IllegalStateException("Value for quantity must not be null");
    }
    if (this.ticket_group_id == null) {
      throw new IllegalStateException("Value for ticket_group_id must not be null");
    }
  }
  /**
   * Creates a <code>TsmUserTicketsTicketGroupShow</code> event.
   */
  @Deprecated
  public static TsmUserTicketsTicketGroupShow nullableCreator(
      Long event_id,
      Long quantity,
      String ticket_group_id
    ) {
    return new TsmUserTicketsTicketGroupShow(
      event_id,
      quantity,
      ticket_group_id
    );
  }
  @Override
  public String getActionName() {
    return "user:tickets:ticket_group:show";
  }
}
