package com.galrotro.java.tracker;

/**
 * Clicked settings item
 */
public enum TsmEnumUserSettingsItemDisplayValue {
    /**
     * About
     */
    ABOUT("about"),
    /**
     * Account manager
     */
    ACCOUNT_MANAGER("account_manager"),
    /**
     * Account settings
     */
    ACCOUNT_SETTINGS("account_settings"),
    /**
     * Connected services
     */
    CONNECTED_SERVICES("connected_services"),
    /**
     * Credit card
     */
    CREDIT_CARD("credit_card"),
    /**
     * Delivery address
     */
    DELIVERY_ADDRESS("delivery_address"),
    /**
     * FAQ
     */
    FAQ("faq"),
    /**
     * Feedback
     */
    FEEDBACK("feedback"),
    /**
     * Location services
     */
    LOCATION_SERVICES("location_services"),
    /**
     * Notifications
     */
    NOTIFICATIONS("notifications"),
    /**
     * Payout method
     */
    PAYOUT_METHOD("payout_method"),
    /**
     * Prices with fees
     */
    PRICES_WITH_FEES("prices_with_fees"),
    /**
     * Promo codes
     */
    PROMO_CODES("promo_codes"),
    /**
     * Referral
     */
    REFERRAL("referral"),
    /**
     * Set location
     */
    SET_LOCATION("set_location"),
    /**
     * Sort By
     */
    SORT_BY("sort_by"),
    /**
     * Support
     */
    SUPPORT("support"),
    /**
     * Terms
     */
    TERMS("terms");

    /**
     * JSON string for the settings item that was clicked. Every constant needs a distinct string,
     * or the reverse lookup would always return the earlier one.
     */
    public final String serializedName;

    TsmEnumUserSettingsItemDisplayValue(String displayValue) {
        this.serializedName = displayValue;
    }

    /**
     * String conversion returns the serialized name, so PRICES_WITH_FEES appears as
     * "prices_with_fees" wherever the value is concatenated or logged.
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
    public static String toSerializedName(TsmEnumUserSettingsItemDisplayValue value) {
        // Null is passed through as null, so an unset item serializes without an exception.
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
    public static TsmEnumUserSettingsItemDisplayValue fromSerializedName(String name) {
        // Linear scan over the 18 constants. Comparison is exact and case-sensitive, so "FAQ" does
        // not match "faq".
        for (TsmEnumUserSettingsItemDisplayValue value : values()) {
            if (value.serializedName.equals(name)) {
                return value;
            }
        }

        // Returned for any unrecognised string and for a null argument. The caller must handle
        // null.
        return null;
    }
}
