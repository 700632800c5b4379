/*
 * Records a user dismissing a prompt card. Prompt type is required, while prompt id, event id,
 * style type, UI origin and display value are optional and set by chained with-calls. There is no
 * activity type field, so the built map never has an activity_type key. buildEventProperties adds
 * each non-null optional, the prompt type name and a fixed schema version to a new map.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserPromptDismiss implements TrackerAction {
  private String prompt_style_type;
  private String prompt_id;
  private TsmEnumUserPromptUiOrigin ui_origin;
  private String event_id;
  private String display_value;
  private final TsmEnumUserPromptPromptType prompt_type;

  /**
   * The user dismissed a specific prompt card of specific type.
   *
   */
  public TsmUserPromptDismiss( TsmEnumUserPromptPromptType prompt_type) {
    this.prompt_type = prompt_type;
  }

  public TsmUserPromptDismiss withPromptId(String prompt_id) {
    this.prompt_id = prompt_id;
    return this;
  }

  public TsmUserPromptDismiss withEventId(String event_id) {
    this.event_id = event_id;
    return this;
  }

  public TsmUserPromptDismiss withPromptStyleType(String prompt_style_type) {
    this.prompt_style_type = prompt_style_type;
    return this;
  }

  public TsmUserPromptDismiss withUiOrigin(TsmEnumUserPromptUiOrigin ui_origin) {
    this.ui_origin = ui_origin;
    return this;
  }

  public TsmUserPromptDismiss withDisplayValue(String display_value) {
    this.display_value = display_value;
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
    // Needs a non-null prompt_type; validate checks exactly this field and nothing else.
    properties.put("prompt_type", prompt_type.serializedName);
    if (ui_origin != null) {
      properties.put("ui_origin", ui_origin.serializedName);
    }
    if (display_value != null) {
      properties.put("display_value", String.valueOf(display_value));
    }
    // Example: with only prompt_id "p1" set, the result holds prompt_id, prompt_type and
    // schema_version, three entries in all.
    properties.put("schema_version", "1.4.5");

    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
    if (prompt_type == null) {
      throw new IllegalStateException("Value for prompt_type must not be null");
    }
  }

  /**
   * Deprecated static factory that forwards to the constructor with no extra checks.
   */
  @Deprecated
  public static TsmUserPromptDismiss nullableCreator(TsmEnumUserPromptPromptType prompt_type) {
    return new TsmUserPromptDismiss(prompt_type);
  }

  @Override
  public String getActionName() {
    return "user:prompt:dismiss";
  }
}
