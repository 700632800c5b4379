/*
 * The single constant is sent as the lowercase, underscore-separated form of its name; toString
 * returns serializedName, so String.valueOf of it gives that text rather than the upper-case name.
 */
package com.galrotro.java.tracker;

/**
 * Values of the user tickets toast toast type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumUserTicketsToastToastType {

    MLB_ACCOUNT_LINK ("mlb_account_link");

    public final String serializedName;

    private TsmEnumUserTicketsToastToastType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
