/*
 * Represents a help click as an event that carries only the required ui_origin, sent as its
 * serializedName, plus a constant schema_version.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * The user asked for help.
 */
public final class TsmUserHelpClick implements TrackerAction {

  private final TsmEnumUserHelpUiOrigin ui_origin;

  public TsmUserHelpClick(TsmEnumUserHelpUiOrigin ui_origin) {
    this.ui_origin = ui_origin;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    // With ui_origin set, the map holds exactly two entries; a null ui_origin leaves only
    // schema_version, which validate would reject.
    final HashMap<String, String> eventProperties = new HashMap<String, String>();
    if (this.ui_origin != null) {
      eventProperties.put("ui_origin", this.ui_origin.serializedName);
    }
    eventProperties.put("schema_version", "1.0.0");
    return eventProperties;
  }

  @Override
  public void validate() throws IllegalStateException {
    if (this.ui_origin == null) {
      throw new IllegalStateException("Value for ui_origin must not be null");
    }
  }

  @Override
  public String getActionName() {
    return "user:help:click";
  }
}
