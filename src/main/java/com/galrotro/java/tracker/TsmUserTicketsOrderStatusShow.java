/*
 * Records that an order status was shown for an event's tickets, with event_id, order_id and
 * status all required and set once in the constructor; there are no optional fields or setters, so
 * an instance never changes after creation.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * An order's status was shown on an event's tickets.
 */
public final class TsmUserTicketsOrderStatusShow implements TrackerAction {

  private final Long event_id;
  private final String order_id;
  private final String status;

  public TsmUserTicketsOrderStatusShow(Long event_id, String order_id, String status) {
    this.event_id = event_id;
    this.order_id = order_id;
    this.status = status;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    // Each null field is skipped, so event_id 5L, order_id "A" and status "B" give four entries,
    // with event_id written as "5".
    final HashMap<String, String> eventProperties = new HashMap<String, String>();
    if (this.event_id != null) {
      eventProperties.put("event_id", String.valueOf(this.event_id));
    }
    if (this.order_id != null) {
      eventProperties.put("order_id", String.valueOf(this.order_id));
    }
    if (this.status != null) {
      eventProperties.put("status", String.valueOf(this.status));
    }
    eventProperties.put("schema_version", "1.0.0");
    return eventProperties;
  }

  @Override
  public void validate() throws IllegalStateException {
    // The checks stop at the first null.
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
  public static TsmUserTicketsOrderStatusShow nullableCreator(Long event_id, String order_id, String status) {
    // Forwards its arguments unchanged to the constructor.
    return new TsmUserTicketsOrderStatusShow(event_id, order_id, status);
  }

  @Override
  public String getActionName() {
    return "user:tickets:order_status:show";
  }
}
