/*
 * Converts ten origins to and from fixed lowercase strings, the same set as TsmEnumSellUiOrigin.
 * Null or unmatched input returns null.
 */
package com.galrotro.java.tracker;

public enum TsmEnumSellPreferenceUiOrigin {
  ACCOUNT_MANAGER("account_manager"),
  EVENT_TICKET("event_ticket"),
  EXCHANGE_MODAL("exchange_modal"),
  LEGACY_FLOW("legacy_flow"),
  MY_TICKETS("my_tickets"),
  MY_TICKETS_TICKET("my_tickets_ticket"),
  NFL_LIST_GALROTRO_UPSELL("nfl_list_galrotro_upsell"),
  PARTIES("parties"),
  RESALE_FLOW("resale_flow"),
  SELL_LANDING("sell_landing");

  public final String serializedName;

  private TsmEnumSellPreferenceUiOrigin(String s) {
    this.serializedName = s;
  }

  /**
   * Replaces the default name-based text, so logs show "resale_flow" for RESALE_FLOW.
   */
  public String toString() {
    return this.serializedName;
  }

  public static String toSerializedName(TsmEnumSellPreferenceUiOrigin value) {
    if (value == null) {
      return null;
    }
    return value.serializedName;
  }

  /**
   * values() builds a fresh array on each call, which is compared in order. A miss walks all ten
   * entries and returns null.
   */
  public static TsmEnumSellPreferenceUiOrigin fromSerializedName(String s) {
    for (TsmEnumSellPreferenceUiOrigin item : TsmEnumSellPreferenceUiOrigin.values()) {
      if (item.serializedName.equals(s)) {
        return item;
      } 
    } 
    return null;
  }
}
