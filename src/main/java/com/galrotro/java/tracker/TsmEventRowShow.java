/*
 * Records a row being shown for an event as a named tracker action. The constructor stores five
 * required values without checks. Four optional ones are set through chained with... methods that
 * return the same instance. validate() rejects nulls among the required five only, and
 * buildEventProperties() writes every present value as a string alongside a fixed schema version.
 */
package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

final public class TsmEventRowShow implements TrackerAction {

  /* Required properties */
  private final BigDecimal dq;
  private final Long event_id;
  private final Boolean has_view_from_row;
  private final String row;
  private final String section;

  /* Optional properties */
  private Boolean has_price_marker;

  private TsmEnumEventRowInteractionMethod interaction_method;

  private TsmEnumEventRowInventoryType inventory_type;

  private Long num_listings;


  /**
   * Only the required five are taken here. The optional four start null and stay out of the map
   * until they are set.
   */
  public TsmEventRowShow(
    BigDecimal dq,
    Long event_id,
    Boolean has_view_from_row,
    String row,
    String section
    ){

    this.dq = dq;
    this.event_id = event_id;
    this.has_view_from_row = has_view_from_row;
    this.row = row;
    this.section = section;

  }

  /**
   * Set the value for the has_price_marker property.
   * @param has_price_marker value containing new value
   * @return the TsmEventRowShow instance
   */
  public TsmEventRowShow withHasPriceMarker(
    Boolean has_price_marker){
    // Each setter changes this instance and returns it, so calls chain, e.g. new
    // TsmEventRowShow(...).withNumListings(3L).withHasPriceMarker(true). Setting null removes the
    // key from the map again.
    this.has_price_marker = has_price_marker;
    return this;
  }

  /**
   * Set the value for the interaction_method property.
   * @param interaction_method value containing new value
   * @return the TsmEventRowShow instance
   */
  public TsmEventRowShow withInteractionMethod(
    TsmEnumEventRowInteractionMethod interaction_method){
    this.interaction_method = interaction_method;
    return this;
  }

  /**
   * Set the value for the inventory_type property.
   * @param inventory_type value containing new value
   * @return the TsmEventRowShow instance
   */
  public TsmEventRowShow withInventoryType(
    TsmEnumEventRowInventoryType inventory_type){
    this.inventory_type = inventory_type;
    return this;
  }

  /**
   * Set the value for the num_listings property.
   * @param num_listings value containing new value
   * @return the TsmEventRowShow instance
   */
  public TsmEventRowShow withNumListings(
    Long num_listings){
    this.num_listings = num_listings;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties(){

    HashMap<String, String> hashMap = new HashMap<String, String>();
    // dq is rendered with BigDecimal's own text form, which keeps its scale: 12.50 gives "12.50",
    // not "12.5".
    hashMap.put("dq", String.valueOf(dq));
    hashMap.put("event_id", String.valueOf(event_id));
    // This required flag is always written, as "true" or "false", or as "null" if validate() was
    // skipped.
    hashMap.put("has_view_from_row", String.valueOf(has_view_from_row));

    if(has_price_marker != null){
      hashMap.put("has_price_marker", String.valueOf(has_price_marker));
    }

    // A null enum is skipped here, so serializedName is read only when the value is present.
    if(interaction_method != null){
      hashMap.put("interaction_method", interaction_method.serializedName);
    }

    if(inventory_type != null){
      hashMap.put("inventory_type", inventory_type.serializedName);
    }

    if(num_listings != null){
      hashMap.put("num_listings", String.valueOf(num_listings));
    }

    hashMap.put("row", String.valueOf(row));
    hashMap.put("section", String.valueOf(section));

    // The map ends with six to ten entries: the five required values plus schema_version, and up
    // to four optional keys.
    hashMap.put("schema_version", "1.2.2");

    return hashMap;
  }

  @Override
  public void validate() throws IllegalStateException {

    // Only the five required values are checked, in declaration order, stopping at the first null.
    // The optional ones may stay null.
    if(dq == null){
      throw new IllegalStateException("Value for dq must not be null");
    }

    if(event_id == null){
      throw new IllegalStateException("Value for event_id must not be null");
    }

    if(has_view_from_row == null){
      throw new IllegalStateException("Value for has_view_from_row must not be null");
    }

    if(row == null){
      throw new IllegalStateException("Value for row must not be null");
    }

    if(section == null){
      throw new IllegalStateException("Value for section must not be null");
    }

  }

  @Deprecated
  public static TsmEventRowShow nullableCreator(
    BigDecimal dq,
    Long event_id,
    Boolean has_view_from_row,
    String row,
    String section
  ){

    return new TsmEventRowShow(
      dq,
      event_id,
      has_view_from_row,
      row,
      section
    );
  }

  @Override 
  public String getActionName() {
    return "event:row:show";
  }

}
