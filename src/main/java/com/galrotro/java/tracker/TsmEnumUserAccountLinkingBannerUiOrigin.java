/*
 * Maps three origins to lowercase strings and back, returning null for a null constant or an
 * unmatched string.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserAccountLinkingBannerUiOrigin {
  ADD_TICKETS("add_tickets"),
  EVENT_TICKETS("event_tickets"),
  MY_TICKETS("my_tickets");

  public final String serializedName;

  private TsmEnumUserAccountLinkingBannerUiOrigin(String s) {
    this.serializedName = s;
  }

  public String toString() {
    return this.serializedName;
  }

  public static String toSerializedName(TsmEnumUserAccountLinkingBannerUiOrigin value) {
    if (value == null) {
      return null;
    }
    return value.serializedName;
  }

  /**
   * "event_tickets" returns EVENT_TICKETS here, while the sell origin enums use "event_ticket", so
   * a string from one does not parse in the other.
   */
  public static TsmEnumUserAccountLinkingBannerUiOrigin fromSerializedName(String s) {
    for (TsmEnumUserAccountLinkingBannerUiOrigin item : TsmEnumUserAccountLinkingBannerUiOrigin.values()) {
      if (item.serializedName.equals(s)) {
        return item;
      } 
    } 
    return null;
  }
}
