/*
 * Serialized names are fixed at construction and returned by toString, so concatenating a constant
 * yields its serialized form rather than its identifier.
 */
package com.galrotro.java.tracker;

/**
 * Values of the sell event selection page type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumSellEventSelectionPageType {

    ;

    public final String serializedName;

    private TsmEnumSellEventSelectionPageType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
