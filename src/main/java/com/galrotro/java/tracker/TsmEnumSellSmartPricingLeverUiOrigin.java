/*
 * Converts ten origins between constants and lowercase strings, using the same ten strings as the
 * other ten-value sell origin enums. A null constant or an unmatched string gives null.
 */
package com.galrotro.java.tracker;

public enum TsmEnumSellSmartPricingLeverUiOrigin {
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

  /**
   * Fixed at construction, with one string per constant.
   */
  public final String serializedName;

  private TsmEnumSellSmartPricingLeverUiOrigin(String s) {
    this.serializedName = s;
  }

  public String toString() {
    return this.serializedName;
  }

  public static String toSerializedName(TsmEnumSellSmartPricingLeverUiOrigin value) {
    if (value == null) {
      return null;
    }
    return value.serializedName;
  }

  /**
   * Callers must check for a returned null. Any string outside these ten, including
   * "parties_sell_confirm", produces it.
   */
  public static TsmEnumSellSmartPricingLeverUiOrigin fromSerializedName(String s) {
    for (TsmEnumSellSmartPricingLeverUiOrigin item : TsmEnumSellSmartPricingLeverUiOrigin.values()) {
      if (item.serializedName.equals(s)) {
        return item;
      } 
    } 
    return null;
  }
}
