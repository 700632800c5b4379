package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Tracker action for "user:tickets:event:show"; the six constructor values are required by
 * validate, and domain slug, display type and source type are optional setters.
 */
public final class TsmUserTicketsEventShow implements TrackerAction {

  private final Long event_id;
  private final Long total_ticket_groups;
  private final Long number_of_passes;
  private final Long number_of_pending_transfers;
  private final Long number_of_active_listings;
  private final Long number_of_order_statuses;
  private String domain_slug;
  private TsmEnumUserTicketsEventDisplayType display_type;
  private TsmEnumUserTicketsEventSourceType source_type;

  /**
   * User's My Tickets Event Page Load attributes required for all event versions.
   * @param event_id               Event ID.
   * @param total_ticket_groups    Total number of ticket groups that can be displayed on the event page.
   * @param number_of_passes       Number of passes they have at this event.
   * @param number_of_pending_transfers Number of pending transfers at this event.
   * @param number_of_active_listings Number of active listings at this event.
   * @param number_of_order_statuses Number of order statuses at this event.
   */
  public TsmUserTicketsEventShow(
      Long event_id,
      Long total_ticket_groups,
      Long number_of_passes,
      Long number_of_pending_transfers,
      Long number_of_active_listings,
      Long number_of_order_statuses
    ) {
    this.event_id = event_id;
    this.total_ticket_groups = total_ticket_groups;
    this.number_of_passes = number_of_passes;
    this.number_of_pending_transfers = number_of_pending_transfers;
    this.number_of_active_listings = number_of_active_listings;
    this.number_of_order_statuses = number_of_order_statuses;
  }
  /**
   * The domain of the page.
   */
  public TsmUserTicketsEventShow withDomainSlug(String domain_slug) {
    this.domain_slug = domain_slug;
    return this;
  }
  /**
   * Describes the type of display to which the event and its qualifiers are shown to.
   */
  public TsmUserTicketsEventShow withDisplayType(TsmEnumUserTicketsEventDisplayType display_type) {
    this.display_type = display_type;
    return this;
  }
  /**
   * Describes the service/source from which the request originated.
   */
  public TsmUserTicketsEventShow withSourceType(TsmEnumUserTicketsEventSourceType source_type) {
    this.source_type = source_type;
    return this;
  }
  @Override
  public HashMap<String, String> buildEventProperties() {
    final HashMap<String, String> eventProperties = new HashMap<String, String>();
    // Optional fields are only put in the map when set, so an unset value leaves its key absent
    // rather than holding "null".
    if (this.domain_slug != null) {
      eventProperties.put("domain_slug", String.valueOf(this.domain_slug));
    }
    // Required values are written without a null check, so if validate was skipped, String.valueOf
    // turns a null Long into the text "null" here.
    eventProperties.put("event_id", String.valueOf(this.event_id));
    eventProperties.put("total_ticket_groups", String.valueOf(this.total_ticket_groups));
    eventProperties.put("number_of_passes", String.valueOf(this.number_of_passes));
    eventProperties.put("number_of_pending_transfers", String.valueOf(this.number_of_pending_transfers));
    eventProperties.put("number_of_active_listings", String.valueOf(this.number_of_active_listings));
    eventProperties.put("number_of_order_statuses", String.valueOf(this.number_of_order_statuses));
    if (this.display_type != null) {
      eventProperties.put("display_type", this.display_type.serializedName);
    }
    if (this.source_type != null) {
      eventProperties.put("source_type", this.source_type.serializedName);
    }
    
    // The schema version is fixed for this payload shape; changing the keys written above without
    // changing it would mismatch what consumers expect.
    eventProperties.put("schema_version", "1.3.2");
    return eventProperties;
  }
  @Override
  public void validate() throws IllegalStateException {
    // Checks run in declaration order, so only the first null field is named in the exception.
    if (this.event_id == null) {
      throw new IllegalStateException("Value for event_id must not be null");
    }
    if (this.total_ticket_groups == null) {
      throw new IllegalStateException("Value for total_ticket_groups must not be null");
    }
    if (this.number_of_passes == null) {
      throw new IllegalStateException("Value for number_of_passes must not be null");
    }
    if (this.number_of_pending_transfers == null) {
      throw new IllegalStateException("Value for number_of_pending_transfers must not be null");
    }
    if (this.number_of_active_listings == null) {
      throw new IllegalStateException("Value for number_of_active_listings must not be null");
    }
    if (this.number_of_order_statuses == null) {
      throw new IllegalStateException("Value for number_of_order_statuses must not be null");
    }
  }
  /**
   * Creates a <code>TsmUserTicketsEventShow</code> event.
   */
  @Deprecated
  public static TsmUserTicketsEventShow nullableCreator(
      Long event_id,
      Long total_ticket_groups,
      Long number_of_passes,
      Long number_of_pending_transfers,
      Long number_of_active_listings,
      Long number_of_order_statuses
    ) {
    return new TsmUserTicketsEventShow(
      event_id,
      total_ticket_groups,
      number_of_passes,
      number_of_pending_transfers,
      number_of_active_listings,
      number_of_order_statuses
    );
  }
  @Override
  public String getActionName() {
    // Action name sent with the properties; changing it moves the events to a different name.
    return "user:tickets:event:show";
  }
}
