/*
 * Two-value enum pairing ASC and DESC with the strings "asc" and "desc", with helpers that convert
 * each way.
 */
package com.galrotro.java.tracker;

/**
 * Sort order of the applied filters
 */
public enum TsmEnumEventListingsSortOrder {

    ASC ("asc"),
    DESC ("desc");

    public final String serializedName;

    private TsmEnumEventListingsSortOrder(String serializedName) {
        this.serializedName = serializedName;
    }

    /**
     * Returns the wire string, so concatenation or logging prints "desc" rather than DESC; name()
     * still gives the constant name.
     */
    @Override
    public String toString() {
        return this.serializedName;
    }


    @SuppressWarnings({"UnusedDeclaration"})
    public static String toSerializedName(TsmEnumEventListingsSortOrder val) {
        if (val == null) {
            return null;
        }
        return val.serializedName;
    }

    /**
     * Exact match only: "DESC" or null returns null.
     */
    public static TsmEnumEventListingsSortOrder fromSerializedName(final String serializedName) {
        for (TsmEnumEventListingsSortOrder val : TsmEnumEventListingsSortOrder.values()) {
            if (val.serializedName.equals(serializedName)) {
                return val;
            }
        }
        return null;
    }


}
