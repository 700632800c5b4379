/*
 * Records that a prompt card was shown. Prompt type is required and fixed at construction, while
 * prompt id, event id, style type and UI origin are optional chained setters. There is no activity
 * type or display value, so the built map holds at most six keys: the four optionals, prompt_type
 * and schema_version.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserPromptShow implements TrackerAction {
  private String prompt_style_type;
  private String prompt_id;
  private TsmEnumUserPromptUiOrigin ui_origin;
  private String event_id;
  private final TsmEnumUserPromptPromptType prompt_type;

  /**
   * The user has been shown a specific prompt card of a specific type.
   *
   */
  public TsmUserPromptShow( TsmEnumUserPromptPromptType prompt_type) {
    this.prompt_type = prompt_type;
  }

  public TsmUserPromptShow withPromptId(String prompt_id) {
    this.prompt_id = prompt_id;
    return this;
  }

  public TsmUserPromptShow withEventId(String event_id) {
    this.event_id = event_id;
    return this;
  }

  public TsmUserPromptShow withPromptStyleType(String prompt_style_type) {
    this.prompt_style_type = prompt_style_type;
    return this;
  }

  /**
   * Stores the enum itself; its serialized name is read only when the map is built, so the last
   * value set before building wins.
   */
  public TsmUserPromptShow withUiOrigin(TsmEnumUserPromptUiOrigin ui_origin) {
    this.ui_origin = ui_origin;
    return this;
  }

  @Override
  public HashMap<String,String> buildEventProperties() {
    HashMap<String,String> properties = new HashMap<>();
    if (prompt_id != null) {
      properties.put("prompt_id", String.valueOf(prompt_id));
    }
    if (event_id != null) {
      properties.put("event_id", String.valueOf(event_id));
    }
    if (prompt_style_type != null) {
      properties.put("prompt_style_type", String.valueOf(prompt_style_type));
    }
    // With no optionals set, the map has just prompt_type and schema_version.
    properties.put("prompt_type", prompt_type.serializedName);
    if (ui_origin != null) {
      properties.put("ui_origin", ui_origin.serializedName);
    }
    properties.put("schema_version", "1.6.5");

    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
    if (prompt_type == null) {
      throw new IllegalStateException("Value for prompt_type must not be null");
    }
  }

  @Deprecated
  public static TsmUserPromptShow nullableCreator(TsmEnumUserPromptPromptType prompt_type) {
    return new TsmUserPromptShow(prompt_type);
  }

  /**
   * Returns a constant name that does not depend on any field value.
   */
  @Override
  public String getActionName() {
    return "user:prompt:show";
  }
}
