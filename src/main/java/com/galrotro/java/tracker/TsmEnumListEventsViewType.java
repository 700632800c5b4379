/*
 * toString is overridden to return serializedName, so concatenation emits the serialized value;
 * Enum.valueOf still expects the Java constant name.
 */
package com.galrotro.java.tracker;

/**
 * Values of the list events view type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumListEventsViewType {

    ;

    public final String serializedName;

    private TsmEnumListEventsViewType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
