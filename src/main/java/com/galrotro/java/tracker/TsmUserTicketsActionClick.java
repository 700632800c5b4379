package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * user:tickets:action:click
 *
 * <p>description=User clicks on items in the ticket action
 */
public final class TsmUserTicketsActionClick implements TrackerAction {

  /**
   * Only activity_type and item_type are required. The other fields are optional and null until
   * set by a with* call.
   */
  private final TsmEnumUserTicketsActionActivityType activity_type;

  private final TsmEnumUserTicketsActionItemType item_type;

  /**
   * ui_origin is optional here, whereas the share actions require it.
   */
  private TsmEnumUserTicketsActionUiOrigin ui_origin;

  private TsmEnumUserTicketsActionUserType user_type;

  private Long party_id;

  private Long event_id;

  private String listing_id;

  private String transfer_id;

  private String order_id;

  private String ticket_group_id;

  private String version_id;

  private String widget_id;

  private String style_type;

  private String domain_slug;

  private Long configuration_id;

  private String configuration_name;

  private String target_url;

  private String display_value;

  private Long rule_rank;

  /**
   * Prices and expected values are BigDecimal. String.valueOf uses BigDecimal.toString, which can
   * give exponent form: for example 1E+3 for a value of 1000 with scale -3.
   */
  private BigDecimal upgrade_price;

  private String upgrade_section;

  private String upgrade_row;

  private BigDecimal total_price;

  private String section;

  private String row;

  private BigDecimal expected_value;

  private BigDecimal upgrade_expected_value;

  private Long quantity;

  private TsmEnumUserTicketsActionToastType toast_type;

  private String ticket_type;

  private TsmEnumUserTicketsActionTicketStatus ticket_status;

  private String header_display_value;

  private TsmEnumUserTicketsActionTransferType transfer_type;

  /**
   * @param activity_type Type of action being performed on ticket list
   * @param item_type Entity on which the action was taken
   */
  public TsmUserTicketsActionClick(
      TsmEnumUserTicketsActionActivityType activity_type,
      TsmEnumUserTicketsActionItemType item_type) {
    this.activity_type = activity_type;
    this.item_type = item_type;
  }

  /** @param ui_origin The origin of the action */
  public TsmUserTicketsActionClick withUiOrigin(TsmEnumUserTicketsActionUiOrigin ui_origin) {
    this.ui_origin = ui_origin;
    return this;
  }

  /** @param user_type The type of the user who performed the action */
  public TsmUserTicketsActionClick withUserType(TsmEnumUserTicketsActionUserType user_type) {
    this.user_type = user_type;
    return this;
  }

  /** @param party_id Party id */
  public TsmUserTicketsActionClick withPartyId(Long party_id) {
    this.party_id = party_id;
    return this;
  }

  /** @param event_id Event id */
  public TsmUserTicketsActionClick withEventId(Long event_id) {
    this.event_id = event_id;
    return this;
  }

  /** @param listing_id Listing id */
  public TsmUserTicketsActionClick withListingId(String listing_id) {
    this.listing_id = listing_id;
    return this;
  }

  /** @param transfer_id Transfer id */
  public TsmUserTicketsActionClick withTransferId(String transfer_id) {
    this.transfer_id = transfer_id;
    return this;
  }

  /** @param order_id Order id */
  public TsmUserTicketsActionClick withOrderId(String order_id) {
    this.order_id = order_id;
    return this;
  }

  /** @param ticket_group_id Ticket group id */
  public TsmUserTicketsActionClick withTicketGroupId(String ticket_group_id) {
    this.ticket_group_id = ticket_group_id;
    return this;
  }

  /** @param version_id Version id */
  public TsmUserTicketsActionClick withVersionId(String version_id) {
    this.version_id = version_id;
    return this;
  }

  /** @param widget_id The widget id of the config that rendered the ticket action */
  public TsmUserTicketsActionClick withWidgetId(String widget_id) {
    this.widget_id = widget_id;
    return this;
  }

  /** @param style_type The widget style type */
  public TsmUserTicketsActionClick withStyleType(String style_type) {
    this.style_type = style_type;
    return this;
  }

  /** @param domain_slug The domain slug corresponding to the ticket */
  public TsmUserTicketsActionClick withDomainSlug(String domain_slug) {
    this.domain_slug = domain_slug;
    return this;
  }

