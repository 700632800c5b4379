/*
 * Builds the property map for the info-modal-show tracking event, named event:info_modal:show. All
 * three values are required and set only through the constructor. validate rejects any null, and
 * buildEventProperties writes each value through String.valueOf together with a fixed schema tag.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmEventInfoModalShow implements TrackerAction {
  private final Long event_id;
  private final Boolean is_ga;
  private final Boolean has_map;

  /**
   * The class has no optional fields and no with-methods, so instances are fully fixed after
   * construction.
   */
  public TsmEventInfoModalShow(Long event_id, Boolean is_ga, Boolean has_map) {
    this.event_id = event_id;
    this.is_ga = is_ga;
    this.has_map = has_map;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
    properties.put("event_id", String.valueOf(this.event_id));
    // The Booleans are written as "true" or "false"; a null would become the text "null", which
    // validate prevents.
    properties.put("is_ga", String.valueOf(this.is_ga));
    properties.put("has_map", String.valueOf(this.has_map));
    properties.put("schema_version", "1.0.0");
    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
    // Checks run in field order and throw on the first null.
    if (this.event_id == null) {
      throw new IllegalStateException("Value for event_id must not be null");
    }
    if (this.is_ga == null) {
      throw new IllegalStateException("Value for is_ga must not be null");
    }
    if (this.has_map == null) {
      throw new IllegalStateException("Value for has_map must not be null");
    }
  }

  @Deprecated
  public static TsmEventInfoModalShow nullableCreator(Long event_id, Boolean is_ga,
      Boolean has_map) {
    return new TsmEventInfoModalShow(
      event_id,
      is_ga,
      has_map);
  }

  @Override
  public String getActionName() {
    return "event:info_modal:show";
  }
}
