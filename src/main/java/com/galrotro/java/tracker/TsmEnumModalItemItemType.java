/*
 * Lists the actions a user can take in a modal and converts them to and from their serialized
 * strings.
 */
package com.galrotro.java.tracker;

/**
 * The action that the user took
 */
public enum TsmEnumModalItemItemType {

    GOT_IT ("got_it"),
    LEARN_MORE ("learn_more"),
    TERMS_OF_USE ("terms_of_use");

    /**
     * Public and final, so callers can read the wire value directly; only the private constructor
     * sets it.
     */
    public final String serializedName;

    private TsmEnumModalItemItemType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }


    @SuppressWarnings({"UnusedDeclaration"})
    public static String toSerializedName(TsmEnumModalItemItemType val) {
        if (val == null) {
            return null;
        }
        return val.serializedName;
    }

    /**
     * "learn_more" maps to LEARN_MORE; "learn-more" or null maps to null.
     */
    public static TsmEnumModalItemItemType fromSerializedName(final String serializedName) {
        for (TsmEnumModalItemItemType val : TsmEnumModalItemItemType.values()) {
            if (val.serializedName.equals(serializedName)) {
                return val;
            }
        }
        return null;
    }


}
