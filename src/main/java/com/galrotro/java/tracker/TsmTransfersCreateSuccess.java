/*
 * Reports a completed ticket transfer as a string map. The constructor takes event_id,
 * price_per_ticket, quantity and transfer_id, and withTicketGroupId adds the one optional field.
 * validate rejects a null in any of the four constructor values, and buildEventProperties writes
 * the non-null ones together with the schema version.
 */
package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * Tickets were sent.
 */
public final class TsmTransfersCreateSuccess implements TrackerAction {

  private final Long event_id;
  private final BigDecimal price_per_ticket;
  private final Long quantity;
  private final String transfer_id;
  /**
   * Set after construction and never validated, so it may stay null and simply be left out.
   */
  private String ticket_group_id;

  public TsmTransfersCreateSuccess(Long event_id, BigDecimal price_per_ticket, Long quantity, String transfer_id) {
    this.event_id = event_id;
    this.price_per_ticket = price_per_ticket;
    this.quantity = quantity;
    this.transfer_id = transfer_id;
  }

  public TsmTransfersCreateSuccess withTicketGroupId(String ticket_group_id) {
    this.ticket_group_id = ticket_group_id;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    final HashMap<String, String> eventProperties = new HashMap<String, String>();
    if (this.event_id != null) {
      eventProperties.put("event_id", String.valueOf(this.event_id));
    }
    if (this.price_per_ticket != null) {
      eventProperties.put("price_per_ticket", String.valueOf(this.price_per_ticket));
    }
    // A quantity of 3 becomes the text 3.
    if (this.quantity != null) {
      eventProperties.put("quantity", String.valueOf(this.quantity));
    }
    if (this.ticket_group_id != null) {
      eventProperties.put("ticket_group_id", String.valueOf(this.ticket_group_id));
    }
    // transfer_id is a String, so it is copied as given.
    if (this.transfer_id != null) {
      eventProperties.put("transfer_id", String.valueOf(this.transfer_id));
    }
    eventProperties.put("schema_version", "1.0.0");
    return eventProperties;
  }

  @Override
  public void validate() throws IllegalStateException {
    // The first null in the order event_id, price_per_ticket, quantity, transfer_id is the one
    // reported; the rest are not checked after it.
    if (this.event_id == null) {
      throw new IllegalStateException("Value for event_id must not be null");
    }
    if (this.price_per_ticket == null) {
      throw new IllegalStateException("Value for price_per_ticket must not be null");
    }
    if (this.quantity == null) {
      throw new IllegalStateException("Value for quantity must not be null");
    }
    if (this.transfer_id == null) {
      throw new IllegalStateException("Value for transfer_id must not be null");
    }
  }

  @Deprecated
  public static TsmTransfersCreateSuccess nullableCreator(Long event_id, BigDecimal price_per_ticket, Long quantity, String transfer_id) {
    // Forwards unchanged to the constructor.
    return new TsmTransfersCreateSuccess(event_id, price_per_ticket, quantity, transfer_id);
  }

  @Override
  public String getActionName() {
    return "transfers:create:success";
  }
}
