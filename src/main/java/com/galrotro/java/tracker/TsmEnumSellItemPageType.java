/*
 * Each constant stores a lowercase serialized string passed to the private constructor, and
 * toString returns that string.
 */
package com.galrotro.java.tracker;

/**
 * Values of the sell item page type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumSellItemPageType {

    /**
     * LISTING.toString() returns listing, while valueOf("listing") fails because it matches Java
     * names like LISTING.
     */
    LISTING ("listing"),
    PREFERENCES ("preferences"),
    SUMMARY ("summary");

    public final String serializedName;

    private TsmEnumSellItemPageType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
