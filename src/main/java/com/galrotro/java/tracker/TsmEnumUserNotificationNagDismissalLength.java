/*
 * FOR_NOW is the single constant and is sent as "for_now"; because toString returns
 * serializedName, String.valueOf(FOR_NOW) and string concatenation both yield "for_now".
 */
package com.galrotro.java.tracker;

/**
 * Values of the user notification nag dismissal length property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumUserNotificationNagDismissalLength {

    FOR_NOW ("for_now");

    public final String serializedName;

    private TsmEnumUserNotificationNagDismissalLength(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
