/*
 * Its one constant, MY_TICKETS, is sent as "my_tickets"; toString returns serializedName, so
 * String.valueOf of the constant yields that text, not "MY_TICKETS".
 */
package com.galrotro.java.tracker;

/**
 * Values of the user login smartlock ui origin property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumUserLoginSmartlockUiOrigin {

    MY_TICKETS ("my_tickets");

    public final String serializedName;

    private TsmEnumUserLoginSmartlockUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
