package com.galrotro.java.tracker;

/**
 * The origin of the account linking flow
 */
public enum TsmEnumUserAccountLinkingUiOrigin {
    /**
     * Add tickets
     */
    ADD_TICKETS("add_tickets"),
    /**
     * Event tickets
     */
    EVENT_TICKETS("event_tickets"),
    /**
     * My tickets
     */
    MY_TICKETS("my_tickets");

    /**
     * String used in JSON for this flow origin. Renaming the constant is harmless; changing this
     * string is not.
     */
    public final String serializedName;

    TsmEnumUserAccountLinkingUiOrigin(String displayValue) {
        this.serializedName = displayValue;
    }

    /**
     * Yields the wire form rather than name().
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
    public static String toSerializedName(TsmEnumUserAccountLinkingUiOrigin value) {
        // Null in gives null out, keeping optional fields empty.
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
    public static TsmEnumUserAccountLinkingUiOrigin fromSerializedName(String name) {
        // Exact match only; no trimming or case folding is done.
        for (TsmEnumUserAccountLinkingUiOrigin value : values()) {
            if (value.serializedName.equals(name)) {
                return value;
            }
        }

        // Unknown or null names give null.
        return null;
    }
}
