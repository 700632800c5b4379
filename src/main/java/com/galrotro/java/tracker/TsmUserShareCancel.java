package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * user:share:cancel
 *
 * <p>description=User cancels a share
 */
public final class TsmUserShareCancel implements TrackerAction {

  /**
   * Required fields are final and set only by the constructor. validate() is the only place that
   * rejects a null among them.
   */
  private final TsmEnumUserShareUiOrigin ui_origin;

  private final String page_view_id;

  private final TsmEnumUserShareSource source;

  private final java.lang.Boolean has_screenshot;

  private final TsmEnumUserShareItemType item_type;

  /**
   * Optional fields stay null until a with* call sets them. A null one is left out of the event
   * properties instead of being sent.
   */
  private String activity_type;

  private Long event_id;

  private String listing_id;

  private Long performer_id;

  private Long venue_id;

  /**
   * @param page_view_id Page view id related to this action
   * @param source Where the share was sent
   * @param has_screenshot Did the share contain a screenshot?
   * @param item_type The kind of item being shared
   */
  public TsmUserShareCancel(
      TsmEnumUserShareUiOrigin ui_origin,
      String page_view_id,
      TsmEnumUserShareSource source,
      java.lang.Boolean has_screenshot,
      TsmEnumUserShareItemType item_type) {
    this.ui_origin = ui_origin;
    this.page_view_id = page_view_id;
    this.source = source;
    this.has_screenshot = has_screenshot;
    this.item_type = item_type;
  }

  /**
   * Setters change this instance and return it so calls can be chained. A later call for the same
   * field overwrites the earlier value.
   */
  public TsmUserShareCancel withActivityType(String activity_type) {
    this.activity_type = activity_type;
    return this;
  }

  /** @param event_id Event id (If only a single event is being shared) */
  public TsmUserShareCancel withEventId(Long event_id) {
    this.event_id = event_id;
    return this;
  }

  /** @param listing_id Listing id (If only a single listing is being shared) */
  public TsmUserShareCancel withListingId(String listing_id) {
    this.listing_id = listing_id;
    return this;
  }

  /** @param performer_id Performer id (If only a single performer is being shared) */
  public TsmUserShareCancel withPerformerId(Long performer_id) {
    this.performer_id = performer_id;
    return this;
  }

  /** @param venue_id Venue id (If only a single venue is being shared) */
  public TsmUserShareCancel withVenueId(Long venue_id) {
    this.venue_id = venue_id;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    // A new map is built on each call, so changes a caller makes to the result do not reach this
    // action.
    HashMap<String, String> eventProperties = new HashMap<>();

    // Only non-null optional values are put in the map. A key is absent rather than holding the
    // text "null".
    if (null != activity_type) {
      eventProperties.put("activity_type", String.valueOf(activity_type));
    }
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

    // serializedName is read straight off the enum, so a null ui_origin throws
    // NullPointerException here. Call validate() first.
    eventProperties.put("ui_origin", ui_origin.serializedName);

    // String.valueOf turns a null page_view_id into the text "null" rather than throwing, so only
    // validate() catches that case.
    eventProperties.put("page_view_id", String.valueOf(page_view_id));

    eventProperties.put("source", source.serializedName);

    // has_screenshot is sent as "true" or "false". A null Boolean would be sent as "null".
    eventProperties.put("has_screenshot", String.valueOf(has_screenshot));

    eventProperties.put("item_type", item_type.serializedName);
    // The schema version is fixed per action. Bump it whenever the set of keys or their meaning
    // changes.
    eventProperties.put("schema_version", "1.3.0");

    return eventProperties;
  }

  @Override
  public String getActionName() {
    return "user:share:cancel";
  }

  @Override
  public void validate() throws IllegalStateException {
    // The checks run in field order and stop at the first null, so the message names just one
    // missing field.
    if (null == ui_origin) {
      throw new IllegalStateException("Value for ui_origin must not be null");
    }
    if (null == page_view_id) {
      throw new IllegalStateException("Value for page_view_id must not be null");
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
  public static TsmUserShareCancel nullableCreator(
      TsmEnumUserShareUiOrigin ui_origin,
      String page_view_id,
      TsmEnumUserShareSource source,
      java.lang.Boolean has_screenshot,
      TsmEnumUserShareItemType item_type) {
    // Does no checking of its own; it passes the arguments unchanged to the constructor.
    return new TsmUserShareCancel(ui_origin, page_view_id, source, has_screenshot, item_type);
  }
}
