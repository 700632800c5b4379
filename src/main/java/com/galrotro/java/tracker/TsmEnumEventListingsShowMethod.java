/*
 * Maps each way the listings were shown to the lowercase string used in tracking data, and
 * converts between the two in both directions. toString, toSerializedName and fromSerializedName
 * all read the same serializedName field.
 */
package com.galrotro.java.tracker;

/**
 * The method by which the listings were shown to the user.
 */
public enum TsmEnumEventListingsShowMethod {

    BOTTOMSHEET_EXPAND ("bottomsheet_expand"),
    COLLECTIONS_BAR ("collections_bar"),
    FILTER_MODAL ("filter_modal"),
    MAP_INTERACTION ("map_interaction"),
    MAP_MODE_BUTTON ("map_mode_button"),
    PAGE_LOAD ("page_load");

    /**
     * Text form of the constant; editing it changes what fromSerializedName accepts.
     */
    public final String serializedName;

    private TsmEnumEventListingsShowMethod(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }


    @SuppressWarnings({"UnusedDeclaration"})
    public static String toSerializedName(TsmEnumEventListingsShowMethod val) {
        if (val == null) {
            return null;
        }
        return val.serializedName;
    }

    /**
     * Linear scan of values() with an exact, case-sensitive match: "page_load" yields PAGE_LOAD,
     * while "PAGE_LOAD", an unknown string or null yields null.
     */
    public static TsmEnumEventListingsShowMethod fromSerializedName(final String serializedName) {
        for (TsmEnumEventListingsShowMethod val : TsmEnumEventListingsShowMethod.values()) {
            if (val.serializedName.equals(serializedName)) {
                return val;
            }
        }
        return null;
    }


}
