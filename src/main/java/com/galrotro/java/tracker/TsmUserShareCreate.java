package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * user:share:create
 *
 * <p>description=User initiates a share
 */
public final class TsmUserShareCreate implements TrackerAction {

  /**
   * Here activity_type is required and final, unlike in the cancel and show actions, where it is
   * optional.
   */
  private final String activity_type;

  private final TsmEnumUserShareUiOrigin ui_origin;

  private final TsmEnumUserShareSource source;

  private final java.lang.Boolean has_screenshot;

  private final TsmEnumUserShareItemType item_type;

  /**
   * Optional ids are null until set by a with* call and are left out of the event when null.
   */
  private Long event_id;

  private String listing_id;

  private Long performer_id;

  private Long venue_id;

  /**
   * @param source Where the share was sent
   * @param has_screenshot Did the share contain a screenshot?
   * @param item_type The kind of item being shared
   */
  public TsmUserShareCreate(
      String activity_type,
      TsmEnumUserShareUiOrigin ui_origin,
      TsmEnumUserShareSource source,
      java.lang.Boolean has_screenshot,
      TsmEnumUserShareItemType item_type) {
    this.activity_type = activity_type;
    this.ui_origin = ui_origin;
    this.source = source;
    this.has_screenshot = has_screenshot;
    this.item_type = item_type;
  }

  /** @param event_id Event id (If only a single event is being shared) */
  public TsmUserShareCreate withEventId(Long event_id) {
    this.event_id = event_id;
    return this;
  }

  /** @param listing_id Listing id (If only a single listing is being shared) */
  public TsmUserShareCreate withListingId(String listing_id) {
    this.listing_id = listing_id;
    return this;
  }

  /** @param performer_id Performer id (If only a single performer is being shared) */
  public TsmUserShareCreate withPerformerId(Long performer_id) {
    this.performer_id = performer_id;
    return this;
  }

  /** @param venue_id Venue id (If only a single venue is being shared) */
  public TsmUserShareCreate withVenueId(Long venue_id) {
    this.venue_id = venue_id;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    // A new map is built on each call, so callers may change the result freely.
    HashMap<String, String> eventProperties = new HashMap<>();

    // activity_type is always put, even when it is null, as the text "null", so validate() must
    // run before this for the value to mean anything.
    eventProperties.put("activity_type", String.valueOf(activity_type));

    if (null != event_id) {
      eventProperties.put("event_id", String.valueOf(event_id));
    }
    if (null != listing_id) {
      eventProperties.put("listing_id", String.valueOf(listing_id));
    }
    if (null != performer_id) {
      eventProperties.put("performer_id", String.valueOf(performer_id));
    }
    if (null != venue_id) {
      eventProperties.put("venue_id", String.valueOf(venue_id));
    }

    // A null enum field throws NullPointerException on serializedName, so validate() has to come
    // first.
    eventProperties.put("ui_origin", ui_origin.serializedName);

    eventProperties.put("source", source.serializedName);

    eventProperties.put("has_screenshot", String.valueOf(has_screenshot));

    eventProperties.put("item_type", item_type.serializedName);
    // This action carries schema 1.2.0 and has no page_view_id key, while the show and cancel
    // actions are at 1.3.0.
    eventProperties.put("schema_version", "1.2.0");

    return eventProperties;
  }

  @Override
  public String getActionName() {
    return "user:share:create";
  }

  @Override
  public void validate() throws IllegalStateException {
    // Only required fields are checked, in order, and the first null found throws.
    if (null == activity_type) {
      throw new IllegalStateException("Value for activity_type must not be null");
    }
    if (null == ui_origin) {
      throw new IllegalStateException("Value for ui_origin must not be null");
    }
    if (null == source) {
      throw new IllegalStateException("Value for source must not be null");
    }
    if (null == has_screenshot) {
      throw new IllegalStateException("Value for has_screenshot must not be null");
    }
    if (null == item_type) {
      throw new IllegalStateException("Value for item_type must not be null");
    }
  }

  /** @deprecated Use the constructor instead. */
  @Deprecated
  public static TsmUserShareCreate nullableCreator(
      String activity_type,
      TsmEnumUserShareUiOrigin ui_origin,
      TsmEnumUserShareSource source,
      java.lang.Boolean has_screenshot,
      TsmEnumUserShareItemType item_type) {
    // Passes the arguments to the constructor unchanged, with no checks.
    return new TsmUserShareCreate(activity_type, ui_origin, source, has_screenshot, item_type);
  }
}
