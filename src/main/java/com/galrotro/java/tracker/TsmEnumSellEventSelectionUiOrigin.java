/*
 * Converts ten origins to and from lowercase strings. It lacks PARTIES_SELL_CONFIRM, so a value
 * taken from TsmEnumSellButtonUiOrigin can fail to convert through the shared string.
 */
package com.galrotro.java.tracker;

public enum TsmEnumSellEventSelectionUiOrigin {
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

  private TsmEnumSellEventSelectionUiOrigin(String s) {
    this.serializedName = s;
  }

  /**
   * The serialized string, not the constant name, is what String.valueOf and concatenation
   * produce.
   */
  public String toString() {
    return this.serializedName;
  }

  public static String toSerializedName(TsmEnumSellEventSelectionUiOrigin value) {
    if (value == null) {
      return null;
    }
    return value.serializedName;
  }

  /**
   * The loop returns the first equal string, and since all ten strings are distinct, that is the
   * only one.
   */
  public static TsmEnumSellEventSelectionUiOrigin fromSerializedName(String s) {
    for (TsmEnumSellEventSelectionUiOrigin item : TsmEnumSellEventSelectionUiOrigin.values()) {
      if (item.serializedName.equals(s)) {
        return item;
      } 
    } 
    return null;
  }
}
