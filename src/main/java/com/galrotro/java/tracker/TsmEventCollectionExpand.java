/*
 * Builds the property map for the collection-expand tracking event, named event:collection:expand.
 * Event id, collection id, display name and UI origin are fixed at construction. collection_type
 * is optional and attached through a chained with-method that mutates this instance. validate
 * rejects nulls among the four required values, and buildEventProperties renders fields as
 * strings, adding collection_type only when it was set.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmEventCollectionExpand implements TrackerAction {
  private final Long event_id;
  private final Long collection_id;
  private final String collection_display_name;
  /**
   * Unlike the select and deselect events, the collection type is optional here, so it is not
   * final and is set outside the constructor.
   */
  private String collection_type;
  private final TsmEnumEventCollectionUiOrigin ui_origin;

  public TsmEventCollectionExpand(Long event_id,
      Long collection_id,
      String collection_display_name,
      TsmEnumEventCollectionUiOrigin ui_origin) {
    this.event_id = event_id;
    this.collection_id = collection_id;
    this.collection_display_name = collection_display_name;
    this.ui_origin = ui_origin;
  }

  /**
   * Passing null clears the value again, which drops the key from the next map that is built.
   */
  public TsmEventCollectionExpand withCollectionType(String collectionType) {
    this.collection_type = collectionType;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
    properties.put("event_id", String.valueOf(this.event_id));
    properties.put("collection_id", String.valueOf(this.collection_id));
    properties.put("collection_display_name", String.valueOf(this.collection_display_name));
    // When collection_type is unset, the map has no collection_type key rather than the text
    // "null".
    if (this.collection_type != null) {
      properties.put("collection_type", String.valueOf(this.collection_type));
    }
    // Throws NullPointerException if ui_origin is null, so validate should run first.
    properties.put("ui_origin", this.ui_origin.serializedName);
    properties.put("schema_version", "1.0.1");
    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
    // collection_type is not checked here, matching its optional treatment in
    // buildEventProperties.
    if (this.event_id == null) {
      throw new IllegalStateException("Value for event_id must not be null");
    }
    if (this.collection_id == null) {
      throw new IllegalStateException("Value for collection_id must not be null");
    }
    if (this.collection_display_name == null) {
      throw new IllegalStateException("Value for collection_display_name must not be null");
    }
    if (this.ui_origin == null) {
      throw new IllegalStateException("Value for ui_origin must not be null");
    }
  }

  @Deprecated
  public static TsmEventCollectionExpand nullableCreator(Long event_id, Long collection_id,
      String collection_display_name, TsmEnumEventCollectionUiOrigin ui_origin) {
    return new TsmEventCollectionExpand(
      event_id,
      collection_id,
      collection_display_name,
      ui_origin);
  }

  @Override
  public String getActionName() {
    return "event:collection:expand";
  }
}
