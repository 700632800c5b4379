/*
 * Builds the event for the ghost-tickets display: event_id and display_type are fixed by the
 * constructor and required, and display_value is optional text added afterwards.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Tickets the user gave to a party's guests were shown in their place.
 */
public final class TsmUserTicketsGhostTicketsShow implements TrackerAction {

  private final Long event_id;
  private final TsmEnumUserTicketsGhostTicketsDisplayType display_type;
  private String display_value;

  public TsmUserTicketsGhostTicketsShow(Long event_id, TsmEnumUserTicketsGhostTicketsDisplayType display_type) {
    this.event_id = event_id;
    this.display_type = display_type;
  }

  /**
   * Mutates and returns this instance; pass null to leave display_value out of the map.
   */
  public TsmUserTicketsGhostTicketsShow withDisplayValue(String display_value) {
    this.display_value = display_value;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    // For event_id 42L, a display_type whose serializedName is s, and no display_value, the result
    // is event_id "42", display_type s and schema_version "1.0.0".
    final HashMap<String, String> eventProperties = new HashMap<String, String>();
    if (this.display_type != null) {
      eventProperties.put("display_type", this.display_type.serializedName);
    }
    if (this.display_value != null) {
      eventProperties.put("display_value", String.valueOf(this.display_value));
    }
    if (this.event_id != null) {
      eventProperties.put("event_id", String.valueOf(this.event_id));
    }
    eventProperties.put("schema_version", "1.0.0");
    return eventProperties;
  }

  @Override
  public void validate() throws IllegalStateException {
    // event_id is checked before display_type, so only the first missing value is reported.
    if (this.event_id == null) {
      throw new IllegalStateException("Value for event_id must not be null");
    }
    if (this.display_type == null) {
      throw new IllegalStateException("Value for display_type must not be null");
    }
  }

  @Override
  public String getActionName() {
    return "user:tickets:ghost_tickets:show";
  }
}
