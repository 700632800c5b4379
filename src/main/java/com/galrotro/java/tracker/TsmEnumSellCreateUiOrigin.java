/*
 * Holds the same 11 strings as TsmEnumSellButtonUiOrigin in its own type, converting each way and
 * passing null through as null.
 */
package com.galrotro.java.tracker;

public enum TsmEnumSellCreateUiOrigin {
  ACCOUNT_MANAGER("account_manager"),
  EVENT_TICKET("event_ticket"),
  EXCHANGE_MODAL("exchange_modal"),
  LEGACY_FLOW("legacy_flow"),
  MY_TICKETS("my_tickets"),
  MY_TICKETS_TICKET("my_tickets_ticket"),
  NFL_LIST_GALROTRO_UPSELL("nfl_list_galrotro_upsell"),
  PARTIES("parties"),
  PARTIES_SELL_CONFIRM("parties_sell_confirm"),
  RESALE_FLOW("resale_flow"),
  SELL_LANDING("sell_landing");

  public final String serializedName;

  private TsmEnumSellCreateUiOrigin(String s) {
    this.serializedName = s;
  }

  /**
   * Returns the serialized string, so printing SELL_LANDING yields "sell_landing". Code that needs
   * the constant name must call name().
   */
  public String toString() {
    return this.serializedName;
  }

  public static String toSerializedName(TsmEnumSellCreateUiOrigin value) {
    if (value == null) {
      return null;
    }
    return value.serializedName;
  }

  /**
   * Case-sensitive linear scan, so "SELL_LANDING" returns null, not SELL_LANDING.
   */
  public static TsmEnumSellCreateUiOrigin fromSerializedName(String s) {
    for (TsmEnumSellCreateUiOrigin item : TsmEnumSellCreateUiOrigin.values()) {
      if (item.serializedName.equals(s)) {
        return item;
      } 
    } 
    return null;
  }
}
