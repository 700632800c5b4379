package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * Tracker event for showing a section; same shape as the row show event but without a row.
 */
final public class TsmEventSectionShow implements TrackerAction {

  /* Required properties */
  private final BigDecimal dq;
  private final Long event_id;
  private final Boolean has_view_from_section;
  private final String section;

  /* Optional properties */
  private Boolean has_price_marker;

  private TsmEnumEventSectionInteractionMethod interaction_method;

  private TsmEnumEventSectionInventoryType inventory_type;

  private Long num_listings;


  public TsmEventSectionShow(
    BigDecimal dq,
    Long event_id,
    Boolean has_view_from_section,
    String section
    ){

    this.dq = dq;
    this.event_id = event_id;
    this.has_view_from_section = has_view_from_section;
    this.section = section;

  }

  /**
   * Set the value for the has_price_marker property.
   * @param has_price_marker value containing new value
   * @return the TsmEventSectionShow instance
   */
  public TsmEventSectionShow withHasPriceMarker(
    Boolean has_price_marker){
    this.has_price_marker = has_price_marker;
    return this;
  }

  /**
   * Set the value for the interaction_method property.
   * @param interaction_method value containing new value
   * @return the TsmEventSectionShow instance
   */
  public TsmEventSectionShow withInteractionMethod(
    TsmEnumEventSectionInteractionMethod interaction_method){
    this.interaction_method = interaction_method;
    return this;
  }

  /**
   * Set the value for the inventory_type property.
   * @param inventory_type value containing new value
   * @return the TsmEventSectionShow instance
   */
  public TsmEventSectionShow withInventoryType(
    TsmEnumEventSectionInventoryType inventory_type){
    this.inventory_type = inventory_type;
    return this;
  }

  /**
   * Set the value for the num_listings property.
   * @param num_listings value containing new value
   * @return the TsmEventSectionShow instance
   */
  public TsmEventSectionShow withNumListings(
    Long num_listings){
    this.num_listings = num_listings;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties(){

    HashMap<String, String> hashMap = new HashMap<String, String>();
    // BigDecimal.toString may use exponent notation, so equal amounts with different scales can be
    // sent as different text.
    hashMap.put("dq", String.valueOf(dq));
    hashMap.put("event_id", String.valueOf(event_id));
    hashMap.put("has_view_from_section", String.valueOf(has_view_from_section));

    // Optional values are omitted when null; a false Boolean is still sent.
    if(has_price_marker != null){
      hashMap.put("has_price_marker", String.valueOf(has_price_marker));
    }

    if(interaction_method != null){
      hashMap.put("interaction_method", interaction_method.serializedName);
    }

    if(inventory_type != null){
      hashMap.put("inventory_type", inventory_type.serializedName);
    }

    if(num_listings != null){
      hashMap.put("num_listings", String.valueOf(num_listings));
    }

    hashMap.put("section", String.valueOf(section));

    // Same schema version as the row show event; change both together if their shared keys change.
    hashMap.put("schema_version", "1.2.2");

    return hashMap;
  }

  /**
   * Checks only the four required values; optional values may stay null.
   */
  @Override
  public void validate() throws IllegalStateException {

    if(dq == null){
      throw new IllegalStateException("Value for dq must not be null");
    }

    if(event_id == null){
      throw new IllegalStateException("Value for event_id must not be null");
    }

    if(has_view_from_section == null){
      throw new IllegalStateException("Value for has_view_from_section must not be null");
    }

    if(section == null){
      throw new IllegalStateException("Value for section must not be null");
    }

  }

  @Deprecated
  public static TsmEventSectionShow nullableCreator(
    BigDecimal dq,
    Long event_id,
    Boolean has_view_from_section,
    String section
  ){

    return new TsmEventSectionShow(
      dq,
      event_id,
      has_view_from_section,
      section
    );
  }

  @Override 
  public String getActionName() {
    return "event:section:show";
  }

}
