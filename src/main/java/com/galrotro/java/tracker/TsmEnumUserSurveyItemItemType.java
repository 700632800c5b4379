package com.galrotro.java.tracker;

/**
 * The type of item that was clicked by the user.
 */
public enum TsmEnumUserSurveyItemItemType {
    /**
     * Back
     */
    BACK("back"),
    /**
     * The text field to prompt user for a comment
     */
    COMMENT("comment"),
    /**
     * Dismiss
     */
    DISMISS("dismiss"),
    /**
     * The user clicked one of the star boxes prompting them to rate the event
     */
    RATING("rating"),
    /**
     * The user agreed to answer a short research.
     */
    RESEARCH("research"),
    /**
     * Submit
     */
    SUBMIT("submit"),
    /**
     * One of the options was clicked by user.
     */
    TAG("tag");

    /**
     * Wire string for the survey item type. Data already recorded relies on these exact strings,
     * so changing one breaks decoding of existing values.
     */
    public final String serializedName;

    TsmEnumUserSurveyItemItemType(String displayValue) {
        this.serializedName = displayValue;
    }

    /**
     * Returns the serialized string, so TAG prints as "tag", not as the constant name.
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
    public static String toSerializedName(TsmEnumUserSurveyItemItemType value) {
        // Null gives null, so an absent item type is left unset in JSON.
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
    public static TsmEnumUserSurveyItemItemType fromSerializedName(String name) {
        // Scans the seven constants in order and returns only an exact, case-sensitive match.
        for (TsmEnumUserSurveyItemItemType value : values()) {
            if (value.serializedName.equals(name)) {
                return value;
            }
        }

        // Null for names not listed here and for null input. Nothing is inferred from near
        // matches.
        return null;
    }
}
