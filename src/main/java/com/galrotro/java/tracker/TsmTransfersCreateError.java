/*
 * Reports a failed ticket transfer as a string map. The constructor takes the five required
 * values, and only ticket_group_id is set later through withTicketGroupId. validate throws
 * IllegalStateException naming the first of the five that is null, checked in declaration order.
 * buildEventProperties writes each non-null field plus the schema version. nullableCreator passes
 * its arguments straight to the constructor.
 */
package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * Sending tickets failed; the API's first error code and message are sent.
 */
public final class TsmTransfersCreateError implements TrackerAction {

  private final Long error_code;
  private final String error_message;
  private final Long event_id;
  private final BigDecimal price_per_ticket;
  private final Long quantity;
  /**
   * Not final, because withTicketGroupId fills it after construction; it is optional and never
   * checked.
   */
  private String ticket_group_id;

  public TsmTransfersCreateError(Long error_code, String error_message, Long event_id, BigDecimal price_per_ticket, Long quantity) {
    this.error_code = error_code;
    this.error_message = error_message;
    this.event_id = event_id;
    this.price_per_ticket = price_per_ticket;
    this.quantity = quantity;
  }

  public TsmTransfersCreateError withTicketGroupId(String ticket_group_id) {
    this.ticket_group_id = ticket_group_id;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    final HashMap<String, String> eventProperties = new HashMap<String, String>();
    if (this.error_code != null) {
      eventProperties.put("error_code", String.valueOf(this.error_code));
    }
    if (this.error_message != null) {
      // String.valueOf on a non-null String returns it unchanged, so the message text is sent as
      // given.
      eventProperties.put("error_message", String.valueOf(this.error_message));
    }
    if (this.event_id != null) {
      eventProperties.put("event_id", String.valueOf(this.event_id));
    }
    if (this.price_per_ticket != null) {
      // Sent as BigDecimal text, e.g. 19.90 as 19.90.
      eventProperties.put("price_per_ticket", String.valueOf(this.price_per_ticket));
    }
    if (this.quantity != null) {
      eventProperties.put("quantity", String.valueOf(this.quantity));
    }
    if (this.ticket_group_id != null) {
      eventProperties.put("ticket_group_id", String.valueOf(this.ticket_group_id));
    }
    eventProperties.put("schema_version", "1.0.0");
    return eventProperties;
  }

  @Override
  public void validate() throws IllegalStateException {
    // Checks run in field order, so with both error_code and event_id null, only error_code is
    // named in the exception.
    if (this.error_code == null) {
      throw new IllegalStateException("Value for error_code must not be null");
    }
    if (this.error_message == null) {
      throw new IllegalStateException("Value for error_message must not be null");
    }
    if (this.event_id == null) {
      throw new IllegalStateException("Value for event_id must not be null");
    }
    if (this.price_per_ticket == null) {
      throw new IllegalStateException("Value for price_per_ticket must not be null");
    }
    if (this.quantity == null) {
      throw new IllegalStateException("Value for quantity must not be null");
    }
  }

  @Deprecated
  public static TsmTransfersCreateError nullableCreator(Long error_code, String error_message, Long event_id, BigDecimal price_per_ticket, Long quantity) {
    // Same result as calling the constructor; no null handling is added.
    return new TsmTransfersCreateError(error_code, error_message, event_id, price_per_ticket, quantity);
  }

  @Override
  public String getActionName() {
    return "transfers:create:error";
  }
}
