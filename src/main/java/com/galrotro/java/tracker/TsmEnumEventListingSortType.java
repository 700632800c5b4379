/*
 * The serialized name is fixed when each constant is built; toString returns it, so concatenation
 * or String.valueOf yields the serialized form.
 */
package com.galrotro.java.tracker;

/**
 * Values of the event listing sort type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumEventListingSortType {

    ;

    public final String serializedName;

    private TsmEnumEventListingSortType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
