/*
 * Maps the two display types to their lowercase strings and back, returning null for a null
 * constant or any other string.
 */
package com.galrotro.java.tracker;

public enum TsmEnumPerformerDisplayType {
  CALENDAR_VIEW("calendar_view"),
  LIST_VIEW("list_view");

  public final String serializedName;

  private TsmEnumPerformerDisplayType(String s) {
    this.serializedName = s;
  }

  public String toString() {
    return this.serializedName;
  }

  public static String toSerializedName(TsmEnumPerformerDisplayType value) {
    if (value == null) {
      return null;
    }
    return value.serializedName;
  }

  /**
   * A null argument matches nothing, because equals is called on the stored string, so the loop
   * ends and null is returned.
   */
  public static TsmEnumPerformerDisplayType fromSerializedName(String s) {
    for (TsmEnumPerformerDisplayType item : TsmEnumPerformerDisplayType.values()) {
      if (item.serializedName.equals(s)) {
        return item;
      } 
    } 
    return null;
  }
}
