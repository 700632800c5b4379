/*
 * Translates ten origins between constant and lowercase string, passing null through as null in
 * both directions.
 */
package com.galrotro.java.tracker;

public enum TsmEnumSellPriceUiOrigin {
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

  private TsmEnumSellPriceUiOrigin(String s) {
    this.serializedName = s;
  }

  public String toString() {
    return this.serializedName;
  }

  /**
   * Returns the stored string unchanged, so LEGACY_FLOW gives "legacy_flow".
   */
  public static String toSerializedName(TsmEnumSellPriceUiOrigin value) {
    if (value == null) {
      return null;
    }
    return value.serializedName;
  }

  /**
   * Comparison is whole-string and case-sensitive, so "Legacy_Flow" and null both return null
   * rather than throwing as Enum.valueOf would.
   */
  public static TsmEnumSellPriceUiOrigin fromSerializedName(String s) {
    for (TsmEnumSellPriceUiOrigin item : TsmEnumSellPriceUiOrigin.values()) {
      if (item.serializedName.equals(s)) {
        return item;
      } 
    } 
    return null;
  }
}
