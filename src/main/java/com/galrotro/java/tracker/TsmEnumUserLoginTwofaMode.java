/*
 * Each constant stores the string it is sent as; toString is overridden to return serializedName,
 * so string conversion yields that value rather than the enum name.
 */
package com.galrotro.java.tracker;

/**
 * Values of the user login twofa mode property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumUserLoginTwofaMode {

    ;

    public final String serializedName;

    private TsmEnumUserLoginTwofaMode(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
