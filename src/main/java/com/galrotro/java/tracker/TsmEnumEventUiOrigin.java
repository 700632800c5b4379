/*
 * toString returns the serialized name given to the private constructor, so printing a constant
 * yields that string instead of its name.
 */
package com.galrotro.java.tracker;

/**
 * Values of the event ui origin property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumEventUiOrigin {

    ;

    public final String serializedName;

    private TsmEnumEventUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