  /** @param configuration_id The configuration id of the rule rendered */
  public TsmUserTicketsActionClick withConfigurationId(Long configuration_id) {
    this.configuration_id = configuration_id;
    return this;
  }

  /** @param configuration_name The configuration name of the rule rendered */
  public TsmUserTicketsActionClick withConfigurationName(String configuration_name) {
    this.configuration_name = configuration_name;
    return this;
  }

  /** @param target_url The URL to which the widget redirects */
  public TsmUserTicketsActionClick withTargetUrl(String target_url) {
    this.target_url = target_url;
    return this;
  }

  /** @param display_value The text displayed by the widget */
  public TsmUserTicketsActionClick withDisplayValue(String display_value) {
    this.display_value = display_value;
    return this;
  }

  /** @param rule_rank The rank of the displayed widget rule */
  public TsmUserTicketsActionClick withRuleRank(Long rule_rank) {
    this.rule_rank = rule_rank;
    return this;
  }

  /** @param upgrade_price The price of the upgrade */
  public TsmUserTicketsActionClick withUpgradePrice(BigDecimal upgrade_price) {
    this.upgrade_price = upgrade_price;
    return this;
  }

  /** @param upgrade_section The section of the upgrade */
  public TsmUserTicketsActionClick withUpgradeSection(String upgrade_section) {
    this.upgrade_section = upgrade_section;
    return this;
  }

  /** @param upgrade_row The row of the upgrade */
  public TsmUserTicketsActionClick withUpgradeRow(String upgrade_row) {
    this.upgrade_row = upgrade_row;
    return this;
  }

  /** @param total_price The total price */
  public TsmUserTicketsActionClick withTotalPrice(BigDecimal total_price) {
    this.total_price = total_price;
    return this;
  }

  /** @param section The section of the ticket */
  public TsmUserTicketsActionClick withSection(String section) {
    this.section = section;
    return this;
  }

  /** @param row The row of the ticket */
  public TsmUserTicketsActionClick withRow(String row) {
    this.row = row;
    return this;
  }

  /** @param expected_value The expected value of the ticket */
  public TsmUserTicketsActionClick withExpectedValue(BigDecimal expected_value) {
    this.expected_value = expected_value;
    return this;
  }

  /** @param upgrade_expected_value The expected value of the upgrade */
  public TsmUserTicketsActionClick withUpgradeExpectedValue(
      BigDecimal upgrade_expected_value) {
    this.upgrade_expected_value = upgrade_expected_value;
    return this;
  }

  /** @param quantity Number of tickets */
  public TsmUserTicketsActionClick withQuantity(Long quantity) {
    this.quantity = quantity;
    return this;
  }

  /** @param toast_type The type of alert to be shown */
  public TsmUserTicketsActionClick withToastType(TsmEnumUserTicketsActionToastType toast_type) {
    this.toast_type = toast_type;
    return this;
  }

  /** @param ticket_type Denotes the type of ticket */
  public TsmUserTicketsActionClick withTicketType(String ticket_type) {
    this.ticket_type = ticket_type;
    return this;
  }

  /** @param ticket_status Represents the status of the list item */
  public TsmUserTicketsActionClick withTicketStatus(
      TsmEnumUserTicketsActionTicketStatus ticket_status) {
    this.ticket_status = ticket_status;
    return this;
  }

  /** @param header_display_value The header text displayed by the widget */
  public TsmUserTicketsActionClick withHeaderDisplayValue(String header_display_value) {
    this.header_display_value = header_display_value;
    return this;
  }

