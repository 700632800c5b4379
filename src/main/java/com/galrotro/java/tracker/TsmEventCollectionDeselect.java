/*
 * Describes a collection-deselect tracking event as a flat map of string properties for the action
 * event:collection:deselect. Five required values come through the constructor. Three optional
 * listing values are attached afterwards by chained with-methods that mutate and return the same
 * instance. validate rejects nulls among the required values, and buildEventProperties renders
 * fields as strings, leaving out optional keys that were never set. Run validate first:
 * buildEventProperties reads ui_origin.serializedName, so a null origin fails there with a
 * NullPointerException rather than validate's clearer IllegalStateException.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmEventCollectionDeselect implements TrackerAction {
  private final Long event_id;
  private final Long collection_id;
  private final String collection_display_name;
  private final String collection_type;
  /**
   * Not final so that a with-method can set it after construction; left null, it adds no key to
   * the map.
   */
  private Long first_listing_dq;
  private String first_listing_id;
  private Long num_listings;
  private final TsmEnumEventCollectionUiOrigin ui_origin;

  public TsmEventCollectionDeselect(Long event_id,
      Long collection_id,
      String collection_display_name,
      String collection_type,
      TsmEnumEventCollectionUiOrigin ui_origin) {
    this.event_id = event_id;
    this.collection_id = collection_id;
    this.collection_display_name = collection_display_name;
    this.collection_type = collection_type;
    this.ui_origin = ui_origin;
  }

  /**
   * Returns this rather than a copy, so calls chain and every holder of the instance sees the new
   * value.
   */
  public TsmEventCollectionDeselect withFirstListingDq(Long firstListingDq) {
    this.first_listing_dq = firstListingDq;
    return this;
  }

  public TsmEventCollectionDeselect withFirstListingId(String firstListingId) {
    this.first_listing_id = firstListingId;
    return this;
  }

  public TsmEventCollectionDeselect withNumListings(Long numListings) {
    this.num_listings = numListings;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
    // String.valueOf on a null Long returns the text "null" instead of throwing, so an unvalidated
    // instance can emit "null" for required keys.
    properties.put("event_id", String.valueOf(this.event_id));
    properties.put("collection_id", String.valueOf(this.collection_id));
    properties.put("collection_display_name", String.valueOf(this.collection_display_name));
    properties.put("collection_type", String.valueOf(this.collection_type));
    // Optional values are put only when set, so a consumer sees a missing key instead of the text
    // "null".
    if (this.first_listing_dq != null) {
      properties.put("first_listing_dq", String.valueOf(this.first_listing_dq));
    }
    if (this.first_listing_id != null) {
      properties.put("first_listing_id", String.valueOf(this.first_listing_id));
    }
    if (this.num_listings != null) {
      properties.put("num_listings", String.valueOf(this.num_listings));
    }
    // Enum values are sent by their serializedName, not by toString.
    properties.put("ui_origin", this.ui_origin.serializedName);
    // Fixed schema tag added to every map this class builds; each action class carries its own
    // tag.
    properties.put("schema_version", "1.1.1");
    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
    // Checks run in field order and stop at the first null, so one call reports only one missing
    // value; the three optional listing fields are never checked.
    if (this.event_id == null) {
      throw new IllegalStateException("Value for event_id must not be null");
    }
    if (this.collection_id == null) {
      throw new IllegalStateException("Value for collection_id must not be null");
    }
    if (this.collection_display_name == null) {
      throw new IllegalStateException("Value for collection_display_name must not be null");
    }
    if (this.collection_type == null) {
      throw new IllegalStateException("Value for collection_type must not be null");
    }
    if (this.ui_origin == null) {
      throw new IllegalStateException("Value for ui_origin must not be null");
    }
  }

  /**
   * Only forwards to the constructor and checks nothing, so the result may hold nulls until
   * validate runs.
   */
  @Deprecated
  public static TsmEventCollectionDeselect nullableCreator(Long event_id, Long collection_id,
      String collection_display_name, String collection_type,
      TsmEnumEventCollectionUiOrigin ui_origin) {
    return new TsmEventCollectionDeselect(
      event_id,
      collection_id,
      collection_display_name,
      collection_type,
      ui_origin);
  }

  @Override
  public String getActionName() {
    // The action name is returned separately and is not one of the map's keys.
    return "event:collection:deselect";
  }
}
