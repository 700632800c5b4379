package com.galrotro.java.tracker;

/**
 * Where the edit was made
 */
public enum TsmEnumUserPaymentEditUiOrigin {
    /**
     * Update from event payment.
     */
    CHECKOUT("checkout"),
    /**
     * Update from mobile transfer
     */
    PAID_TRANSFER("paid_transfer"),
    /**
     * Update from Public Sale Transfer
     */
    PUBLIC_SALE("public_sale"),
    /**
     * Update from mobile normal settings
     */
    SETTINGS("settings"),
    /**
     * Update from VenueNext
     */
    VENUENEXT("venuenext");

    /**
     * Wire string for where the payment edit happened. Changing it breaks reading previously
     * recorded values.
     */
    public final String serializedName;

    TsmEnumUserPaymentEditUiOrigin(String displayValue) {
        this.serializedName = displayValue;
    }

    /**
     * String conversion yields the serialized form, for example "paid_transfer".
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
    public static String toSerializedName(TsmEnumUserPaymentEditUiOrigin value) {
        // Passes null through unchanged, so an unset origin stays null in JSON.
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
    public static TsmEnumUserPaymentEditUiOrigin fromSerializedName(String name) {
        // Exact, case-sensitive match across the five constants.
        for (TsmEnumUserPaymentEditUiOrigin value : values()) {
            if (value.serializedName.equals(name)) {
                return value;
            }
        }

        // Null for any unrecognised or null name. No default such as SETTINGS is assumed.
        return null;
    }
}
