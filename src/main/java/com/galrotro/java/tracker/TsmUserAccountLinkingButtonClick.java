/*
 * Reports a click on the account-linking button with three required values, all final and set by
 * the constructor. buildEventProperties writes all three with no null checks, so a null enum field
 * throws NullPointerException there. validate reports the first null of ui_origin, display_value
 * and user_intent_type as IllegalStateException.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * The account linking button was clicked.
 */
public final class TsmUserAccountLinkingButtonClick implements TrackerAction {

  private final TsmEnumUserAccountLinkingButtonUiOrigin ui_origin;
  /**
   * Unlike the banner and modal events, the displayed text here is a single required value with no
   * setter.
   */
  private final String display_value;
  private final TsmEnumUserAccountLinkingButtonUserIntentType user_intent_type;

  public TsmUserAccountLinkingButtonClick(
      TsmEnumUserAccountLinkingButtonUiOrigin ui_origin,
      String display_value,
      TsmEnumUserAccountLinkingButtonUserIntentType user_intent_type
    ) {
    this.ui_origin = ui_origin;
    this.display_value = display_value;
    this.user_intent_type = user_intent_type;
  }
  @Override
  public HashMap<String, String> buildEventProperties() {
    final HashMap<String, String> eventProperties = new HashMap<String, String>();
    eventProperties.put("ui_origin", this.ui_origin.serializedName);
    // The string is copied as given, e.g. a button text Link account is sent as Link account.
    eventProperties.put("display_value", String.valueOf(this.display_value));
    eventProperties.put("user_intent_type", this.user_intent_type.serializedName);
    eventProperties.put("schema_version", "1.0.0");
    return eventProperties;
  }
  @Override
  public void validate() throws IllegalStateException {
    if (this.ui_origin == null) {
      throw new IllegalStateException("Value for ui_origin must not be null");
    }
    if (this.display_value == null) {
      throw new IllegalStateException("Value for display_value must not be null");
    }
    if (this.user_intent_type == null) {
      throw new IllegalStateException("Value for user_intent_type must not be null");
    }
  }
  @Deprecated
  public static TsmUserAccountLinkingButtonClick nullableCreator(
      TsmEnumUserAccountLinkingButtonUiOrigin ui_origin,
      String display_value,
      TsmEnumUserAccountLinkingButtonUserIntentType user_intent_type
    ) {
    // Passes its arguments to the constructor unchanged.
    return new TsmUserAccountLinkingButtonClick(
      ui_origin, display_value, user_intent_type
    );
  }
  @Override
  public String getActionName() {
    return "user:account_linking:button:click";
  }
}
