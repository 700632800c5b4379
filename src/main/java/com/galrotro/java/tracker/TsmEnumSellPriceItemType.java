/*
 * Each constant stores a snake_case serialized string passed to the private constructor, and
 * toString returns it in place of the Java name.
 */
package com.galrotro.java.tracker;

/**
 * Values of the sell price item type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumSellPriceItemType {

    /**
     * EDIT_PRICE.toString() returns edit_price, so concatenation emits that string; Enum.valueOf
     * still expects EDIT_PRICE, matching Java names rather than serialized ones.
     */
    EDIT_PRICE ("edit_price"),
    NEXT_EVENT ("next_event"),
    PREVIOUS_EVENT ("previous_event"),
    SAVE_PRICE ("save_price"),
    VIEW_SIMILAR_TICKETS ("view_similar_tickets");

    public final String serializedName;

    private TsmEnumSellPriceItemType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
