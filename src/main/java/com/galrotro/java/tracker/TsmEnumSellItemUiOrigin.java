/*
 * Maps ten origins to lowercase strings and back, with null in giving null out in both directions.
 */
package com.galrotro.java.tracker;

public enum TsmEnumSellItemUiOrigin {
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
   * Public final, so callers may read it directly, but that throws on a null constant, where
   * toSerializedName returns null.
   */
  public final String serializedName;

  private TsmEnumSellItemUiOrigin(String s) {
    this.serializedName = s;
  }

  public String toString() {
    return this.serializedName;
  }

  public static String toSerializedName(TsmEnumSellItemUiOrigin value) {
    if (value == null) {
      return null;
    }
    return value.serializedName;
  }

  /**
   * Unknown input such as "parties_sell_confirm" yields null.
   */
  public static TsmEnumSellItemUiOrigin fromSerializedName(String s) {
    for (TsmEnumSellItemUiOrigin item : TsmEnumSellItemUiOrigin.values()) {
      if (item.serializedName.equals(s)) {
        return item;
      } 
    } 
    return null;
  }
}
