/*
 * Each constant's serialized name is set once at construction and returned by toString during any
 * string conversion.
 */
package com.galrotro.java.tracker;

/**
 * Values of the sell edit type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumSellEditType {

    ;

    public final String serializedName;

    private TsmEnumSellEditType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
