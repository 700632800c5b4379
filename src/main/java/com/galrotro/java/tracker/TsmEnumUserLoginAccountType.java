/*
 * Each constant keeps its serialized name in a public final field, and toString returns it
 * whenever the constant becomes a string.
 */
package com.galrotro.java.tracker;

/**
 * Values of the user login account type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumUserLoginAccountType {

    ;

    public final String serializedName;

    private TsmEnumUserLoginAccountType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
