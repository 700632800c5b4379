/*
 * Maps five origins, a subset of the sell origin strings, to and from lowercase strings. A null
 * constant or an unmatched string gives null.
 */
package com.galrotro.java.tracker;

public enum TsmEnumSellEventGroupUiOrigin {
  ACCOUNT_MANAGER("account_manager"),
  EVENT_TICKET("event_ticket"),
  MY_TICKETS("my_tickets"),
  MY_TICKETS_TICKET("my_tickets_ticket"),
  SELL_LANDING("sell_landing");

  public final String serializedName;

  private TsmEnumSellEventGroupUiOrigin(String s) {
    this.serializedName = s;
  }

  public String toString() {
    return this.serializedName;
  }

  public static String toSerializedName(TsmEnumSellEventGroupUiOrigin value) {
    if (value == null) {
      return null;
    }
    return value.serializedName;
  }

  /**
   * Strings that are valid in the larger sell enums, such as "exchange_modal", return null here.
   */
  public static TsmEnumSellEventGroupUiOrigin fromSerializedName(String s) {
    for (TsmEnumSellEventGroupUiOrigin item : TsmEnumSellEventGroupUiOrigin.values()) {
      if (item.serializedName.equals(s)) {
        return item;
      } 
    } 
    return null;
  }
}
