/*
 * Records that a ticket group's notes were shown, with event_id and ticket_group_id required at
 * construction and ticket_type an optional String set through withTicketType.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * The notes of a ticket group were shown.
 */
public final class TsmUserTicketsTicketGroupNotesShow implements TrackerAction {

  private final Long event_id;
  private final String ticket_group_id;
  private String ticket_type;

  public TsmUserTicketsTicketGroupNotesShow(Long event_id, String ticket_group_id) {
    this.event_id = event_id;
    this.ticket_group_id = ticket_group_id;
  }

  /**
   * Mutates and returns this instance; a later call replaces the stored type, and null leaves it
   * out of the map.
   */
  public TsmUserTicketsTicketGroupNotesShow withTicketType(String ticket_type) {
    this.ticket_type = ticket_type;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    // Each null value is skipped, so event_id 8L and ticket_group_id "g" with no type give
    // event_id "8", ticket_group_id "g" and schema_version "1.0.0".
    final HashMap<String, String> eventProperties = new HashMap<String, String>();
    if (this.event_id != null) {
      eventProperties.put("event_id", String.valueOf(this.event_id));
    }
    if (this.ticket_group_id != null) {
      eventProperties.put("ticket_group_id", String.valueOf(this.ticket_group_id));
    }
    if (this.ticket_type != null) {
      eventProperties.put("ticket_type", String.valueOf(this.ticket_type));
    }
    eventProperties.put("schema_version", "1.0.0");
    return eventProperties;
  }

  @Override
  public void validate() throws IllegalStateException {
    // event_id is checked first, then ticket_group_id; ticket_type is never required.
    if (this.event_id == null) {
      throw new IllegalStateException("Value for event_id must not be null");
    }
    if (this.ticket_group_id == null) {
      throw new IllegalStateException("Value for ticket_group_id must not be null");
    }
  }

  @Deprecated
  public static TsmUserTicketsTicketGroupNotesShow nullableCreator(Long event_id, String ticket_group_id) {
    // Forwards both values to the constructor without checking them.
    return new TsmUserTicketsTicketGroupNotesShow(event_id, ticket_group_id);
  }

  @Override
  public String getActionName() {
    return "user:tickets:ticket_group_notes:show";
  }
}
