/*
 * Builds the tracker action for a first zoom on an event's map, holding two ids and a free-text
 * trigger, all required. The constructor stores them without checks, validate() rejects nulls, and
 * buildEventProperties() renders them as strings with a fixed schema version.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

final public class TsmEventMapZoomFirst implements TrackerAction {

  /* Required properties */
  private final Long event_id;
  private final Long map_config_id;
  private final String trigger;

  public TsmEventMapZoomFirst(
    Long event_id,
    Long map_config_id,
    String trigger
    ){

    this.event_id = event_id;
    this.map_config_id = map_config_id;
    this.trigger = trigger;

  }

  @Override
  public HashMap<String, String> buildEventProperties(){

    HashMap<String, String> hashMap = new HashMap<String, String>();
    hashMap.put("event_id", String.valueOf(event_id));
    hashMap.put("map_config_id", String.valueOf(map_config_id));
    // trigger is copied through unchanged as text. A null trigger becomes the text "null" here
    // unless validate() has already refused it.
    hashMap.put("trigger", String.valueOf(trigger));

    hashMap.put("schema_version", "1.2.0");

    return hashMap;
  }

  @Override
  public void validate() throws IllegalStateException {

    if(event_id == null){
      throw new IllegalStateException("Value for event_id must not be null");
    }

    if(map_config_id == null){
      throw new IllegalStateException("Value for map_config_id must not be null");
    }

    // Only an absent trigger is refused; an empty string passes this check.
    if(trigger == null){
      throw new IllegalStateException("Value for trigger must not be null");
    }

  }

  @Deprecated
  public static TsmEventMapZoomFirst nullableCreator(
    Long event_id,
    Long map_config_id,
    String trigger
  ){

    return new TsmEventMapZoomFirst(
      event_id,
      map_config_id,
      trigger
    );
  }

  @Override 
  public String getActionName() {
    return "event:map:zoom_first";
  }

}
