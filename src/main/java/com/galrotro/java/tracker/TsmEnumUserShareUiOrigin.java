/*
 * Constants map to the strings written into event properties; toString returns serializedName, so
 * String.valueOf gives that string rather than the name.
 */
package com.galrotro.java.tracker;

/**
 * Values of the user share ui origin property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumUserShareUiOrigin {

    ;

    public final String serializedName;

    private TsmEnumUserShareUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
