/*
 * Constants carry a serialized string set by the private constructor; toString returns that
 * string, whereas name() and valueOf keep using the Java identifier.
 */
package com.galrotro.java.tracker;

/**
 * Values of the event listings obstructed view choice property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumEventListingsObstructedViewChoice {

    ;

    public final String serializedName;

    private TsmEnumEventListingsObstructedViewChoice(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
