/*
 * Reports that the account-linking banner was shown. ui_origin and user_intent_type are fixed by
 * the constructor and required, while the header and body texts are optional and added through
 * chainable setters. buildEventProperties always writes both enums and writes each text only when
 * set. validate throws IllegalStateException for a null enum, and nullableCreator just calls the
 * constructor.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * The account linking banner was shown.
 */
public final class TsmUserAccountLinkingBannerShow implements TrackerAction {

  private final TsmEnumUserAccountLinkingBannerUiOrigin ui_origin;
  private final TsmEnumUserAccountLinkingBannerUserIntentType user_intent_type;
  /**
   * Mutable and optional: they stay null unless the matching with-setter is called.
   */
  private String header_display_value;
  private String body_display_value;

  public TsmUserAccountLinkingBannerShow(
      TsmEnumUserAccountLinkingBannerUiOrigin ui_origin,
      TsmEnumUserAccountLinkingBannerUserIntentType user_intent_type
    ) {
    this.ui_origin = ui_origin;
    this.user_intent_type = user_intent_type;
  }
  public TsmUserAccountLinkingBannerShow withHeaderDisplayValue(String header_display_value) {
    this.header_display_value = header_display_value;
    return this;
  }
  public TsmUserAccountLinkingBannerShow withBodyDisplayValue(String body_display_value) {
    this.body_display_value = body_display_value;
    return this;
  }
  @Override
  public HashMap<String, String> buildEventProperties() {
    final HashMap<String, String> eventProperties = new HashMap<String, String>();
    // No null check here: a null ui_origin or user_intent_type throws NullPointerException at
    // these reads, so validate is what gives the named error.
    eventProperties.put("ui_origin", this.ui_origin.serializedName);
    eventProperties.put("user_intent_type", this.user_intent_type.serializedName);
    if (this.header_display_value != null) {
      eventProperties.put("header_display_value", String.valueOf(this.header_display_value));
    }
    if (this.body_display_value != null) {
      eventProperties.put("body_display_value", String.valueOf(this.body_display_value));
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
  @Deprecated
  public static TsmUserAccountLinkingBannerShow nullableCreator(
      TsmEnumUserAccountLinkingBannerUiOrigin ui_origin,
      TsmEnumUserAccountLinkingBannerUserIntentType user_intent_type
    ) {
    // Same as the constructor; no defaults are filled in.
    return new TsmUserAccountLinkingBannerShow(
      ui_origin, user_intent_type
    );
  }
  @Override
  public String getActionName() {
    return "user:account_linking:banner:show";
  }
}
