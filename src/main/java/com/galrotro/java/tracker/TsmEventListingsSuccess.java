/*
 * Reports a successful listings load for one event as a named tracker action with three required
 * counts and one optional choice. The constructor keeps the four required values without checking
 * them, and validate() requires that none is null. withPrimaryResaleChoice() may be chained to add
 * the optional value. buildEventProperties() turns everything into string pairs tagged with a
 * fixed schema version.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

final public class TsmEventListingsSuccess implements TrackerAction {

  /* Required properties */
  private final Long event_id;
  private final Long total_listings;
  private final Long total_listings_with_vfs;
  private final Long total_listings_with_seat_details;

  /* Optional properties */
  private TsmEnumEventListingsPrimaryResaleChoice primary_resale_choice;


  public TsmEventListingsSuccess(
    Long event_id,
    Long total_listings,
    Long total_listings_with_vfs,
    Long total_listings_with_seat_details
    ){

    this.event_id = event_id;
    this.total_listings = total_listings;
    this.total_listings_with_vfs = total_listings_with_vfs;
    this.total_listings_with_seat_details = total_listings_with_seat_details;

  }

  /**
   * Set the value for the primary_resale_choice property.
   * @param primary_resale_choice value containing new value
   * @return the TsmEventListingsSuccess instance
   */
  public TsmEventListingsSuccess withPrimaryResaleChoice(
    TsmEnumEventListingsPrimaryResaleChoice primary_resale_choice){
    // Passing null clears an earlier choice, and the key is then left out of the map again.
    this.primary_resale_choice = primary_resale_choice;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties(){

    HashMap<String, String> hashMap = new HashMap<String, String>();
    hashMap.put("event_id", String.valueOf(event_id));

    // Optional key: the map holds five entries without it and six with it.
    if(primary_resale_choice != null){
      hashMap.put("primary_resale_choice", primary_resale_choice.serializedName);
    }

    // The counts go in as plain decimal text, so 120 becomes "120". A null count is written as
    // "null" rather than rejected, because only validate() checks for null.
    hashMap.put("total_listings", String.valueOf(total_listings));
    hashMap.put("total_listings_with_vfs", String.valueOf(total_listings_with_vfs));
    hashMap.put("total_listings_with_seat_details", String.valueOf(total_listings_with_seat_details));

    hashMap.put("schema_version", "1.1.0");

    return hashMap;
  }

  @Override
  public void validate() throws IllegalStateException {

    // Stops at the first null in the order event_id, total_listings, total_listings_with_vfs,
    // total_listings_with_seat_details. The optional choice is never checked.
    if(event_id == null){
      throw new IllegalStateException("Value for event_id must not be null");
    }

    if(total_listings == null){
      throw new IllegalStateException("Value for total_listings must not be null");
    }

    if(total_listings_with_vfs == null){
      throw new IllegalStateException("Value for total_listings_with_vfs must not be null");
    }

    if(total_listings_with_seat_details == null){
      throw new IllegalStateException("Value for total_listings_with_seat_details must not be null");
    }

  }

  @Deprecated
  public static TsmEventListingsSuccess nullableCreator(
    Long event_id,
    Long total_listings,
    Long total_listings_with_vfs,
    Long total_listings_with_seat_details
  ){

    return new TsmEventListingsSuccess(
      event_id,
      total_listings,
      total_listings_with_vfs,
      total_listings_with_seat_details
    );
  }

  @Override 
  public String getActionName() {
    return "event:listings:success";
  }

}
