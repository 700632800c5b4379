/*
 * MY_TICKETS, the one constant, is sent as "my_tickets"; toString returns serializedName, so
 * String.valueOf(MY_TICKETS) yields "my_tickets" rather than "MY_TICKETS".
 */
package com.galrotro.java.tracker;

/**
 * Values of the user register ui origin property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumUserRegisterUiOrigin {

    MY_TICKETS ("my_tickets");

    public final String serializedName;

    private TsmEnumUserRegisterUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
