/*
 * toString returns the serialized string given to the private constructor, so implicit conversion
 * produces it while name() keeps the Java name.
 */
package com.galrotro.java.tracker;

/**
 * Values of the sell event selection item type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumSellEventSelectionItemType {

    ;

    public final String serializedName;

    private TsmEnumSellEventSelectionItemType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
