package com.galrotro.java.tracker;

/**
 * The type of info user has edited
 */
public enum TsmEnumUserIdInfoEditDataField {
    /**
     * Email address
     */
    EMAIL("email"),
    /**
     * First name
     */
    FIRST_NAME("first_name"),
    /**
     * Last name
     */
    LAST_NAME("last_name"),
    /**
     * Mobile phone number
     */
    MOBILE_PHONE("mobile_phone"),
    /**
     * Password
     */
    PASSWORD("password"),
    /**
     * Profile picture
     */
    PHOTO("photo"),
    /**
     * Username
     */
    USERNAME("username");

    /**
     * Wire string for the edited field. Each value must stay distinct for the reverse lookup to be
     * unambiguous.
     */
    public final String serializedName;

    TsmEnumUserIdInfoEditDataField(String displayValue) {
        this.serializedName = displayValue;
    }

    /**
     * Returns the wire string, so PHOTO becomes "photo" in concatenation and logs.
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
    public static String toSerializedName(TsmEnumUserIdInfoEditDataField value) {
        // A null field maps to null, so callers need not check before serializing.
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
    public static TsmEnumUserIdInfoEditDataField fromSerializedName(String name) {
        // Case-sensitive comparison against each constant's wire string, in declaration order.
        for (TsmEnumUserIdInfoEditDataField value : values()) {
            if (value.serializedName.equals(name)) {
                return value;
            }
        }

        // Null for any string not listed, and for null input.
        return null;
    }
}
