/*
 * Builds the tracker action for a first pan of an event's map from two required ids. The
 * constructor stores them without checks, and validate() requires both to be non-null.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

final public class TsmEventMapPanFirst implements TrackerAction {

  /* Required properties */
  private final Long event_id;
  private final Long map_config_id;

  public TsmEventMapPanFirst(
    Long event_id,
    Long map_config_id
    ){

    this.event_id = event_id;
    this.map_config_id = map_config_id;

  }

  @Override
  public HashMap<String, String> buildEventProperties(){

    HashMap<String, String> hashMap = new HashMap<String, String>();
    // Both ids go through String.valueOf, so event_id 42 and map_config_id 7 give "42" and "7",
    // and a null id gives "null".
    hashMap.put("event_id", String.valueOf(event_id));
    hashMap.put("map_config_id", String.valueOf(map_config_id));

    hashMap.put("schema_version", "1.1.0");

    return hashMap;
  }

  @Override
  public void validate() throws IllegalStateException {

    // Reports only the first null, checking event_id before map_config_id.
    if(event_id == null){
      throw new IllegalStateException("Value for event_id must not be null");
    }

    if(map_config_id == null){
      throw new IllegalStateException("Value for map_config_id must not be null");
    }

  }

  @Deprecated
  public static TsmEventMapPanFirst nullableCreator(
    Long event_id,
    Long map_config_id
  ){

    return new TsmEventMapPanFirst(
      event_id,
      map_config_id
    );
  }

  @Override 
  public String getActionName() {
    return "event:map:pan_first";
  }

}
