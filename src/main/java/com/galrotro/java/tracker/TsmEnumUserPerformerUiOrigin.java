package com.galrotro.java.tracker;

/**
 * The page the event was originated from and how the user got there.
 */
public enum TsmEnumUserPerformerUiOrigin {
    /**
     * Browse
     */
    BROWSE("browse"),
    /**
     * Category
     */
    CATEGORY("category"),
    /**
     * Home sidebar
     */
    HOME_SIDEBAR("home_sidebar"),
    /**
     * List
     */
    LIST("list"),
    /**
     * My tickets ticket
     */
    MY_TICKETS_TICKET("my_tickets_ticket"),
    /**
     * Performer
     */
    PERFORMER("performer"),
    /**
     * Tracking
     */
    TRACKING("tracking");

    /**
     * JSON string for the page and path the performer view came from. The stored values depend on
     * these exact spellings.
     */
    public final String serializedName;

    TsmEnumUserPerformerUiOrigin(String displayValue) {
        this.serializedName = displayValue;
    }

    /**
     * Returns the serialized string, so HOME_SIDEBAR becomes "home_sidebar".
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
    public static String toSerializedName(TsmEnumUserPerformerUiOrigin value) {
        // Null in gives null out, keeping an absent origin absent.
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
    public static TsmEnumUserPerformerUiOrigin fromSerializedName(String name) {
        // Linear scan over the seven constants. Matching is exact and case-sensitive, so "Browse"
        // finds nothing.
        for (TsmEnumUserPerformerUiOrigin value : values()) {
            if (value.serializedName.equals(name)) {
                return value;
            }
        }

        // Reached for unknown strings and for null input, since equals(null) is false.
        return null;
    }
}
