package com.galrotro.java.tracker;

/**
 * The type of action clicked
 */
public enum TsmEnumUserLoginItemItemType {
    /**
     * Continue with Password
     */
    CONTINUE_WITH_PASSWORD("continue_with_password"),
    /**
     * Forgot Password
     */
    FORGOT_PASSWORD("forgot_password"),
    /**
     * Request New Code
     */
    REQUEST_NEW_CODE("request_new_code"),
    /**
     * Request New Link
     */
    REQUEST_NEW_LINK("request_new_link"),
    /**
     * Use Magic Code
     */
    USE_MAGIC_CODE("use_magic_code"),
    /**
     * Use Magic Link
     */
    USE_MAGIC_LINK("use_magic_link"),
    /**
     * Used to Sign-in with Facebook link
     */
    USED_TO_SIGN_IN_WITH_FACEBOOK("used_to_sign_in_with_facebook");

    /**
     * String sent in JSON for the clicked login action. Existing event data depends on these exact
     * spellings.
     */
    public final String serializedName;

    TsmEnumUserLoginItemItemType(String displayValue) {
        this.serializedName = displayValue;
    }

    /**
     * Overridden so that string conversion gives the serialized name, such as "use_magic_code",
     * not the enum name.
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
    public static String toSerializedName(TsmEnumUserLoginItemItemType value) {
        // Null is returned for null, so an unset item type stays null in the output.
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
    public static TsmEnumUserLoginItemItemType fromSerializedName(String name) {
        // Walks the seven constants in declaration order and returns the first exact match.
        for (TsmEnumUserLoginItemItemType value : values()) {
            if (value.serializedName.equals(name)) {
                return value;
            }
        }

        // Null means the string was not recognised or was itself null. Callers must handle it
        // before dereferencing.
        return null;
    }
}
