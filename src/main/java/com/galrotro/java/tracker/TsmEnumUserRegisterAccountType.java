/*
 * Binds every constant to the text it is sent as; toString returns serializedName, so
 * String.valueOf or concatenation gives that text rather than the Java name.
 */
package com.galrotro.java.tracker;

/**
 * Values of the user register account type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumUserRegisterAccountType {

    ;

    public final String serializedName;

    private TsmEnumUserRegisterAccountType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
