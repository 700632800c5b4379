/*
 * Pairs each of the seven modal types with a lowercase string and converts between them. A null
 * constant or an unknown string maps to null.
 */
package com.galrotro.java.tracker;

public enum TsmEnumModalModalType {
  BUYER_GUARANTEE("buyer_guarantee"),
  DELIVERY_TYPE("delivery_type"),
  GALLERY_VIEW_FROM_SEAT("gallery_view_from_seat"),
  NFL_AUTHENTICATED("nfl_authenticated"),
  SEAT_INFORMATION("seat_information"),
  SSN_REQUIREMENT("ssn_requirement"),
  TERMS_UPDATE_SEP_2023("terms_update_sep_2023");

  public final String serializedName;

  private TsmEnumModalModalType(String s) {
    this.serializedName = s;
  }

  /**
   * Returns the serialized string rather than the constant name, so concatenation and logging show
   * "seat_information", while name() still gives "SEAT_INFORMATION".
   */
  public String toString() {
    return this.serializedName;
  }

  public static String toSerializedName(TsmEnumModalModalType value) {
    if (value == null) {
      return null;
    }
    return value.serializedName;
  }

  public static TsmEnumModalModalType fromSerializedName(String s) {
    for (TsmEnumModalModalType item : TsmEnumModalModalType.values()) {
      if (item.serializedName.equals(s)) {
        return item;
      } 
    } 
    return null;
  }
}
