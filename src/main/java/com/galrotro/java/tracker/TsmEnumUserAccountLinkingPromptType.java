package com.galrotro.java.tracker;

/**
 * The type of prompt
 */
public enum TsmEnumUserAccountLinkingPromptType {
    /**
     * Account Linking Banner/Interstitial
     */
    MLB_ACCOUNT_LINK("mlb_account_link"),
    /**
     * Buyer flows
     */
    MLB_BUYER_FLOW("mlb_buyer_flow"),
    /**
     * My Tickets flow
     */
    MLB_MY_TICKETS_FLOW("mlb_my_tickets_flow"),
    /**
     * Seller flows
     */
    MLB_SELLER_FLOW("mlb_seller_flow");

    /**
     * The wire value for JSON. Each constant's string must stay unique, or fromSerializedName
     * would always return the first match.
     */
    public final String serializedName;

    TsmEnumUserAccountLinkingPromptType(String displayValue) {
        this.serializedName = displayValue;
    }

    /**
     * Returns the serialized string, so MLB_BUYER_FLOW prints as "mlb_buyer_flow".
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
    public static String toSerializedName(TsmEnumUserAccountLinkingPromptType value) {
        // A null prompt type maps to null rather than raising an exception.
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
    public static TsmEnumUserAccountLinkingPromptType fromSerializedName(String name) {
        // Exact, case-sensitive match on the wire string over all four constants.
        for (TsmEnumUserAccountLinkingPromptType value : values()) {
            if (value.serializedName.equals(name)) {
                return value;
            }
        }

        // Null signals an unknown or null input. No default constant is chosen.
        return null;
    }
}
