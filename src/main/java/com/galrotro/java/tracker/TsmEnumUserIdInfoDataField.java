package com.galrotro.java.tracker;

/**
 * The type of info being changed
 */
public enum TsmEnumUserIdInfoDataField {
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
     * Mobile phone
     */
    MOBILE_PHONE("mobile_phone"),
    /**
     * Password
     */
    PASSWORD("password"),
    /**
     * Photo
     */
    PHOTO("photo"),
    /**
     * Username
     */
    USERNAME("username");

    /**
     * The JSON string for the field being changed. The strings mirror the edit data field enum,
     * but the two types are distinct.
     */
    public final String serializedName;

    TsmEnumUserIdInfoDataField(String displayValue) {
        this.serializedName = displayValue;
    }

    /**
     * The serialized string, for example "first_name", is what string conversion produces.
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
    public static String toSerializedName(TsmEnumUserIdInfoDataField value) {
        // Null is passed through, so an absent field type serializes as null.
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
    public static TsmEnumUserIdInfoDataField fromSerializedName(String name) {
        // Scans all seven constants. Only an exact, case-sensitive string matches.
        for (TsmEnumUserIdInfoDataField value : values()) {
            if (value.serializedName.equals(name)) {
                return value;
            }
        }

        // No match, including a null name, yields null rather than an exception.
        return null;
    }
}
