/*
 * toString is overridden to return serializedName, so printing a constant yields its serialized
 * string, not its Java identifier.
 */
package com.galrotro.java.tracker;

/**
 * Values of the sell create view mode property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumSellCreateViewMode {

    ;

    public final String serializedName;

    private TsmEnumSellCreateViewMode(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
