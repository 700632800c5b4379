package com.galrotro.java.tracker;

/**
 * The origin of the account linking button
 */
public enum TsmEnumUserAccountLinkingButtonUiOrigin {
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
     * The exact string written to and read from JSON. Changing it changes what gets sent, and
     * stored events with the old string will no longer map back.
     */
    public final String serializedName;

    TsmEnumUserAccountLinkingButtonUiOrigin(String displayValue) {
        this.serializedName = displayValue;
    }

    /**
     * Returns the wire string rather than the constant name, so string concatenation and logging
     * give "add_tickets", not "ADD_TICKETS".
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
    public static String toSerializedName(TsmEnumUserAccountLinkingButtonUiOrigin value) {
        // A null value gives null instead of throwing, so an unset field stays unset.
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
    public static TsmEnumUserAccountLinkingButtonUiOrigin fromSerializedName(String name) {
        // Linear scan over the three constants. The match is exact and case-sensitive, so
        // "Add_Tickets" finds nothing.
        for (TsmEnumUserAccountLinkingButtonUiOrigin value : values()) {
            if (value.serializedName.equals(name)) {
                return value;
            }
        }

        // Reached for an unknown string, and also for null, because equals(null) is false. Callers
        // must handle null.
        return null;
    }
}
