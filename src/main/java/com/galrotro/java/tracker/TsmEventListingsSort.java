/*
 * Records a sort of event listings as a named tracker action with four required values. The
 * constructor stores them without checks, validate() rejects any that is null, and
 * buildEventProperties() flattens them into string pairs with a fixed schema version. The fields
 * are final, so the values cannot be reassigned after construction.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

final public class TsmEventListingsSort implements TrackerAction {

  /* Required properties */
  private final Long event_id;
  private final TsmEnumEventListingsSortType sort_type;
  private final TsmEnumEventListingsSortOrder sort_order;
  private final TsmEnumEventListingsUiOrigin ui_origin;

  public TsmEventListingsSort(
    Long event_id,
    TsmEnumEventListingsSortType sort_type,
    TsmEnumEventListingsSortOrder sort_order,
    TsmEnumEventListingsUiOrigin ui_origin
    ){

    this.event_id = event_id;
    this.sort_type = sort_type;
    this.sort_order = sort_order;
    this.ui_origin = ui_origin;

  }

  @Override
  public HashMap<String, String> buildEventProperties(){

    HashMap<String, String> hashMap = new HashMap<String, String>();
    hashMap.put("event_id", String.valueOf(event_id));
    // A null sort_type, sort_order or ui_origin makes these serializedName reads throw
    // NullPointerException, so validate() has to run first to get the IllegalStateException that
    // names the field. A null event_id instead becomes the text "null".
    hashMap.put("sort_type", sort_type.serializedName);
    hashMap.put("sort_order", sort_order.serializedName);
    hashMap.put("ui_origin", ui_origin.serializedName);

    hashMap.put("schema_version", "1.7.1");

    return hashMap;
  }

  @Override
  public void validate() throws IllegalStateException {

    // Checks run in declaration order and stop at the first null, so if both event_id and
    // ui_origin are null only event_id is reported.
    if(event_id == null){
      throw new IllegalStateException("Value for event_id must not be null");
    }

    if(sort_type == null){
      throw new IllegalStateException("Value for sort_type must not be null");
    }

    if(sort_order == null){
      throw new IllegalStateException("Value for sort_order must not be null");
    }

    if(ui_origin == null){
      throw new IllegalStateException("Value for ui_origin must not be null");
    }

  }

  @Deprecated
  public static TsmEventListingsSort nullableCreator(
    Long event_id,
    TsmEnumEventListingsSortType sort_type,
    TsmEnumEventListingsSortOrder sort_order,
    TsmEnumEventListingsUiOrigin ui_origin
  ){

    return new TsmEventListingsSort(
      event_id,
      sort_type,
      sort_order,
      ui_origin
    );
  }

  @Override 
  public String getActionName() {
    return "event:listings:sort";
  }

}
