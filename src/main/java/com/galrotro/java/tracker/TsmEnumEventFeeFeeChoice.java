/*
 * Holds one serialized name for each constant; toString returns it, so converting a value to text
 * yields that name rather than the identifier.
 */
package com.galrotro.java.tracker;

/**
 * Values of the event fee fee choice property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumEventFeeFeeChoice {

    ;

    public final String serializedName;

    private TsmEnumEventFeeFeeChoice(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
