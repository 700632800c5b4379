package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * user:share:show
 *
 * <p>description=Share form is shown to user
 */
public final class TsmUserShareShow implements TrackerAction {

  /**
   * Required fields are set only by the constructor. validate() reports any that are null.
   */
  private final TsmEnumUserShareUiOrigin ui_origin;

  private final String page_view_id;

  private final TsmEnumUserShareSource source;

  private final java.lang.Boolean has_screenshot;

  private final TsmEnumUserShareItemType item_type;

  /**
   * Optional ids are null until set by a with* call and are then left out of the properties.
   */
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
  public TsmUserShareShow(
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

  /** @param event_id Event id (If only a single event is being shared) */
  public TsmUserShareShow withEventId(Long event_id) {
    this.event_id = event_id;
    return this;
  }

  /** @param listing_id Listing id (If only a single listing is being shared) */
  public TsmUserShareShow withListingId(String listing_id) {
    this.listing_id = listing_id;
    return this;
  }

  /** @param performer_id Performer id (If only a single performer is being shared) */
  public TsmUserShareShow withPerformerId(Long performer_id) {
    this.performer_id = performer_id;
    return this;
  }

  /** @param venue_id Venue id (If only a single venue is being shared) */
  public TsmUserShareShow withVenueId(Long venue_id) {
    this.venue_id = venue_id;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    // Unlike the cancel action, there is no activity_type key here.
    HashMap<String, String> eventProperties = new HashMap<>();

    // Absent optional values give no key at all, not a "null" entry.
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

    // A null ui_origin, source or item_type throws NullPointerException on serializedName, so run
    // validate() beforehand.
    eventProperties.put("ui_origin", ui_origin.serializedName);

    // A null page_view_id would come out as the text "null" rather than throwing.
    eventProperties.put("page_view_id", String.valueOf(page_view_id));

    eventProperties.put("source", source.serializedName);

    eventProperties.put("has_screenshot", String.valueOf(has_screenshot));

    eventProperties.put("item_type", item_type.serializedName);
    // Schema version is fixed per action. Change it together with the key set.
    eventProperties.put("schema_version", "1.3.0");

    return eventProperties;
  }

  @Override
  public String getActionName() {
    return "user:share:show";
  }

  @Override
  public void validate() throws IllegalStateException {
    // Checks run in field order and the first null found throws IllegalStateException.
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
  public static TsmUserShareShow nullableCreator(
      TsmEnumUserShareUiOrigin ui_origin,
      String page_view_id,
      TsmEnumUserShareSource source,
      java.lang.Boolean has_screenshot,
      TsmEnumUserShareItemType item_type) {
    // Passes the arguments to the constructor unchanged, with no checks.
    return new TsmUserShareShow(ui_origin, page_view_id, source, has_screenshot, item_type);
  }
}
