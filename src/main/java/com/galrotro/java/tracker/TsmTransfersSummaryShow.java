/*
 * Reports that a transfer summary was shown, from two final constructor values. validate requires
 * both event_id and ticket_type, and buildEventProperties writes each one that is non-null, the
 * enum by its serializedName, plus the schema version.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * A transfer's summary was shown.
 */
public final class TsmTransfersSummaryShow implements TrackerAction {

  private final Long event_id;
  private final TsmEnumTransfersSummaryTicketType ticket_type;

  public TsmTransfersSummaryShow(Long event_id, TsmEnumTransfersSummaryTicketType ticket_type) {
    this.event_id = event_id;
    this.ticket_type = ticket_type;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    final HashMap<String, String> eventProperties = new HashMap<String, String>();
    // An event_id of 5001 goes out as the text 5001.
    if (this.event_id != null) {
      eventProperties.put("event_id", String.valueOf(this.event_id));
    }
    if (this.ticket_type != null) {
      eventProperties.put("ticket_type", this.ticket_type.serializedName);
    }
    eventProperties.put("schema_version", "1.0.0");
    return eventProperties;
  }

  @Override
  public void validate() throws IllegalStateException {
    // event_id is checked first, so when both are null only it is named.
    if (this.event_id == null) {
      throw new IllegalStateException("Value for event_id must not be null");
    }
    if (this.ticket_type == null) {
      throw new IllegalStateException("Value for ticket_type must not be null");
    }
  }

  @Override
  public String getActionName() {
    return "transfers:summary:show";
  }
}
