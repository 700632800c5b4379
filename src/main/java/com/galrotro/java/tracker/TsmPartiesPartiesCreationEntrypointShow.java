/*
 * Holds four values given at construction and turns them into a string map, tagged with schema
 * version 1.0.0, for the action named by getActionName. The constructor stores them without
 * checks; validate requires all four to be non-null, while buildEventProperties tolerates nulls by
 * leaving those keys out.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * The entry point to create a party was shown on an event's tickets.
 */
public final class TsmPartiesPartiesCreationEntrypointShow implements TrackerAction {

  private final Long event_id;
  private final String ticket_ids;
  private final String display_value;
  private final TsmEnumPartiesPartiesCreationEntrypointUiOrigin ui_origin;

  public TsmPartiesPartiesCreationEntrypointShow(Long event_id, String ticket_ids, String display_value, TsmEnumPartiesPartiesCreationEntrypointUiOrigin ui_origin) {
    this.event_id = event_id;
    this.ticket_ids = ticket_ids;
    this.display_value = display_value;
    this.ui_origin = ui_origin;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    final HashMap<String, String> eventProperties = new HashMap<String, String>();
    // Each null field is simply omitted, so a map built before validate runs can lack any of the
    // four keys but never holds the text "null".
    if (this.display_value != null) {
      eventProperties.put("display_value", String.valueOf(this.display_value));
    }
    if (this.event_id != null) {
      eventProperties.put("event_id", String.valueOf(this.event_id));
    }
    if (this.ticket_ids != null) {
      eventProperties.put("ticket_ids", String.valueOf(this.ticket_ids));
    }
    if (this.ui_origin != null) {
      eventProperties.put("ui_origin", this.ui_origin.serializedName);
    }
    eventProperties.put("schema_version", "1.0.0");
    return eventProperties;
  }

  @Override
  public void validate() throws IllegalStateException {
    // Checks run in this order and stop at the first null, so with event_id and ui_origin both
    // null the message names event_id.
    if (this.event_id == null) {
      throw new IllegalStateException("Value for event_id must not be null");
    }
    if (this.ticket_ids == null) {
      throw new IllegalStateException("Value for ticket_ids must not be null");
    }
    if (this.display_value == null) {
      throw new IllegalStateException("Value for display_value must not be null");
    }
    if (this.ui_origin == null) {
      throw new IllegalStateException("Value for ui_origin must not be null");
    }
  }

  @Override
  public String getActionName() {
    return "parties:parties_creation_entrypoint:show";
  }
}
