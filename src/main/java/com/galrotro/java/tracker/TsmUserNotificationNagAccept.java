/*
 * Represents acceptance of the notification prompt as an event whose one required field,
 * settings_type, is set once in the constructor and cannot change afterwards.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * The user agreed to turn notifications on.
 */
public final class TsmUserNotificationNagAccept implements TrackerAction {

  private final TsmEnumUserNotificationNagSettingsType settings_type;

  public TsmUserNotificationNagAccept(TsmEnumUserNotificationNagSettingsType settings_type) {
    this.settings_type = settings_type;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    // Builds a fresh map on every call, so changing the returned map does not affect this
    // instance; a null settings_type is simply left out.
    final HashMap<String, String> eventProperties = new HashMap<String, String>();
    if (this.settings_type != null) {
      eventProperties.put("settings_type", this.settings_type.serializedName);
    }
    eventProperties.put("schema_version", "1.0.0");
    return eventProperties;
  }

  @Override
  public void validate() throws IllegalStateException {
    if (this.settings_type == null) {
      throw new IllegalStateException("Value for settings_type must not be null");
    }
  }

  @Override
  public String getActionName() {
    return "user:notification_nag:accept";
  }
}
