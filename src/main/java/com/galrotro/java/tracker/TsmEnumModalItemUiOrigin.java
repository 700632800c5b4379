/*
 * Gives each constant a fixed lowercase string and converts both ways: constant to string via
 * toSerializedName or toString, and string back to constant via fromSerializedName. A null on
 * either side yields null.
 */
package com.galrotro.java.tracker;

public enum TsmEnumModalItemUiOrigin {
  BROWSE("browse"),
  CHECKOUT("checkout"),
  LISTING_DETAILS("listing_details"),
  MY_TICKETS("my_tickets"),
  PERFORMER("performer"),
  PUBLIC_SALE("public_sale"),
  SETTINGS("settings");

  public final String serializedName;

  private TsmEnumModalItemUiOrigin(String s) {
    this.serializedName = s;
  }

  public String toString() {
    return this.serializedName;
  }

  public static String toSerializedName(TsmEnumModalItemUiOrigin value) {
    if (value == null) {
      return null;
    }
    return value.serializedName;
  }

  /**
   * Matching is exact and case-sensitive, so "checkout" returns CHECKOUT, while "Checkout" or null
   * returns null.
   */
  public static TsmEnumModalItemUiOrigin fromSerializedName(String s) {
    for (TsmEnumModalItemUiOrigin item : TsmEnumModalItemUiOrigin.values()) {
      if (item.serializedName.equals(s)) {
        return item;
      } 
    } 
    return null;
  }
}
