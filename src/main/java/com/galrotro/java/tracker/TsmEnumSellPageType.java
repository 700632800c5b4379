/*
 * Constants map to snake_case serialized strings fixed in the private constructor, and toString
 * returns them instead of the Java names.
 */
package com.galrotro.java.tracker;

/**
 * Values of the sell page type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumSellPageType {

    /**
     * EDIT_PRICE.toString() returns edit_price; name() still returns EDIT_PRICE, and valueOf only
     * accepts that form.
     */
    EDIT_PRICE ("edit_price"),
    LISTING ("listing"),
    PREFERENCES ("preferences"),
    SUMMARY ("summary");

    public final String serializedName;

    private TsmEnumSellPageType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
