/*
 * The single constant stores a snake_case serialized string at construction, and toString returns
 * that string.
 */
package com.galrotro.java.tracker;

/**
 * Values of the user auth ui origin property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumUserAuthUiOrigin {

    /**
     * MY_TICKETS.toString() returns my_tickets, while name() still returns MY_TICKETS.
     */
    MY_TICKETS ("my_tickets");

    public final String serializedName;

    private TsmEnumUserAuthUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
