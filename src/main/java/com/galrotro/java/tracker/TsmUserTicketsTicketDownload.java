package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Ticket download action: event ID, quantity and ticket group ID are required; display type,
 * domain slug and ticket ID are optional.
 */
public final class TsmUserTicketsTicketDownload implements TrackerAction {

  private final Long event_id;
  private final Long quantity;
  private final String ticket_group_id;
  private TsmEnumUserTicketsTicketDisplayType display_type;
  private String domain_slug;
  private String ticket_id;

  /**
   * Ticket download event.
   * @param event_id               ID of the event being shown.
   * @param quantity               Number of tickets in ticket group
   * @param ticket_group_id        ID of the ticket group being shown
   */
  public TsmUserTicketsTicketDownload(
      Long event_id,
      Long quantity,
      String ticket_group_id
    ) {
    this.event_id = event_id;
    this.quantity = quantity;
    this.ticket_group_id = ticket_group_id;
  }
  /**
   * Describes the type of display to which the event and its qualifiers are shown to.
   */
  public TsmUserTicketsTicketDownload withDisplayType(TsmEnumUserTicketsTicketDisplayType display_type) {
    this.display_type = display_type;
    return this;
  }
  /**
   * The domain of the page.
   */
  public TsmUserTicketsTicketDownload withDomainSlug(String domain_slug) {
    this.domain_slug = domain_slug;
    return this;
  }
  /**
   * ID of the ticket.
   */
  public TsmUserTicketsTicketDownload withTicketId(String ticket_id) {
    this.ticket_id = ticket_id;
    return this;
  }
  @Override
  public HashMap<String, String> buildEventProperties() {
    final HashMap<String, String> eventProperties = new HashMap<String, String>();
    // Every optional value is checked against null, so an empty map entry never appears for a
    // value that was not set.
    if (this.display_type != null) {
      eventProperties.put("display_type", this.display_type.serializedName);
    }
    if (this.domain_slug != null) {
      eventProperties.put("domain_slug", String.valueOf(this.domain_slug));
    }
    // These three keys are always present; with validate skipped and a null value they hold the
    // text "null".
    eventProperties.put("event_id", String.valueOf(this.event_id));
    eventProperties.put("quantity", String.valueOf(this.quantity));
    eventProperties.put("ticket_group_id", String.valueOf(this.ticket_group_id));
    if (this.ticket_id != null) {
      eventProperties.put("ticket_id", String.valueOf(this.ticket_id));
    }
    
    // The version string goes into every payload, with or without the optional keys.
    eventProperties.put("schema_version", "2.3.4");
    return eventProperties;
  }
  @Override
  public void validate() throws IllegalStateException {
    // Only nulls are rejected; a zero or negative quantity and an empty group ID pass.
    if (this.event_id == null) {
      throw new IllegalStateException("Value for event_id must not be null");
    }
    if (this.quantity == null) {
      throw new IllegalStateException("Value for quantity must not be null");
    }
    if (this.ticket_group_id == null) {
      throw new IllegalStateException("Value for ticket_group_id must not be null");
    }
  }
  /**
   * Creates a <code>TsmUserTicketsTicketDownload</code> event.
   */
  @Deprecated
  public static TsmUserTicketsTicketDownload nullableCreator(
      Long event_id,
      Long quantity,
      String ticket_group_id
    ) {
    return new TsmUserTicketsTicketDownload(
      event_id,
      quantity,
      ticket_group_id
    );
  }
  @Override
  public String getActionName() {
    return "user:tickets:ticket:download";
  }
}
