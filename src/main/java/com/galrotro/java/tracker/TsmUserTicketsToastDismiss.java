/*
 * Tracker event for a dismissed tickets-screen toast, sent as user:tickets:toast:dismiss. The
 * constructor stores the three values. validate throws IllegalStateException on the first null.
 * buildEventProperties turns the values into string properties and adds a fixed schema_version of
 * 1.0.0. Run validate before buildEventProperties: the enums are read through serializedName, so a
 * null one would throw NullPointerException rather than the clearer IllegalStateException.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * A toast of a tickets screen was dismissed.
 */
public final class TsmUserTicketsToastDismiss implements TrackerAction {

  private final TsmEnumUserTicketsToastUiOrigin ui_origin;
  private final TsmEnumUserTicketsToastToastType toast_type;
  private final String display_value;

  public TsmUserTicketsToastDismiss(
      TsmEnumUserTicketsToastUiOrigin ui_origin,
      TsmEnumUserTicketsToastToastType toast_type,
      String display_value
    ) {
    this.ui_origin = ui_origin;
    this.toast_type = toast_type;
    this.display_value = display_value;
  }
  @Override
  public HashMap<String, String> buildEventProperties() {
    // A new map is built on every call, and the enums go in by serializedName rather than their
    // Java names.
    final HashMap<String, String> eventProperties = new HashMap<String, String>();
    eventProperties.put("ui_origin", this.ui_origin.serializedName);
    eventProperties.put("toast_type", this.toast_type.serializedName);
    // String.valueOf turns a null into the text null, so only validate keeps a missing value from
    // being sent that way.
    eventProperties.put("display_value", String.valueOf(this.display_value));
    eventProperties.put("schema_version", "1.0.0");
    return eventProperties;
  }
  @Override
  public void validate() throws IllegalStateException {
    if (this.ui_origin == null) {
      throw new IllegalStateException("Value for ui_origin must not be null");
    }
    if (this.toast_type == null) {
      throw new IllegalStateException("Value for toast_type must not be null");
    }
    if (this.display_value == null) {
      throw new IllegalStateException("Value for display_value must not be null");
    }
  }
  /**
   * It only forwards to the constructor and checks nothing, so validate is still needed.
   */
  @Deprecated
  public static TsmUserTicketsToastDismiss nullableCreator(
      TsmEnumUserTicketsToastUiOrigin ui_origin,
      TsmEnumUserTicketsToastToastType toast_type,
      String display_value
    ) {
    return new TsmUserTicketsToastDismiss(
      ui_origin, toast_type, display_value
    );
  }
  @Override
  public String getActionName() {
    return "user:tickets:toast:dismiss";
  }
}
