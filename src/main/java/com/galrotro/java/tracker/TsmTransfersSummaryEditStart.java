/*
 * Reports that the user started editing one part of a transfer summary. All three values come from
 * the constructor and are final. validate throws IllegalStateException for the first null among
 * event_id, item_type and ticket_type. buildEventProperties writes the non-null ones, enums by
 * serializedName, plus the schema version.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * The user began to edit a part of a transfer's summary.
 */
public final class TsmTransfersSummaryEditStart implements TrackerAction {

  private final Long event_id;
  private final TsmEnumTransfersSummaryEditItemType item_type;
  private final TsmEnumTransfersSummaryEditTicketType ticket_type;

  public TsmTransfersSummaryEditStart(Long event_id, TsmEnumTransfersSummaryEditItemType item_type, TsmEnumTransfersSummaryEditTicketType ticket_type) {
    this.event_id = event_id;
    this.item_type = item_type;
    this.ticket_type = ticket_type;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    final HashMap<String, String> eventProperties = new HashMap<String, String>();
    // Each key is skipped when its value is null, so this method itself does not throw on missing
    // fields.
    if (this.event_id != null) {
      eventProperties.put("event_id", String.valueOf(this.event_id));
    }
    if (this.item_type != null) {
      eventProperties.put("item_type", this.item_type.serializedName);
    }
    if (this.ticket_type != null) {
      eventProperties.put("ticket_type", this.ticket_type.serializedName);
    }
    eventProperties.put("schema_version", "1.0.0");
    return eventProperties;
  }

  @Override
  public void validate() throws IllegalStateException {
    if (this.event_id == null) {
      throw new IllegalStateException("Value for event_id must not be null");
    }
    if (this.item_type == null) {
      throw new IllegalStateException("Value for item_type must not be null");
    }
    if (this.ticket_type == null) {
      throw new IllegalStateException("Value for ticket_type must not be null");
    }
  }

  @Override
  public String getActionName() {
    // Shares its fields with the edit-success event; only this name tells the two apart.
    return "transfers:summary:edit:start";
  }
}
