/*
 * Builds the property map for the listing-click tracking event, named event:listing:click. Nine
 * values that describe the clicked listing are required and set through the constructor. UI
 * origin, absolute rank, listing count, row, section and sales mode are optional and attached by
 * chained with-methods that mutate this instance. validate checks only the nine required values.
 * buildEventProperties writes the required values unconditionally and adds each optional value
 * only when it is non-null. Three enums, inventory type, display orientation and the optional ones
 * when set, are read by serializedName, so validate must pass before the map is built.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmEventListingClick implements TrackerAction {
  /**
   * A Long like every numeric field here, so it is written as an integer string by String.valueOf;
   * for example, 4500 becomes "4500".
   */
  private final Long display_price;
  private final Long event_id;
  private final Boolean event_indicates_resales;
  private final Boolean has_vfs;
  private final Boolean has_seat_details;
  private final TsmEnumEventListingInventoryType inventory_type;
  private final Boolean is_primary;
  private final TsmEnumEventListingListingsDisplayOrientation listings_display_orientation;
  private final String listing_id;
  /**
   * The six non-final fields below are optional; each stays null until its with-method is called.
   */
  private TsmEnumEventListingUiOrigin ui_origin;
  private Long absolute_rank;
  private Long num_listings;
  private String row;
  private String section;
  private TsmEnumEventListingSalesMode sales_mode;

  /**
   * Takes only the required values; the optional ones must be chained afterwards, e.g. new
   * TsmEventListingClick(...).withRow("B").withSection("101").
   */
  public TsmEventListingClick(Long display_price,
      Long event_id,
      Boolean event_indicates_resales,
      Boolean has_vfs,
      Boolean has_seat_details,
      TsmEnumEventListingInventoryType inventory_type,
      Boolean is_primary,
      TsmEnumEventListingListingsDisplayOrientation listings_display_orientation,
      String listing_id) {
    this.display_price = display_price;
    this.event_id = event_id;
    this.event_indicates_resales = event_indicates_resales;
    this.has_vfs = has_vfs;
    this.has_seat_details = has_seat_details;
    this.inventory_type = inventory_type;
    this.is_primary = is_primary;
    this.listings_display_orientation = listings_display_orientation;
    this.listing_id = listing_id;
  }

  /**
   * Each with-method mutates this instance and returns it, so a later call on the same object
   * overwrites the earlier value.
   */
  public TsmEventListingClick withUiOrigin(TsmEnumEventListingUiOrigin uiOrigin) {
    this.ui_origin = uiOrigin;
    return this;
  }

  public TsmEventListingClick withAbsoluteRank(Long absoluteRank) {
    this.absolute_rank = absoluteRank;
    return this;
  }

  public TsmEventListingClick withNumListings(Long numListings) {
    this.num_listings = numListings;
    return this;
  }

  public TsmEventListingClick withRow(String row) {
    this.row = row;
    return this;
  }

  public TsmEventListingClick withSection(String section) {
    this.section = section;
    return this;
  }

  public TsmEventListingClick withSalesMode(TsmEnumEventListingSalesMode salesMode) {
    this.sales_mode = salesMode;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
    // Key order in a HashMap is not preserved, so putting optional keys first has no effect on the
    // output.
    if (this.ui_origin != null) {
      properties.put("ui_origin", this.ui_origin.serializedName);
    }
    if (this.absolute_rank != null) {
      properties.put("absolute_rank", String.valueOf(this.absolute_rank));
    }
    // Required values are written without null guards; a null Long or Boolean would become "null",
    // and a null enum would throw.
    properties.put("display_price", String.valueOf(this.display_price));
    properties.put("event_id", String.valueOf(this.event_id));
    properties.put("event_indicates_resales", String.valueOf(this.event_indicates_resales));
    properties.put("has_vfs", String.valueOf(this.has_vfs));
    properties.put("has_seat_details", String.valueOf(this.has_seat_details));
    // inventory_type and listings_display_orientation are dereferenced, so a null in either throws
    // NullPointerException here.
    properties.put("inventory_type", this.inventory_type.serializedName);
    properties.put("is_primary", String.valueOf(this.is_primary));
    properties.put("listings_display_orientation", this.listings_display_orientation.serializedName);
    // listing_id is already a String; String.valueOf leaves it unchanged when non-null.
    properties.put("listing_id", String.valueOf(this.listing_id));
    // With nothing optional set, the map holds the nine required keys plus schema_version, ten
    // entries in all.
    if (this.num_listings != null) {
      properties.put("num_listings", String.valueOf(this.num_listings));
    }
    if (this.row != null) {
      properties.put("row", String.valueOf(this.row));
    }
    if (this.section != null) {
      properties.put("section", String.valueOf(this.section));
    }
    if (this.sales_mode != null) {
      // The sales mode is sent by its serializedName, like the other enum fields.
      properties.put("sales_mode", this.sales_mode.serializedName);
    }
    // Schema tag specific to this event class.
    properties.put("schema_version", "2.4.1");
    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
    // Checks follow constructor order and throw at the first null; none of the six optional fields
    // is checked.
    if (this.display_price == null) {
      throw new IllegalStateException("Value for display_price must not be null");
    }
    if (this.event_id == null) {
      throw new IllegalStateException("Value for event_id must not be null");
    }
    if (this.event_indicates_resales == null) {
      throw new IllegalStateException("Value for event_indicates_resales must not be null");
    }
    if (this.has_vfs == null) {
      throw new IllegalStateException("Value for has_vfs must not be null");
    }
    if (this.has_seat_details == null) {
      throw new IllegalStateException("Value for has_seat_details must not be null");
    }
    if (this.inventory_type == null) {
      throw new IllegalStateException("Value for inventory_type must not be null");
    }
    if (this.is_primary == null) {
      throw new IllegalStateException("Value for is_primary must not be null");
    }
    if (this.listings_display_orientation == null) {
      throw new IllegalStateException("Value for listings_display_orientation must not be null");
    }
    if (this.listing_id == null) {
      throw new IllegalStateException("Value for listing_id must not be null");
    }
  }

  /**
   * Forwards all nine values to the constructor without any checks.
   */
  @Deprecated
  public static TsmEventListingClick nullableCreator(Long display_price, Long event_id,
      Boolean event_indicates_resales, Boolean has_vfs, Boolean has_seat_details,
      TsmEnumEventListingInventoryType inventory_type, Boolean is_primary,
      TsmEnumEventListingListingsDisplayOrientation listings_display_orientation,
      String listing_id) {
    return new TsmEventListingClick(
      display_price,
      event_id,
      event_indicates_resales,
      has_vfs,
      has_seat_details,
      inventory_type,
      is_primary,
      listings_display_orientation,
      listing_id);
  }

  @Override
  public String getActionName() {
    // Action name under which this map is reported.
    return "event:listing:click";
  }
}
