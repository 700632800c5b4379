/*
 * Builds the property map for a ticket view page as a tracker action. Four required values are
 * fixed in the constructor. Nine optional ones are set by with* methods that store the value and
 * return the same object, so calls can be chained and a later call overwrites an earlier one.
 * buildEventProperties always writes the required values, writes each optional value only when it
 * is non-null, and adds a fixed schema version. validate checks the four required fields.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserTicketsTicketShow implements TrackerAction {

  /**
   * Unlike the other required fields, this enum is dereferenced in buildEventProperties, so it
   * must be non-null before the map is built.
   */
  private final TsmEnumUserTicketsTicketDisplayType display_type;
  private final Long event_id;
  private final String ticket_group_id;
  private final String ticket_id;
  private TsmEnumUserTicketsTicketAccountManagerScope account_manager_scope;
  private TsmEnumUserTicketsTicketAccountManagerType account_manager_type;
  private String domain_slug;
  private Long user_purchase_id;
  /**
   * Boxed so that null can mean not reported, separate from false; when set, String.valueOf gives
   * "true" or "false".
   */
  private Boolean apple_wallet_button_shown;
  private Boolean google_pay_pass_button_shown;
  private String ticket_type;
  private Long parent_event_id;
  private TsmEnumUserTicketsTicketBarcodeType barcode_type;

  /**
   * My Tickets View Page Load attributes required for all event versions.
   * @param display_type           Display Type used for view ticket page
   * @param event_id               ID of the event being shown.
   * @param ticket_group_id        ID of the ticket group being shown
   * @param ticket_id              Ticket ID
   */
  public TsmUserTicketsTicketShow(
      TsmEnumUserTicketsTicketDisplayType display_type,
      Long event_id,
      String ticket_group_id,
      String ticket_id
    ) {
    this.display_type = display_type;
    this.event_id = event_id;
    this.ticket_group_id = ticket_group_id;
    this.ticket_id = ticket_id;
  }
  /**
   * Scope of secondary account managed by user
   */
  public TsmUserTicketsTicketShow withAccountManagerScope(TsmEnumUserTicketsTicketAccountManagerScope account_manager_scope) {
    // Storing null clears an earlier value, which drops account_manager_scope from the built map.
    this.account_manager_scope = account_manager_scope;
    return this;
  }
  /**
   * Type of secondary account managed by the user
   */
  public TsmUserTicketsTicketShow withAccountManagerType(TsmEnumUserTicketsTicketAccountManagerType account_manager_type) {
    this.account_manager_type = account_manager_type;
    return this;
  }
  /**
   * The domain of the page.
   */
  public TsmUserTicketsTicketShow withDomainSlug(String domain_slug) {
    this.domain_slug = domain_slug;
    return this;
  }
  /**
   * Purchase ID of associated ticket.
   */
  public TsmUserTicketsTicketShow withUserPurchaseId(Long user_purchase_id) {
    this.user_purchase_id = user_purchase_id;
    return this;
  }
  /**
   * Whether the Apple Wallet Button is shown on this page.
   */
  public TsmUserTicketsTicketShow withAppleWalletButtonShown(Boolean apple_wallet_button_shown) {
    this.apple_wallet_button_shown = apple_wallet_button_shown;
    return this;
  }
  /**
   * Whether the Google Pay Wallet button is shown on this page.
   */
  public TsmUserTicketsTicketShow withGooglePayPassButtonShown(Boolean google_pay_pass_button_shown) {
    this.google_pay_pass_button_shown = google_pay_pass_button_shown;
    return this;
  }
  /**
   * Ticket Type attached to ticket group
   */
  public TsmUserTicketsTicketShow withTicketType(String ticket_type) {
    this.ticket_type = ticket_type;
    return this;
  }
  /**
   * Parent Event ID of the ticket.
   */
  public TsmUserTicketsTicketShow withParentEventId(Long parent_event_id) {
    this.parent_event_id = parent_event_id;
    return this;
  }
  /**
   * Type of barcode
   */
  public TsmUserTicketsTicketShow withBarcodeType(TsmEnumUserTicketsTicketBarcodeType barcode_type) {
    this.barcode_type = barcode_type;
    return this;
  }
  @Override
  public HashMap<String, String> buildEventProperties() {
    // A new map is made on each call, so changes to the returned map do not reach this object or
    // later calls.
    final HashMap<String, String> eventProperties = new HashMap<String, String>();
    if (this.account_manager_scope != null) {
      eventProperties.put("account_manager_scope", this.account_manager_scope.serializedName);
    }
    if (this.account_manager_type != null) {
      eventProperties.put("account_manager_type", this.account_manager_type.serializedName);
    }
    // Throws NullPointerException when display_type is null, because serializedName is read
    // without a check.
    eventProperties.put("display_type", this.display_type.serializedName);
    if (this.domain_slug != null) {
      eventProperties.put("domain_slug", String.valueOf(this.domain_slug));
    }
    // These three are written without a null check. A null Long or String becomes the text "null"
    // through String.valueOf instead of being omitted, while an event_id of 42 gives "42".
    eventProperties.put("event_id", String.valueOf(this.event_id));
    eventProperties.put("ticket_group_id", String.valueOf(this.ticket_group_id));
    eventProperties.put("ticket_id", String.valueOf(this.ticket_id));
    if (this.user_purchase_id != null) {
      eventProperties.put("user_purchase_id", String.valueOf(this.user_purchase_id));
    }
    if (this.apple_wallet_button_shown != null) {
      eventProperties.put("apple_wallet_button_shown", String.valueOf(this.apple_wallet_button_shown));
    }
    if (this.google_pay_pass_button_shown != null) {
      eventProperties.put("google_pay_pass_button_shown", String.valueOf(this.google_pay_pass_button_shown));
    }
    if (this.ticket_type != null) {
      eventProperties.put("ticket_type", String.valueOf(this.ticket_type));
    }
    if (this.parent_event_id != null) {
      eventProperties.put("parent_event_id", String.valueOf(this.parent_event_id));
    }
    if (this.barcode_type != null) {
      eventProperties.put("barcode_type", this.barcode_type.serializedName);
    }
    
    // Added on every call, whichever optional values were set.
    eventProperties.put("schema_version", "3.4.0");
    return eventProperties;
  }
  @Override
  public void validate() throws IllegalStateException {
    // Checks run in field order, so with both display_type and event_id null, only the
    // display_type message is thrown.
    if (this.display_type == null) {
      throw new IllegalStateException("Value for display_type must not be null");
    }
    if (this.event_id == null) {
      throw new IllegalStateException("Value for event_id must not be null");
    }
    if (this.ticket_group_id == null) {
      throw new IllegalStateException("Value for ticket_group_id must not be null");
    }
    if (this.ticket_id == null) {
      throw new IllegalStateException("Value for ticket_id must not be null");
    }
  }
  /**
   * Creates a <code>TsmUserTicketsTicketShow</code> event.
   */
  @Deprecated
  public static TsmUserTicketsTicketShow nullableCreator(
      TsmEnumUserTicketsTicketDisplayType display_type,
      Long event_id,
      String ticket_group_id,
      String ticket_id
    ) {
    // Passes the arguments straight to the constructor with no checks; nulls surface only in
    // validate or buildEventProperties.
    return new TsmUserTicketsTicketShow(
      display_type,
      event_id,
      ticket_group_id,
      ticket_id
    );
  }
  @Override
  public String getActionName() {
    // A constant name that does not depend on any field value.
    return "user:tickets:ticket:show";
  }
}
