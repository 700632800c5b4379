/*
 * Records that an action button on an event's tickets was shown. Four values are required and
 * fixed by the constructor; ui_origin, configuration_id, target_url and domain_slug are optional
 * and set through chainable with* calls. target_url and domain_slug are declared after
 * getActionName, yet buildEventProperties reads them like the other fields, which Java allows for
 * instance fields. validate checks only the four constructor values, so any optional key may be
 * absent from the built map.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * An action button of an event's tickets was shown.
 */
public final class TsmUserTicketsActionButtonShow implements TrackerAction {

  private final String configuration_name;
  private final Long event_id;
  private final String title;
  private final TsmEnumUserTicketsActionButtonUiCategory ui_category;
  /**
   * Not final, unlike the constructor values, because withUiOrigin assigns it after construction.
   */
  private TsmEnumUserTicketsActionButtonUiOrigin ui_origin;
  private Long configuration_id;

  public TsmUserTicketsActionButtonShow(String configuration_name, Long event_id, String title, TsmEnumUserTicketsActionButtonUiCategory ui_category) {
    this.configuration_name = configuration_name;
    this.event_id = event_id;
    this.title = title;
    this.ui_category = ui_category;
  }

  public TsmUserTicketsActionButtonShow withUiOrigin(TsmEnumUserTicketsActionButtonUiOrigin ui_origin) {
    this.ui_origin = ui_origin;
    return this;
  }

  public TsmUserTicketsActionButtonShow withConfigurationId(Long configuration_id) {
    this.configuration_id = configuration_id;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    // Each value is added only when non-null: Long values become decimal text, so event_id 7L
    // gives "7", Strings pass through unchanged, and enums give their serializedName.
    final HashMap<String, String> eventProperties = new HashMap<String, String>();
    if (this.configuration_id != null) {
      eventProperties.put("configuration_id", String.valueOf(this.configuration_id));
    }
    if (this.configuration_name != null) {
      eventProperties.put("configuration_name", String.valueOf(this.configuration_name));
    }
    if (this.event_id != null) {
      eventProperties.put("event_id", String.valueOf(this.event_id));
    }
    if (this.title != null) {
      eventProperties.put("title", String.valueOf(this.title));
    }
    if (this.ui_category != null) {
      eventProperties.put("ui_category", this.ui_category.serializedName);
    }
    if (this.ui_origin != null) {
      eventProperties.put("ui_origin", this.ui_origin.serializedName);
    }
    if (this.target_url != null) {
      eventProperties.put("target_url", String.valueOf(this.target_url));
    }
    if (this.domain_slug != null) {
      eventProperties.put("domain_slug", String.valueOf(this.domain_slug));
    }
    eventProperties.put("schema_version", "1.0.0");
    return eventProperties;
  }

  @Override
  public void validate() throws IllegalStateException {
    // Checks in constructor order and stops at the first null, so the message names just that
    // field.
    if (this.configuration_name == null) {
      throw new IllegalStateException("Value for configuration_name must not be null");
    }
    if (this.event_id == null) {
      throw new IllegalStateException("Value for event_id must not be null");
    }
    if (this.title == null) {
      throw new IllegalStateException("Value for title must not be null");
    }
    if (this.ui_category == null) {
      throw new IllegalStateException("Value for ui_category must not be null");
    }
  }

  @Override
  public String getActionName() {
    return "user:tickets:action_button:show";
  }

  private String target_url;
  private String domain_slug;

  /**
   * Like the other with* methods, it mutates this instance and returns it, so a second call
   * replaces the first value.
   */
  public TsmUserTicketsActionButtonShow withTargetUrl(String target_url) {
    this.target_url = target_url;
    return this;
  }

  public TsmUserTicketsActionButtonShow withDomainSlug(String domain_slug) {
    this.domain_slug = domain_slug;
    return this;
  }
}
