/*
 * Pairs each of 27 item types with the lowercased form of its constant name and converts both
 * ways. A null constant or a string with no exact match returns null. Constants are declared
 * alphabetically, so ordinal() and compareTo() follow that order and shift if a constant is
 * inserted mid-list.
 */
package com.galrotro.java.tracker;

public enum TsmEnumSellItemItemType {
  ADD_OR_EDIT_EVENTS("add_or_edit_events"),
  ADD_ORIGINAL_PRICE("add_original_price"),
  APPLY_ORIGINAL_PRICE_TO_ALL("apply_original_price_to_all"),
  CLOSE_BUTTON("close_button"),
  DELIST_BUTTON("delist_button"),
  DELIST_MODAL("delist_modal"),
  EDIT_BUTTON("edit_button"),
  EDIT_EVENT("edit_event"),
  EDIT_PRICE("edit_price"),
  EXCHANGE_MODAL("exchange_modal"),
  EXIT_SELL_FLOW("exit_sell_flow"),
  LIST_BUTTON("list_button"),
  LIST_GALROTRO_BUTTON("list_galrotro_button"),
  MANAGE_PAYOUT_METHODS("manage_payout_methods"),
  MORE_PARTNERS_BUTTON("more_partners_button"),
  NFL_LIST_GALROTRO_BUTTON_UPSELL("nfl_list_galrotro_button_upsell"),
  PAYOUT_METHOD("payout_method"),
  PREFERENCES("preferences"),
  PREVIEW_LISTING("preview_listing"),
  QUANTITY("quantity"),
  SAVE_ORIGINAL_PRICE("save_original_price"),
  SIMILAR_TICKETS("similar_tickets"),
  SPLITS("splits"),
  SUMMARY("summary"),
  TOKEN("token"),
  VIEW_LISTING("view_listing"),
  VIEW_PRICES("view_prices");

  public final String serializedName;

  private TsmEnumSellItemItemType(String s) {
    this.serializedName = s;
  }

  public String toString() {
    return this.serializedName;
  }

  /**
   * Null-tolerant alternative to reading serializedName directly, which throws
   * NullPointerException on a null argument.
   */
  public static String toSerializedName(TsmEnumSellItemItemType value) {
    if (value == null) {
      return null;
    }
    return value.serializedName;
  }

  /**
   * For example, "delist_modal" returns DELIST_MODAL and "delist" returns null, since there is no
   * prefix or partial matching.
   */
  public static TsmEnumSellItemItemType fromSerializedName(String s) {
    for (TsmEnumSellItemItemType item : TsmEnumSellItemItemType.values()) {
      if (item.serializedName.equals(s)) {
        return item;
      } 
    } 
    return null;
  }
}
