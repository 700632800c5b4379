package com.galrotro.java.tracker;

/**
 * Which mode initiated the add
 */
public enum TsmEnumUserPaymentUiOrigin {
    /**
     * From checkout flow
     */
    CHECKOUT("checkout"),
    /**
     * From mobile normal transfer
     */
    PAID_TRANSFER("paid_transfer"),
    /**
     * From Public Sale Transfer
     */
    PUBLIC_SALE("public_sale"),
    /**
     * From mobile normal settings
     */
    SETTINGS("settings"),
    /**
     * From VenueNext
     */
    VENUENEXT("venuenext");

    /**
     * Serialized string for the mode that started the add. Values must stay unique within this
     * enum for the lookup to be well defined.
     */
    public final String serializedName;

    TsmEnumUserPaymentUiOrigin(String displayValue) {
        this.serializedName = displayValue;
    }

    /**
     * Returns the serialized name, such as "public_sale", not the constant name.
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
    public static String toSerializedName(TsmEnumUserPaymentUiOrigin value) {
        // Null maps to null, so an optional origin can be left unset.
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
    public static TsmEnumUserPaymentUiOrigin fromSerializedName(String name) {
        // Exact string comparison over each constant; case and whitespace are significant.
        for (TsmEnumUserPaymentUiOrigin value : values()) {
            if (value.serializedName.equals(name)) {
                return value;
            }
        }

        // Null signals no match or a null argument.
        return null;
    }
}
