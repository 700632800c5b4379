/*
 * Reports that the account-linking modal was dismissed. The constructor takes the two required
 * enums, and the with-setters add optional header and body texts, each returning this.
 * buildEventProperties writes every non-null field plus the schema version, and validate throws
 * IllegalStateException when either enum is null.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * The account linking modal was dismissed.
 */
public final class TsmUserAccountLinkingModalDismiss implements TrackerAction {

  private final TsmEnumUserAccountLinkingModalUiOrigin ui_origin;
  private final TsmEnumUserAccountLinkingModalUserIntentType user_intent_type;
  /**
   * Optional texts, left out of the map while null.
   */
  private String header_display_value;
  private String body_display_value;

  public TsmUserAccountLinkingModalDismiss(TsmEnumUserAccountLinkingModalUiOrigin ui_origin, TsmEnumUserAccountLinkingModalUserIntentType user_intent_type) {
    this.ui_origin = ui_origin;
    this.user_intent_type = user_intent_type;
  }

  public TsmUserAccountLinkingModalDismiss withHeaderDisplayValue(String header_display_value) {
    this.header_display_value = header_display_value;
    return this;
  }

  public TsmUserAccountLinkingModalDismiss withBodyDisplayValue(String body_display_value) {
    this.body_display_value = body_display_value;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    final HashMap<String, String> eventProperties = new HashMap<String, String>();
    // The body key is put before the header key, but a HashMap does not keep insertion order, so
    // this order has no effect on the output.
    if (this.body_display_value != null) {
      eventProperties.put("body_display_value", String.valueOf(this.body_display_value));
    }
    if (this.header_display_value != null) {
      eventProperties.put("header_display_value", String.valueOf(this.header_display_value));
    }
    // Unlike the banner event, the enums are null-checked here too, so building a map never
    // throws, even before validate runs.
    if (this.ui_origin != null) {
      eventProperties.put("ui_origin", this.ui_origin.serializedName);
    }
    if (this.user_intent_type != null) {
      eventProperties.put("user_intent_type", this.user_intent_type.serializedName);
    }
    eventProperties.put("schema_version", "1.0.0");
    return eventProperties;
  }

  @Override
  public void validate() throws IllegalStateException {
    if (this.ui_origin == null) {
      throw new IllegalStateException("Value for ui_origin must not be null");
    }
    if (this.user_intent_type == null) {
      throw new IllegalStateException("Value for user_intent_type must not be null");
    }
  }

  @Override
  public String getActionName() {
    return "user:account_linking:modal:dismiss";
  }
}
