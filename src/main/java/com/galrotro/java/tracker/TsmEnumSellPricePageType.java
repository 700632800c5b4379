/*
 * The single constant keeps its serialized string from construction, and toString returns that
 * string instead of the Java identifier.
 */
package com.galrotro.java.tracker;

/**
 * Values of the sell price page type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumSellPricePageType {

    /**
     * EDIT_PRICE.toString() returns edit_price; name() still gives EDIT_PRICE.
     */
    EDIT_PRICE ("edit_price");

    public final String serializedName;

    private TsmEnumSellPricePageType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
