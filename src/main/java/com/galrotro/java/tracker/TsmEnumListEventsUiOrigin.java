/*
 * The serialized string lives in a public final field set once; toString returns it, while name()
 * still gives the Java identifier.
 */
package com.galrotro.java.tracker;

/**
 * Values of the list events ui origin property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumListEventsUiOrigin {

    ;

    public final String serializedName;

    private TsmEnumListEventsUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
