/*
 * Records a user untracking a performer and mirrors the track event without the performer name.
 * Performer id is required, UI origin and interaction method are optional chained setters, and
 * buildEventProperties emits only the optionals that are non-null.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserPerformerUntrack implements TrackerAction {
  private TsmEnumUserPerformerUiOrigin ui_origin;
  private TsmEnumUserPerformerInteractionMethod interaction_method;
  private final Long performer_id;

  /**
   * This is used for when a user chooses to untrack a performer.
   *
   */
  public TsmUserPerformerUntrack( Long performer_id) {
    // No null check here; a null id is stored and is rejected only when validate runs.
    this.performer_id = performer_id;
  }

  public TsmUserPerformerUntrack withUiOrigin(TsmEnumUserPerformerUiOrigin ui_origin) {
    this.ui_origin = ui_origin;
    return this;
  }

  public TsmUserPerformerUntrack withInteractionMethod(
      TsmEnumUserPerformerInteractionMethod interaction_method) {
    this.interaction_method = interaction_method;
    return this;
  }

  @Override
  public HashMap<String,String> buildEventProperties() {
    HashMap<String,String> properties = new HashMap<>();
    // Id 1234 gives "1234"; a null id gives the string "null", so run validate before building.
    properties.put("performer_id", String.valueOf(performer_id));
    if (ui_origin != null) {
      properties.put("ui_origin", ui_origin.serializedName);
    }
    if (interaction_method != null) {
      properties.put("interaction_method", interaction_method.serializedName);
    }
    // Fixed for this event class and different from the track event's value, so each class carries
    // its own schema version.
    properties.put("schema_version", "1.0.1");

    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
    if (performer_id == null) {
      throw new IllegalStateException("Value for performer_id must not be null");
    }
  }

  @Deprecated
  public static TsmUserPerformerUntrack nullableCreator(Long performer_id) {
    return new TsmUserPerformerUntrack(performer_id);
  }

  @Override
  public String getActionName() {
    return "user:performer:untrack";
  }
}
