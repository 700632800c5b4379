/*
 * Serialized names are assigned once through the private constructor, and toString returns them
 * instead of the declared constant names.
 */
package com.galrotro.java.tracker;

/**
 * Values of the sell create display value property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumSellCreateDisplayValue {

    ;

    public final String serializedName;

    private TsmEnumSellCreateDisplayValue(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
