/*
 * Records a click on a prompt card, using the same fields as the accept event: a required prompt
 * type fixed in the constructor and six optional values set through chained with-calls on one
 * mutable instance. buildEventProperties turns enums into their serialized names, passes strings
 * through, leaves out null optionals and always adds prompt_type and schema_version. It differs
 * from the accept event only in action name and schema version.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserPromptClick implements TrackerAction {
  private String prompt_style_type;
  private String prompt_id;
  private TsmEnumUserPromptActivityType activity_type;
  private TsmEnumUserPromptUiOrigin ui_origin;
  private String event_id;
  private String display_value;
  private final TsmEnumUserPromptPromptType prompt_type;

  /**
   * The user clicked on a specific prompt card of specific type.
   *
   */
  public TsmUserPromptClick( TsmEnumUserPromptPromptType prompt_type) {
    // A null prompt type is accepted here; it surfaces only when validate throws
    // IllegalStateException or when building the map throws NullPointerException.
    this.prompt_type = prompt_type;
  }

  public TsmUserPromptClick withActivityType(TsmEnumUserPromptActivityType activity_type) {
    this.activity_type = activity_type;
    return this;
  }

  public TsmUserPromptClick withPromptId(String prompt_id) {
    this.prompt_id = prompt_id;
    return this;
  }

  public TsmUserPromptClick withEventId(String event_id) {
    this.event_id = event_id;
    return this;
  }

  public TsmUserPromptClick withPromptStyleType(String prompt_style_type) {
    this.prompt_style_type = prompt_style_type;
    return this;
  }

  public TsmUserPromptClick withUiOrigin(TsmEnumUserPromptUiOrigin ui_origin) {
    this.ui_origin = ui_origin;
    return this;
  }

  /**
   * Like the other with-methods, this changes the instance itself, so values set on one builder
   * carry over to every event built from it.
   */
  public TsmUserPromptClick withDisplayValue(String display_value) {
    this.display_value = display_value;
    return this;
  }

  @Override
  public HashMap<String,String> buildEventProperties() {
    HashMap<String,String> properties = new HashMap<>();
    if (activity_type != null) {
      properties.put("activity_type", activity_type.serializedName);
    }
    if (prompt_id != null) {
      properties.put("prompt_id", String.valueOf(prompt_id));
    }
    if (event_id != null) {
      properties.put("event_id", String.valueOf(event_id));
    }
    if (prompt_style_type != null) {
      properties.put("prompt_style_type", String.valueOf(prompt_style_type));
    }
    // Written unconditionally, so the map for a valid event always has at least prompt_type and
    // schema_version.
    properties.put("prompt_type", prompt_type.serializedName);
    if (ui_origin != null) {
      properties.put("ui_origin", ui_origin.serializedName);
    }
    if (display_value != null) {
      properties.put("display_value", String.valueOf(display_value));
    }
    properties.put("schema_version", "1.0.1");

    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
    if (prompt_type == null) {
      throw new IllegalStateException("Value for prompt_type must not be null");
    }
  }

  @Deprecated
  public static TsmUserPromptClick nullableCreator(TsmEnumUserPromptPromptType prompt_type) {
    return new TsmUserPromptClick(prompt_type);
  }

  @Override
  public String getActionName() {
    return "user:prompt:click";
  }
}
