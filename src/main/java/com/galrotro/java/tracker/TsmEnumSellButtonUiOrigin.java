/*
 * Converts 11 origins to and from lowercase strings, with null mapping to null in both directions.
 */
package com.galrotro.java.tracker;

public enum TsmEnumSellButtonUiOrigin {
  ACCOUNT_MANAGER("account_manager"),
  EVENT_TICKET("event_ticket"),
  EXCHANGE_MODAL("exchange_modal"),
  LEGACY_FLOW("legacy_flow"),
  MY_TICKETS("my_tickets"),
  MY_TICKETS_TICKET("my_tickets_ticket"),
  NFL_LIST_GALROTRO_UPSELL("nfl_list_galrotro_upsell"),
  PARTIES("parties"),
  /**
   * Present here and in TsmEnumSellCreateUiOrigin but not in the ten-value sell origin enums, so
   * "parties_sell_confirm" parses to null in those types.
   */
  PARTIES_SELL_CONFIRM("parties_sell_confirm"),
  RESALE_FLOW("resale_flow"),
  SELL_LANDING("sell_landing");

  public final String serializedName;

  private TsmEnumSellButtonUiOrigin(String s) {
    this.serializedName = s;
  }

  public String toString() {
    return this.serializedName;
  }

  public static String toSerializedName(TsmEnumSellButtonUiOrigin value) {
    if (value == null) {
      return null;
    }
    return value.serializedName;
  }

  /**
   * Exact match only: "my_tickets" yields MY_TICKETS, and "my_tickets_ticket" yields
   * MY_TICKETS_TICKET.
   */
  public static TsmEnumSellButtonUiOrigin fromSerializedName(String s) {
    for (TsmEnumSellButtonUiOrigin item : TsmEnumSellButtonUiOrigin.values()) {
      if (item.serializedName.equals(s)) {
        return item;
      } 
    } 
    return null;
  }
}
