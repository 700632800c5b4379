/*
 * Records a user choosing to track a performer. Performer id is required and final, while UI
 * origin, interaction method and performer name are optional and set on the same instance by
 * chained with-calls. buildEventProperties writes the id first, then each optional only when it is
 * non-null, then a fixed schema version.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserPerformerTrack implements TrackerAction {
  private TsmEnumUserPerformerUiOrigin ui_origin;
  private TsmEnumUserPerformerInteractionMethod interaction_method;
  /**
   * Its map key keeps the leading underscore, "_performer_name", unlike the other keys.
   */
  private String _performer_name;
  private final Long performer_id;

  /**
   * This is used for when a user chooses to track a performer.
   *
   */
  public TsmUserPerformerTrack( Long performer_id) {
    this.performer_id = performer_id;
  }

  public TsmUserPerformerTrack withUiOrigin(TsmEnumUserPerformerUiOrigin ui_origin) {
    this.ui_origin = ui_origin;
    return this;
  }

  public TsmUserPerformerTrack withInteractionMethod(
      TsmEnumUserPerformerInteractionMethod interaction_method) {
    this.interaction_method = interaction_method;
    return this;
  }

  public TsmUserPerformerTrack withPerformerName(String _performer_name) {
    this._performer_name = _performer_name;
    return this;
  }

  @Override
  public HashMap<String,String> buildEventProperties() {
    HashMap<String,String> properties = new HashMap<>();
    // The Object overload of String.valueOf is used, so a null id is written as the text "null"
    // rather than throwing; only validate catches that case.
    properties.put("performer_id", String.valueOf(performer_id));
    if (ui_origin != null) {
      properties.put("ui_origin", ui_origin.serializedName);
    }
    if (interaction_method != null) {
      properties.put("interaction_method", interaction_method.serializedName);
    }
    if (_performer_name != null) {
      properties.put("_performer_name", String.valueOf(_performer_name));
    }
    properties.put("schema_version", "1.1.1");

    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
    if (performer_id == null) {
      throw new IllegalStateException("Value for performer_id must not be null");
    }
  }

  @Deprecated
  public static TsmUserPerformerTrack nullableCreator(Long performer_id) {
    return new TsmUserPerformerTrack(performer_id);
  }

  @Override
  public String getActionName() {
    return "user:performer:track";
  }
}
