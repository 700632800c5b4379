/*
 * Reports a click on one ticket row in the transfers list. The five constructor values are
 * required and are written to the map unconditionally, while status, set through withStatus, is
 * added only when present. buildEventProperties reads serializedName from the enum fields
 * directly, so a null activity_type, page_type or ticket_type raises NullPointerException there.
 * validate reports the same missing values as IllegalStateException naming the field, so it has to
 * run first to get that named error.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * transfers:item:click
 *
 * <p>description=User clicks on a ticket in the transfers list
 */
public final class TsmTransfersItemClick implements TrackerAction {

  private final TsmEnumTransfersItemActivityType activity_type;

  private final Long event_id;

  private final TsmEnumTransfersItemPageType page_type;

  private final Long quantity;

  private final TsmEnumTransfersItemTicketType ticket_type;

  /**
   * The only mutable field; it stays null unless withStatus is called, and validate never checks
   * it.
   */
  private TsmEnumTransfersItemStatus status;

  /**
   * @param activity_type What the click does
   * @param event_id Event id
   * @param page_type Screen that shows the list
   * @param quantity Number of tickets in the clicked row
   * @param ticket_type Kind of ticket
   */
  public TsmTransfersItemClick(
      TsmEnumTransfersItemActivityType activity_type,
      Long event_id,
      TsmEnumTransfersItemPageType page_type,
      Long quantity,
      TsmEnumTransfersItemTicketType ticket_type) {
    this.activity_type = activity_type;
    this.event_id = event_id;
    this.page_type = page_type;
    this.quantity = quantity;
    this.ticket_type = ticket_type;
  }

  /** @param status Transfer status of the clicked ticket */
  public TsmTransfersItemClick withStatus(TsmEnumTransfersItemStatus status) {
    this.status = status;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> eventProperties = new HashMap<>();
    eventProperties.put("activity_type", activity_type.serializedName);
    // An event_id of 77 is written as the text 77.
    eventProperties.put("event_id", String.valueOf(event_id));
    eventProperties.put("page_type", page_type.serializedName);
    eventProperties.put("quantity", String.valueOf(quantity));
    eventProperties.put("ticket_type", ticket_type.serializedName);
    // Leaves the key out when no status was set, unlike the required fields above.
    if (null != status) {
      eventProperties.put("status", status.serializedName);
    }
    eventProperties.put("schema_version", "1.0.0");
    return eventProperties;
  }

  @Override
  public String getActionName() {
    return "transfers:item:click";
  }

  @Override
  public void validate() throws IllegalStateException {
    // Checked in constructor order, so only the first null field is named.
    if (null == activity_type) {
      throw new IllegalStateException("Value for activity_type must not be null");
    }
    if (null == event_id) {
      throw new IllegalStateException("Value for event_id must not be null");
    }
    if (null == page_type) {
      throw new IllegalStateException("Value for page_type must not be null");
    }
    if (null == quantity) {
      throw new IllegalStateException("Value for quantity must not be null");
    }
    if (null == ticket_type) {
      throw new IllegalStateException("Value for ticket_type must not be null");
    }
  }

  /** @deprecated Use the constructor instead. */
  @Deprecated
  public static TsmTransfersItemClick nullableCreator(
      TsmEnumTransfersItemActivityType activity_type,
      Long event_id,
      TsmEnumTransfersItemPageType page_type,
      Long quantity,
      TsmEnumTransfersItemTicketType ticket_type) {
    // Builds the same object as the constructor, with no extra handling of nulls.
    return new TsmTransfersItemClick(activity_type, event_id, page_type, quantity, ticket_type);
  }
}
