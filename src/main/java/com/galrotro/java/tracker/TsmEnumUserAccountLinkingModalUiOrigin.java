package com.galrotro.java.tracker;

/**
 * The origin of the account linking modal
 */
public enum TsmEnumUserAccountLinkingModalUiOrigin {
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
     * Wire string for JSON. It holds the same strings as the button origin enum but is a separate
     * type, so values cannot be swapped without conversion.
     */
    public final String serializedName;

    TsmEnumUserAccountLinkingModalUiOrigin(String displayValue) {
        this.serializedName = displayValue;
    }

    /**
     * Gives the serialized form, such as "my_tickets", instead of the constant name.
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
    public static String toSerializedName(TsmEnumUserAccountLinkingModalUiOrigin value) {
        // Passes null through so that a missing origin serializes as null.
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
    public static TsmEnumUserAccountLinkingModalUiOrigin fromSerializedName(String name) {
        // Compares against each serializedName in turn, exactly and case-sensitively.
        for (TsmEnumUserAccountLinkingModalUiOrigin value : values()) {
            if (value.serializedName.equals(name)) {
                return value;
            }
        }

        // Returned both for an unrecognised name and for a null name.
        return null;
    }
}
