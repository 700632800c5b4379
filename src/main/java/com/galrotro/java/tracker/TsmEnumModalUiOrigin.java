/*
 * Holds the same seven strings as TsmEnumModalItemUiOrigin, but as a separate type. A value moves
 * between the two only through its string, as in
 * fromSerializedName(TsmEnumModalItemUiOrigin.toSerializedName(x)).
 */
package com.galrotro.java.tracker;

public enum TsmEnumModalUiOrigin {
  BROWSE("browse"),
  CHECKOUT("checkout"),
  LISTING_DETAILS("listing_details"),
  MY_TICKETS("my_tickets"),
  PERFORMER("performer"),
  PUBLIC_SALE("public_sale"),
  SETTINGS("settings");

  public final String serializedName;

  private TsmEnumModalUiOrigin(String s) {
    this.serializedName = s;
  }

  public String toString() {
    return this.serializedName;
  }

  public static String toSerializedName(TsmEnumModalUiOrigin value) {
    if (value == null) {
      return null;
    }
    return value.serializedName;
  }

  /**
   * Returns null instead of throwing, unlike Enum.valueOf, which also expects "MY_TICKETS" rather
   * than "my_tickets".
   */
  public static TsmEnumModalUiOrigin fromSerializedName(String s) {
    for (TsmEnumModalUiOrigin item : TsmEnumModalUiOrigin.values()) {
      if (item.serializedName.equals(s)) {
        return item;
      } 
    } 
    return null;
  }
}
