/*
 * Enumerates the places an event can be viewed from, each tied to a snake_case string used as its
 * serialized form. serializedName drives toString and both static converters.
 */
package com.galrotro.java.tracker;

/**
 * Origin where the event was viewed from
 */
public enum TsmEnumEventListingsUiOrigin {

    ACCESS_CODE_MODAL ("access_code_modal"),
    BEST_AVAILABLE_FORM ("best_available_form"),
    /**
     * Has the same text, "collections_bar", as TsmEnumEventListingsShowMethod.COLLECTIONS_BAR, but
     * the two types are separate, so each value must be converted through its own enum.
     */
    COLLECTIONS_BAR ("collections_bar"),
    EVENT_LISTINGS_HEADER ("event_listings_header"),
    FILTER_SORT_MODAL ("filter_sort_modal"),
    HORIZONTAL_LIST ("horizontal_list"),
    SETTINGS ("settings"),
    VERTICAL_LIST ("vertical_list");

    public final String serializedName;

    private TsmEnumEventListingsUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }


    @SuppressWarnings({"UnusedDeclaration"})
    public static String toSerializedName(TsmEnumEventListingsUiOrigin val) {
        if (val == null) {
            return null;
        }
        return val.serializedName;
    }

    /**
     * Returns null for null, unknown or differently cased input, so callers must check the result.
     */
    public static TsmEnumEventListingsUiOrigin fromSerializedName(final String serializedName) {
        for (TsmEnumEventListingsUiOrigin val : TsmEnumEventListingsUiOrigin.values()) {
            if (val.serializedName.equals(serializedName)) {
                return val;
            }
        }
        return null;
    }


}
