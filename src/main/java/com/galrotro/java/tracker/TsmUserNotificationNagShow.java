/*
 * Represents the notification prompt being shown, tagged with the kind of modal through the
 * required modal_type, which is fixed at construction.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * The notifications question was shown.
 */
public final class TsmUserNotificationNagShow implements TrackerAction {

  private final TsmEnumUserNotificationNagModalType modal_type;

  public TsmUserNotificationNagShow(TsmEnumUserNotificationNagModalType modal_type) {
    this.modal_type = modal_type;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    // Produces at most two entries: modal_type as its serializedName when present, and
    // schema_version, always set to "1.0.0".
    final HashMap<String, String> eventProperties = new HashMap<String, String>();
    if (this.modal_type != null) {
      eventProperties.put("modal_type", this.modal_type.serializedName);
    }
    eventProperties.put("schema_version", "1.0.0");
    return eventProperties;
  }

  @Override
  public void validate() throws IllegalStateException {
    // Fails when the constructor was given null, since no setter exists to supply the value later.
    if (this.modal_type == null) {
      throw new IllegalStateException("Value for modal_type must not be null");
    }
  }

  @Override
  public String getActionName() {
    return "user:notification_nag:show";
  }
}
