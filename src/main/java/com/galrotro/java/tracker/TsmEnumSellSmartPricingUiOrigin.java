/*
 * Maps ten origins to fixed lowercase strings and back. Parsing an unknown or null string returns
 * null instead of throwing.
 */
package com.galrotro.java.tracker;

public enum TsmEnumSellSmartPricingUiOrigin {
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

  private TsmEnumSellSmartPricingUiOrigin(String s) {
    this.serializedName = s;
  }

  public String toString() {
    return this.serializedName;
  }

  /**
   * Null in gives null out, so an absent origin serializes without a separate check.
   */
  public static String toSerializedName(TsmEnumSellSmartPricingUiOrigin value) {
    if (value == null) {
      return null;
    }
    return value.serializedName;
  }

  /**
   * For example, "account_manager" returns ACCOUNT_MANAGER after one comparison, while
   * "sell_landing" needs ten.
   */
  public static TsmEnumSellSmartPricingUiOrigin fromSerializedName(String s) {
    for (TsmEnumSellSmartPricingUiOrigin item : TsmEnumSellSmartPricingUiOrigin.values()) {
      if (item.serializedName.equals(s)) {
        return item;
      } 
    } 
    return null;
  }
}
