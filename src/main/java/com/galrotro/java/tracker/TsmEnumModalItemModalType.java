/*
 * Names the kinds of modal shown to a user, each bound to a lowercase string, with conversions
 * between constant and string through serializedName.
 */
package com.galrotro.java.tracker;

/**
 * The type of modal that the user has been shown
 */
public enum TsmEnumModalItemModalType {

    BUYER_GUARANTEE ("buyer_guarantee"),
    DELIVERY_TYPE ("delivery_type"),
    GALLERY_VIEW_FROM_SEAT ("gallery_view_from_seat"),
    NFL_AUTHENTICATED ("nfl_authenticated"),
    SEAT_INFORMATION ("seat_information"),
    SSN_REQUIREMENT ("ssn_requirement"),
    /**
     * Like the other constants, its string is the lowercased name, yet fromSerializedName compares
     * serializedName, not name().
     */
    TERMS_UPDATE_SEP_2023 ("terms_update_sep_2023");

    public final String serializedName;

    private TsmEnumModalItemModalType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }


    @SuppressWarnings({"UnusedDeclaration"})
    public static String toSerializedName(TsmEnumModalItemModalType val) {
        if (val == null) {
            return null;
        }
        return val.serializedName;
    }

    /**
     * Loops over all seven constants on each call and returns null when nothing matches, including
     * for null input.
     */
    public static TsmEnumModalItemModalType fromSerializedName(final String serializedName) {
        for (TsmEnumModalItemModalType val : TsmEnumModalItemModalType.values()) {
            if (val.serializedName.equals(serializedName)) {
                return val;
            }
        }
        return null;
    }


}
