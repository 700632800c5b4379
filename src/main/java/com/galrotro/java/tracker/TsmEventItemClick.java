/*
 * Builds the property map for the item-click tracking event, named event:item:click, from a
 * required event id and item type. validate rejects either one being null. buildEventProperties
 * writes the id through String.valueOf, the type through its serializedName, and adds a fixed
 * schema tag.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmEventItemClick implements TrackerAction {
  private final Long event_id;
  private final TsmEnumEventItemItemType item_type;

  public TsmEventItemClick(Long event_id, TsmEnumEventItemItemType item_type) {
    this.event_id = event_id;
    this.item_type = item_type;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
    properties.put("event_id", String.valueOf(this.event_id));
    // Dereferences item_type, so a null type throws NullPointerException here unless validate has
    // already rejected it.
    properties.put("item_type", this.item_type.serializedName);
    properties.put("schema_version", "1.2.6");
    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
    // Both fields are required; the event id is checked first.
    if (this.event_id == null) {
      throw new IllegalStateException("Value for event_id must not be null");
    }
    if (this.item_type == null) {
      throw new IllegalStateException("Value for item_type must not be null");
    }
  }

  @Deprecated
  public static TsmEventItemClick nullableCreator(Long event_id,
      TsmEnumEventItemItemType item_type) {
    return new TsmEventItemClick(
      event_id,
      item_type);
  }

  @Override
  public String getActionName() {
    return "event:item:click";
  }
}
