package com.galrotro.java.tracker;

/**
 * The current page of the modal event.
 */
public enum TsmEnumUserSurveyItemPageType {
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
     * JSON string for the survey page. The same three strings exist in the survey page type enum,
     * which is a different type.
     */
    public final String serializedName;

    TsmEnumUserSurveyItemPageType(String displayValue) {
        this.serializedName = displayValue;
    }

    /**
     * Gives the wire form, so DID_NOT_ATTEND prints as "did_not_attend".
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
    public static String toSerializedName(TsmEnumUserSurveyItemPageType value) {
        // A null page type maps to null rather than throwing.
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
    public static TsmEnumUserSurveyItemPageType fromSerializedName(String name) {
        // Exact comparison against each wire string. "did_attend" and "did_not_attend" are told
        // apart only by the full string.
        for (TsmEnumUserSurveyItemPageType value : values()) {
            if (value.serializedName.equals(name)) {
                return value;
            }
        }

        // Unknown or null names return null. The caller must handle it.
        return null;
    }
}
