/*
 * Records that an order's details were shown, carrying event_id, order_id and status as required
 * values and parent_event_id as an optional Long. The constructor and the deprecated
 * nullableCreator take the same three values and check none of them; validate is where a null
 * among them is rejected.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * The details of an order were shown.
 */
public final class TsmUserTicketsOrderDetailsShow implements TrackerAction {

  private final Long event_id;
  /**
   * order_id and status are free-form Strings passed through unchanged; only the two event ids are
   * Longs that are turned into decimal text.
   */
  private final String order_id;
  private final String status;
  private Long parent_event_id;

  public TsmUserTicketsOrderDetailsShow(Long event_id, String order_id, String status) {
    this.event_id = event_id;
    this.order_id = order_id;
    this.status = status;
  }

  /**
   * Chainable; a null argument leaves parent_event_id out of the map.
   */
  public TsmUserTicketsOrderDetailsShow withParentEventId(Long parent_event_id) {
    this.parent_event_id = parent_event_id;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    final HashMap<String, String> eventProperties = new HashMap<String, String>();
    if (this.event_id != null) {
      eventProperties.put("event_id", String.valueOf(this.event_id));
    }
    if (this.order_id != null) {
      eventProperties.put("order_id", String.valueOf(this.order_id));
    }
    if (this.parent_event_id != null) {
      eventProperties.put("parent_event_id", String.valueOf(this.parent_event_id));
    }
    if (this.status != null) {
      eventProperties.put("status", String.valueOf(this.status));
    }
    eventProperties.put("schema_version", "1.0.0");
    return eventProperties;
  }

  @Override
  public void validate() throws IllegalStateException {
    // Fails on the first null in the order event_id, order_id, status.
    if (this.event_id == null) {
      throw new IllegalStateException("Value for event_id must not be null");
    }
    if (this.order_id == null) {
      throw new IllegalStateException("Value for order_id must not be null");
    }
    if (this.status == null) {
      throw new IllegalStateException("Value for status must not be null");
    }
  }

  @Deprecated
  public static TsmUserTicketsOrderDetailsShow nullableCreator(Long event_id, String order_id, String status) {
    // Equivalent to calling the constructor directly.
    return new TsmUserTicketsOrderDetailsShow(event_id, order_id, status);
  }

  @Override
  public String getActionName() {
    return "user:tickets:order_details:show";
  }
}
