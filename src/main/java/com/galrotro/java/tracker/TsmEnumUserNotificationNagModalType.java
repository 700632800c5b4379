/*
 * CUSTOM, the one constant, serializes as "custom"; toString returns serializedName, so any string
 * conversion of the value gives "custom" rather than "CUSTOM".
 */
package com.galrotro.java.tracker;

/**
 * Values of the user notification nag modal type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumUserNotificationNagModalType {

    CUSTOM ("custom");

    public final String serializedName;

    private TsmEnumUserNotificationNagModalType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
