/*
 * ADD and UPDATE are sent as "add" and "update"; toString returns serializedName, so
 * String.valueOf(UPDATE) gives "update", the same text event builders read from the field.
 */
package com.galrotro.java.tracker;

/**
 * Values of the user payout method edit edit type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumUserPayoutMethodEditEditType {

    ADD ("add"),
    UPDATE ("update");

    public final String serializedName;

    private TsmEnumUserPayoutMethodEditEditType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
