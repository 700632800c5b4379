/*
 * Associates each listings sort type with its lowercase serialized string and translates between
 * enum and string.
 */
package com.galrotro.java.tracker;

/**
 * Sort type of the applied filters
 */
public enum TsmEnumEventListingsSortType {

    BEST_SEAT ("best_seat"),
    DQ ("dq"),
    PRICE ("price");

    public final String serializedName;

    private TsmEnumEventListingsSortType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }


    /**
     * Null in gives null out instead of a NullPointerException, so an unset sort type can be
     * passed straight through.
     */
    @SuppressWarnings({"UnusedDeclaration"})
    public static String toSerializedName(TsmEnumEventListingsSortType val) {
        if (val == null) {
            return null;
        }
        return val.serializedName;
    }

    /**
     * Compares against each constant in declaration order: "dq" returns DQ, and no match returns
     * null.
     */
    public static TsmEnumEventListingsSortType fromSerializedName(final String serializedName) {
        for (TsmEnumEventListingsSortType val : TsmEnumEventListingsSortType.values()) {
            if (val.serializedName.equals(serializedName)) {
                return val;
            }
        }
        return null;
    }


}
