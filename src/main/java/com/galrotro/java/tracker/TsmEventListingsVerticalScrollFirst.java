/*
 * Builds the tracker action for a first vertical scroll of event listings, carrying only the event
 * id and a fixed schema version.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

final public class TsmEventListingsVerticalScrollFirst implements TrackerAction {

  /* Required properties */
  private final Long event_id;

  public TsmEventListingsVerticalScrollFirst(
    Long event_id
    ){

    this.event_id = event_id;

  }

  @Override
  public HashMap<String, String> buildEventProperties(){

    HashMap<String, String> hashMap = new HashMap<String, String>();
    // A null event_id is written as the text "null", not rejected; only validate() refuses it.
    hashMap.put("event_id", String.valueOf(event_id));

    hashMap.put("schema_version", "1.0.0");

    return hashMap;
  }

  @Override
  public void validate() throws IllegalStateException {

    if(event_id == null){
      throw new IllegalStateException("Value for event_id must not be null");
    }

  }

  @Deprecated
  public static TsmEventListingsVerticalScrollFirst nullableCreator(
    Long event_id
  ){

    // Adds nothing to the constructor: it takes the same argument and does no check.
    return new TsmEventListingsVerticalScrollFirst(
      event_id
    );
  }

  @Override 
  public String getActionName() {
    return "event:listings:vertical:scroll_first";
  }

}
