/*
 * Converts the ten sell origins between constants and lowercase strings, mapping null to null in
 * both directions.
 */
package com.galrotro.java.tracker;

public enum TsmEnumSellUiOrigin {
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

  private TsmEnumSellUiOrigin(String s) {
    this.serializedName = s;
  }

  /**
   * Gives the serialized form, such as "my_tickets_ticket" for MY_TICKETS_TICKET, instead of the
   * constant name.
   */
  public String toString() {
    return this.serializedName;
  }

  public static String toSerializedName(TsmEnumSellUiOrigin value) {
    if (value == null) {
      return null;
    }
    return value.serializedName;
  }

  /**
   * Only exact matches succeed, so "my_tickets" always resolves to MY_TICKETS and never to
   * MY_TICKETS_TICKET.
   */
  public static TsmEnumSellUiOrigin fromSerializedName(String s) {
    for (TsmEnumSellUiOrigin item : TsmEnumSellUiOrigin.values()) {
      if (item.serializedName.equals(s)) {
        return item;
      } 
    } 
    return null;
  }
}
