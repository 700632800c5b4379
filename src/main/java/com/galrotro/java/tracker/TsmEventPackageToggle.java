/*
 * Builds the tracker action named event:package:toggle from an event id and three free-text
 * values, all required. The values are stored without checks, validate() requires each to be
 * non-null, and buildEventProperties() copies them into a string map with a fixed schema version.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

final public class TsmEventPackageToggle implements TrackerAction {

  /* Required properties */
  private final Long event_id;
  private final String item_type;
  private final String activity_type;
  private final String display_value;

  public TsmEventPackageToggle(
    Long event_id,
    String item_type,
    String activity_type,
    String display_value
    ){

    this.event_id = event_id;
    this.item_type = item_type;
    this.activity_type = activity_type;
    this.display_value = display_value;

  }

  @Override
  public HashMap<String, String> buildEventProperties(){

    HashMap<String, String> hashMap = new HashMap<String, String>();
    // Every value goes through String.valueOf, so nothing here throws on null; a null string
    // becomes the text "null". This leaves validate() as the only null guard.
    hashMap.put("event_id", String.valueOf(event_id));
    hashMap.put("item_type", String.valueOf(item_type));
    hashMap.put("activity_type", String.valueOf(activity_type));
    hashMap.put("display_value", String.valueOf(display_value));

    hashMap.put("schema_version", "1.0.1");

    return hashMap;
  }

  @Override
  public void validate() throws IllegalStateException {

    // These are null checks only, so empty strings for item_type, activity_type or display_value
    // pass. The first null found in declaration order is the one reported.
    if(event_id == null){
      throw new IllegalStateException("Value for event_id must not be null");
    }

    if(item_type == null){
      throw new IllegalStateException("Value for item_type must not be null");
    }

    if(activity_type == null){
      throw new IllegalStateException("Value for activity_type must not be null");
    }

    if(display_value == null){
      throw new IllegalStateException("Value for display_value must not be null");
    }

  }

  @Deprecated
  public static TsmEventPackageToggle nullableCreator(
    Long event_id,
    String item_type,
    String activity_type,
    String display_value
  ){

    return new TsmEventPackageToggle(
      event_id,
      item_type,
      activity_type,
      display_value
    );
  }

  @Override 
  public String getActionName() {
    return "event:package:toggle";
  }

}
