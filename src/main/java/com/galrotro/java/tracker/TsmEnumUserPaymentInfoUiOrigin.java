package com.galrotro.java.tracker;

/**
 * Where this info request was triggered
 */
public enum TsmEnumUserPaymentInfoUiOrigin {
    /**
     * User fetches payment info for checkout
     */
    CHECKOUT("checkout"),
    /**
     * User fetches payment info for mobile transfer
     */
    PAID_TRANSFER("paid_transfer"), 
    /**
     * User fetches payment info for a New Public Sale Transfer
     */
    PUBLIC_SALE("public_sale"),
    /**
     * User fetches payment info from settings screen
     */
    SETTINGS("settings"), 
    /**
     * User fetches payment info for VenueNext
     */
    VENUENEXT("venuenext");

    /**
     * JSON string for where the payment info request came from. It holds the same set of strings
     * as the payment edit and payment origin enums, though the types are separate.
     */
    public final String serializedName;

    TsmEnumUserPaymentInfoUiOrigin(String displayValue) {
        this.serializedName = displayValue;
    }

    /**
     * Gives the wire form, so VENUENEXT prints as "venuenext".
     */
    @Override
    public String toString() {
        return serializedName;
    }

    /**
     * Convert a value of this enum type to a String for JSON serialization
     *
     * @param value
     *            value to convert
     * @return a String value
     */
    public static String toSerializedName(TsmEnumUserPaymentInfoUiOrigin value) {
        // A null origin is serialized as null rather than causing an exception.
        if (value == null) {
            return null;
        }

        return value.serializedName;
    }

    /**
     * Convert a String to a value of this enum type
     *
     * @param name
     *            the String to convert
     * @return value of this enum type
     */
    public static TsmEnumUserPaymentInfoUiOrigin fromSerializedName(String name) {
        // Scans in declaration order. Only an exactly equal, case-sensitive string returns a
        // constant.
        for (TsmEnumUserPaymentInfoUiOrigin value : values()) {
            if (value.serializedName.equals(name)) {
                return value;
            }
        }

        // Returned when nothing matches, including when the name is null, so the result needs a
        // null check.
        return null;
    }
}
