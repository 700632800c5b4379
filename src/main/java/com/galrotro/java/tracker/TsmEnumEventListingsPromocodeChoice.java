/*
 * The private constructor fixes each constant's serialized string, and toString returns that
 * string so concatenation produces the serialized form.
 */
package com.galrotro.java.tracker;

/**
 * Values of the event listings promocode choice property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumEventListingsPromocodeChoice {

    ;

    public final String serializedName;

    private TsmEnumEventListingsPromocodeChoice(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
