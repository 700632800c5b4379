/*
 * Each constant stores the text it is sent as, and toString returns serializedName, so string
 * conversion yields that text.
 */
package com.galrotro.java.tracker;

/**
 * Values of the user share source property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumUserShareSource {

    ;

    public final String serializedName;

    private TsmEnumUserShareSource(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
