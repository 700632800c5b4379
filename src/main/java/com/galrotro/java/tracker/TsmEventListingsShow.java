package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Tracker event for the listings show action; the three constructor values are required, the rest
 * are optional and set through the chained with* methods.
 */
final public class TsmEventListingsShow implements TrackerAction {

  /* Required properties */
  private final Long event_id;
  private final TsmEnumEventListingsListingsDisplayOrientation listings_display_orientation;
  private final TsmEnumEventListingsShowMethod show_method;

  /* Optional properties */
  private Long first_listing_dq;

  private String first_listing_id;

  private Long num_listings;

  private Long num_mapped_listings;

  private Long num_unmapped_listings;

  private TsmEnumEventListingsSortType sort_type;


  public TsmEventListingsShow(
    Long event_id,
    TsmEnumEventListingsListingsDisplayOrientation listings_display_orientation,
    TsmEnumEventListingsShowMethod show_method
    ){

    this.event_id = event_id;
    this.listings_display_orientation = listings_display_orientation;
    this.show_method = show_method;

  }

  /**
   * Set the value for the first_listing_dq property.
   * @param first_listing_dq value containing new value
   * @return the TsmEventListingsShow instance
   */
  public TsmEventListingsShow withFirstListingDq(
    Long first_listing_dq){
    this.first_listing_dq = first_listing_dq;
    return this;
  }

  /**
   * Set the value for the first_listing_id property.
   * @param first_listing_id value containing new value
   * @return the TsmEventListingsShow instance
   */
  public TsmEventListingsShow withFirstListingId(
    String first_listing_id){
    this.first_listing_id = first_listing_id;
    return this;
  }

  /**
   * Set the value for the num_listings property.
   * @param num_listings value containing new value
   * @return the TsmEventListingsShow instance
   */
  public TsmEventListingsShow withNumListings(
    Long num_listings){
    this.num_listings = num_listings;
    return this;
  }

  /**
   * Set the value for the num_mapped_listings property.
   * @param num_mapped_listings value containing new value
   * @return the TsmEventListingsShow instance
   */
  public TsmEventListingsShow withNumMappedListings(
    Long num_mapped_listings){
    this.num_mapped_listings = num_mapped_listings;
    return this;
  }

  /**
   * Set the value for the num_unmapped_listings property.
   * @param num_unmapped_listings value containing new value
   * @return the TsmEventListingsShow instance
   */
  public TsmEventListingsShow withNumUnmappedListings(
    Long num_unmapped_listings){
    this.num_unmapped_listings = num_unmapped_listings;
    return this;
  }

  /**
   * Set the value for the sort_type property.
   * @param sort_type value containing new value
   * @return the TsmEventListingsShow instance
   */
  public TsmEventListingsShow withSortType(
    TsmEnumEventListingsSortType sort_type){
    this.sort_type = sort_type;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties(){

    HashMap<String, String> hashMap = new HashMap<String, String>();
    // String.valueOf turns a null event_id into the text "null" rather than failing, so only
    // validate() catches a missing id.
    hashMap.put("event_id", String.valueOf(event_id));

    // Optional values are left out of the map when null instead of being sent as "null".
    if(first_listing_dq != null){
      hashMap.put("first_listing_dq", String.valueOf(first_listing_dq));
    }

    if(first_listing_id != null){
      hashMap.put("first_listing_id", String.valueOf(first_listing_id));
    }

    // Reads serializedName directly, so a null orientation throws NullPointerException here; call
    // validate() first to get an IllegalStateException instead.
    hashMap.put("listings_display_orientation", listings_display_orientation.serializedName);

    if(num_listings != null){
      hashMap.put("num_listings", String.valueOf(num_listings));
    }

    if(num_mapped_listings != null){
      hashMap.put("num_mapped_listings", String.valueOf(num_mapped_listings));
    }

    if(num_unmapped_listings != null){
      hashMap.put("num_unmapped_listings", String.valueOf(num_unmapped_listings));
    }

    hashMap.put("show_method", show_method.serializedName);

    if(sort_type != null){
      hashMap.put("sort_type", sort_type.serializedName);
    }

    // Schema version sent with every event of this action; it must change together with the set of
    // keys written above.
    hashMap.put("schema_version", "1.3.2");

    return hashMap;
  }

  /**
   * Checks only the required values; optional values may stay null and are then omitted from the
   * properties.
   */
  @Override
  public void validate() throws IllegalStateException {

    if(event_id == null){
      throw new IllegalStateException("Value for event_id must not be null");
    }

    if(listings_display_orientation == null){
      throw new IllegalStateException("Value for listings_display_orientation must not be null");
    }

    if(show_method == null){
      throw new IllegalStateException("Value for show_method must not be null");
    }

  }

  /**
   * Does the same as the constructor and adds no null handling.
   */
  @Deprecated
  public static TsmEventListingsShow nullableCreator(
    Long event_id,
    TsmEnumEventListingsListingsDisplayOrientation listings_display_orientation,
    TsmEnumEventListingsShowMethod show_method
  ){

    return new TsmEventListingsShow(
      event_id,
      listings_display_orientation,
      show_method
    );
  }

  @Override 
  public String getActionName() {
    // Action name the event is recorded under; changing it starts a separate event stream.
    return "event:listings:show";
  }

}