  /** @param transfer_type The type of transfer being performed in ticket list */
  public TsmUserTicketsActionClick withTransferType(
      TsmEnumUserTicketsActionTransferType transfer_type) {
    this.transfer_type = transfer_type;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    // A new map is built on each call. Required keys come first, then each optional key only when
    // its field is non-null.
    HashMap<String, String> eventProperties = new HashMap<>();

    // These two keys are always written. A null field throws NullPointerException on
    // serializedName, so validate() must run first.
    eventProperties.put("activity_type", activity_type.serializedName);

    eventProperties.put("item_type", item_type.serializedName);

    // Optional enum fields go out by serializedName only when set, so a null never throws here.
    if (null != ui_origin) {

      eventProperties.put("ui_origin", ui_origin.serializedName);
    }
    if (null != user_type) {

      eventProperties.put("user_type", user_type.serializedName);
    }
    // Long ids and counts go out as decimal text: for example party_id 42 becomes "42".
    if (null != party_id) {
      eventProperties.put("party_id", String.valueOf(party_id));
    }
    if (null != event_id) {
      eventProperties.put("event_id", String.valueOf(event_id));
    }
    if (null != listing_id) {
      eventProperties.put("listing_id", String.valueOf(listing_id));
    }
    if (null != transfer_id) {
      eventProperties.put("transfer_id", String.valueOf(transfer_id));
    }
    if (null != order_id) {
      eventProperties.put("order_id", String.valueOf(order_id));
    }
    if (null != ticket_group_id) {
      eventProperties.put("ticket_group_id", String.valueOf(ticket_group_id));
    }
    if (null != version_id) {
      eventProperties.put("version_id", String.valueOf(version_id));
    }
    if (null != widget_id) {
      eventProperties.put("widget_id", String.valueOf(widget_id));
    }
    if (null != style_type) {
      eventProperties.put("style_type", String.valueOf(style_type));
    }
    if (null != domain_slug) {
      eventProperties.put("domain_slug", String.valueOf(domain_slug));
    }
    if (null != configuration_id) {
      eventProperties.put("configuration_id", String.valueOf(configuration_id));
    }
    if (null != configuration_name) {
      eventProperties.put("configuration_name", String.valueOf(configuration_name));
    }
    if (null != target_url) {
      eventProperties.put("target_url", String.valueOf(target_url));
    }
    if (null != display_value) {
      eventProperties.put("display_value", String.valueOf(display_value));
    }
    if (null != rule_rank) {
      eventProperties.put("rule_rank", String.valueOf(rule_rank));
    }
    // Monetary values keep the BigDecimal scale: for example 12.50 stays "12.50" rather than
    // "12.5".
    if (null != upgrade_price) {
      eventProperties.put("upgrade_price", String.valueOf(upgrade_price));
    }
    if (null != upgrade_section) {
      eventProperties.put("upgrade_section", String.valueOf(upgrade_section));
    }
    if (null != upgrade_row) {
      eventProperties.put("upgrade_row", String.valueOf(upgrade_row));
    }
    if (null != total_price) {
      eventProperties.put("total_price", String.valueOf(total_price));
    }
    if (null != section) {
      eventProperties.put("section", String.valueOf(section));
    }
    if (null != row) {
      eventProperties.put("row", String.valueOf(row));
    }
    if (null != expected_value) {
      eventProperties.put("expected_value", String.valueOf(expected_value));
    }
    if (null != upgrade_expected_value) {
      eventProperties.put("upgrade_expected_value", String.valueOf(upgrade_expected_value));
    }
    if (null != quantity) {
      eventProperties.put("quantity", String.valueOf(quantity));
    }
    if (null != toast_type) {

      eventProperties.put("toast_type", toast_type.serializedName);
    }
    if (null != ticket_type) {
      eventProperties.put("ticket_type", String.valueOf(ticket_type));
    }
    if (null != ticket_status) {

      eventProperties.put("ticket_status", ticket_status.serializedName);
    }
    if (null != header_display_value) {
      eventProperties.put("header_display_value", String.valueOf(header_display_value));
    }
    if (null != transfer_type) {

      eventProperties.put("transfer_type", transfer_type.serializedName);
    }
    // The schema version is fixed for this action. Bump it whenever optional keys are added or
    // their meaning changes.
    eventProperties.put("schema_version", "1.6.1");

    return eventProperties;
  }

  @Override
  public String getActionName() {
    return "user:tickets:action:click";
  }

  @Override
  public void validate() throws IllegalStateException {
    // Only the two required fields are checked. Optional fields are never checked, because a null
    // one is simply left out.
    if (null == activity_type) {
      throw new IllegalStateException("Value for activity_type must not be null");
    }
    if (null == item_type) {
      throw new IllegalStateException("Value for item_type must not be null");
    }
  }

  /** @deprecated Use the constructor instead. */
  @Deprecated
  public static TsmUserTicketsActionClick nullableCreator(
      TsmEnumUserTicketsActionActivityType activity_type,
      TsmEnumUserTicketsActionItemType item_type) {
    // Passes the arguments to the constructor unchanged, with no checks.
    return new TsmUserTicketsActionClick(activity_type, item_type);
  }
}
