/*
 * Represents dismissal of the notification prompt, recording how long it was put off through the
 * required dismissal_length enum.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * The user put off the notifications question.
 */
public final class TsmUserNotificationNagDismiss implements TrackerAction {

  private final TsmEnumUserNotificationNagDismissalLength dismissal_length;

  public TsmUserNotificationNagDismiss(TsmEnumUserNotificationNagDismissalLength dismissal_length) {
    this.dismissal_length = dismissal_length;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    // dismissal_length is written as its serializedName; when it is null the map holds only
    // schema_version, because building never checks the field.
    final HashMap<String, String> eventProperties = new HashMap<String, String>();
    if (this.dismissal_length != null) {
      eventProperties.put("dismissal_length", this.dismissal_length.serializedName);
    }
    eventProperties.put("schema_version", "1.0.0");
    return eventProperties;
  }

  @Override
  public void validate() throws IllegalStateException {
    // This single check is the only rule the event enforces.
    if (this.dismissal_length == null) {
      throw new IllegalStateException("Value for dismissal_length must not be null");
    }
  }

  @Override
  public String getActionName() {
    return "user:notification_nag:dismiss";
  }
}
