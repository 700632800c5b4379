/*
 * Records dismissal of the send-tickets modal, identified by event_id, ticket_group_id, ticket_id
 * and version, which are all required and final. The show event for this modal uses the same four
 * values and the same map shape, so only getActionName tells the two apart.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * The modal to send tickets was dismissed.
 */
public final class TsmUserTicketsSendModalDismiss implements TrackerAction {

  private final Long event_id;
  private final String ticket_group_id;
  private final String ticket_id;
  /**
   * version is a Long and goes into the map as decimal text, so 3L becomes "3", alongside the
   * other identifiers.
   */
  private final Long version;

  public TsmUserTicketsSendModalDismiss(Long event_id, String ticket_group_id, String ticket_id, Long version) {
    this.event_id = event_id;
    this.ticket_group_id = ticket_group_id;
    this.ticket_id = ticket_id;
    this.version = version;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    // Null fields are omitted rather than rejected; with all four set, the map holds five entries
    // including schema_version.
    final HashMap<String, String> eventProperties = new HashMap<String, String>();
    if (this.event_id != null) {
      eventProperties.put("event_id", String.valueOf(this.event_id));
    }
    if (this.ticket_group_id != null) {
      eventProperties.put("ticket_group_id", String.valueOf(this.ticket_group_id));
    }
    if (this.ticket_id != null) {
      eventProperties.put("ticket_id", String.valueOf(this.ticket_id));
    }
    if (this.version != null) {
      eventProperties.put("version", String.valueOf(this.version));
    }
    eventProperties.put("schema_version", "1.0.0");
    return eventProperties;
  }

  @Override
  public void validate() throws IllegalStateException {
    // Checks run in constructor order and throw on the first null, so the message names only that
    // field.
    if (this.event_id == null) {
      throw new IllegalStateException("Value for event_id must not be null");
    }
    if (this.ticket_group_id == null) {
      throw new IllegalStateException("Value for ticket_group_id must not be null");
    }
    if (this.ticket_id == null) {
      throw new IllegalStateException("Value for ticket_id must not be null");
    }
    if (this.version == null) {
      throw new IllegalStateException("Value for version must not be null");
    }
  }

  @Override
  public String getActionName() {
    return "user:tickets:send_modal:dismiss";
  }
}
