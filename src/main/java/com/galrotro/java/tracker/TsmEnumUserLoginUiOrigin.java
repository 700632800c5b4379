package com.galrotro.java.tracker;

/**
 * Which area of the app does this login view stem from ?
 */
public enum TsmEnumUserLoginUiOrigin {
    /**
     * Browse
     */
    BROWSE("browse"),
    /**
     * Category
     */
    CATEGORY("category"),
    /**
     * Checkout
     */
    CHECKOUT("checkout"),
    /**
     * Checkout promocode
     */
    CHECKOUT_PROMOCODE("checkout_promocode"),
    /**
     * Drawer
     */
    DRAWER("drawer"),
    /**
     * Event
     */
    EVENT("event"),
    /**
     * Event pre onsale
     */
    EVENT_PRE_ONSALE("event_pre_onsale"),
    /**
     * Forgot password
     */
    FORGOT_PASSWORD("forgot_password"),
    /**
     * Help center
     */
    HELP_CENTER("help_center"),
    /**
     * Home
     */
    HOME("home"),
    /**
     * Home sidebar
     */
    HOME_SIDEBAR("home_sidebar"),
    /**
     * List
     */
    LIST("list"),
    /**
     * My tickets
     */
    MY_TICKETS("my_tickets"),
    /**
     * Nav bar button
     */
    NAV_BAR_BUTTON("nav_bar_button"),
    /**
     * Nav bar track tickets
     */
    NAV_BAR_TRACK_TICKETS("nav_bar_track_tickets"),
    /**
     * Onboarding
     */
    ONBOARDING("onboarding"),
    /**
     * Parties invite
     */
    PARTIES_INVITE("parties_invite"),
    /**
     * Performer
     */
    PERFORMER("performer"),
    /**
     * Settings
     */
    SETTINGS("settings"),
    /**
     * Settings promocode
     */
    SETTINGS_PROMOCODE("settings_promocode"),
    /**
     * Tracking
     */
    TRACKING("tracking"),
    /**
     * Transfer
     */
    TRANSFER("transfer"),
    /**
     * Venue
     */
    VENUE("venue");

    /**
     * Wire string naming where the login view came from. Values such as "checkout" and
     * "checkout_promocode" differ only by suffix, and lookup needs the whole exact string.
     */
    public final String serializedName;

    TsmEnumUserLoginUiOrigin(String displayValue) {
        this.serializedName = displayValue;
    }

    /**
     * Produces the serialized string, so NAV_BAR_BUTTON prints as "nav_bar_button".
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
    public static String toSerializedName(TsmEnumUserLoginUiOrigin value) {
        // Null origin gives null, leaving the field empty rather than failing serialization.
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
    public static TsmEnumUserLoginUiOrigin fromSerializedName(String name) {
        // Linear scan over all 23 constants on every call. Matching is exact and case-sensitive,
        // so "Home" or " home" returns nothing.
        for (TsmEnumUserLoginUiOrigin value : values()) {
            if (value.serializedName.equals(name)) {
                return value;
            }
        }

        // Null is returned for unknown strings and for a null argument. No fallback origin is
        // substituted.
        return null;
    }
}
