package com.galrotro.java.tracker;

/**
 * The current page of the modal we're operating from
 */
public enum TsmEnumUserSurveyPageType {
    /**
     * The user did attend the event and is giving an initial star rating.
     */
    DID_ATTEND("did_attend"),
    /**
     * The user did not attend the event.
     */
    DID_NOT_ATTEND("did_not_attend"),
    /**
     * The first event when the user is being prompted to give ratings.
     */
    INITIAL_RATING("initial_rating");

    /**
     * Serialized page string. It holds the same values as the survey item page type enum, but the
     * two are not interchangeable in Java.
     */
    public final String serializedName;

    TsmEnumUserSurveyPageType(String displayValue) {
        this.serializedName = displayValue;
    }

    /**
     * Returns the wire string rather than the constant name.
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
    public static String toSerializedName(TsmEnumUserSurveyPageType value) {
        // Passes null through so a missing page stays null.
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
    public static TsmEnumUserSurveyPageType fromSerializedName(String name) {
        // Exact, case-sensitive match over the three constants, in declaration order.
        for (TsmEnumUserSurveyPageType value : values()) {
            if (value.serializedName.equals(name)) {
                return value;
            }
        }

        // Null when no constant matches, including when the name is null.
        return null;
    }
}
