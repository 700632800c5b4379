/*
 * Maps each constant to the string written into event properties; toString returns serializedName,
 * so String.valueOf gives that string instead of the constant's name.
 */
package com.galrotro.java.tracker;

/**
 * Values of the user login credential source property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumUserLoginCredentialSource {

    ;

    public final String serializedName;

    private TsmEnumUserLoginCredentialSource(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
