package com.galrotro.java.tracker;

/**
 * The view path that originated the notification nag
 */
public enum TsmEnumUserNotificationNagUiOrigin {
    /**
     * User opened the app.
     */
    APP_FOREGROUND("app_foreground"),
    /**
     * User navigated to a browse page.
     */
    BROWSE("browse"),
    /**
     * Contextual push noty - regular push prompt
     */
    CONTEXTUAL_PUSH_PROMPT("contextual_push_prompt"),
    /**
     * User logged in.
     */
    LOGIN("login"),
    /**
     * User clicked on the nav-bar button on my-tickets.
     */
    MY_TICKETS("my_tickets"),
    /**
     * User clicked on the push permission prompt on the my tickets ticket view.
     */
    MY_TICKETS_TICKET("my_tickets_ticket"),
    /**
     * User completed the onboarding flow.
     */
    ONBOARDING("onboarding"),
    /**
     * User navigated to a perf page.
     */
    PERFORMER("performer"),
    /**
     * User completed purchase flow on an event.
     */
    POST_PURCHASE("post_purchase"),
    /**
     * User navigated to search page.
     */
    SEARCH("search"),
    /**
     * User clicked on the push permission prompt on the settings page.
     */
    SETTINGS("settings"),
    /**
     * User registered
     */
    SIGNUP("signup"),
    /**
     * User navigated to or from a party page.
     */
    TRACKING("tracking");

    /**
     * JSON string for the origin of the notification nag. Some strings, such as "my_tickets" and
     * "settings", also appear in other origin enums, but each enum maps only its own constants.
     */
    public final String serializedName;

    TsmEnumUserNotificationNagUiOrigin(String displayValue) {
        this.serializedName = displayValue;
    }

    /**
     * Returns the wire value rather than the constant name, so APP_FOREGROUND appears as
     * "app_foreground".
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
    public static String toSerializedName(TsmEnumUserNotificationNagUiOrigin value) {
        // A null origin serializes as null instead of throwing.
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
    public static TsmEnumUserNotificationNagUiOrigin fromSerializedName(String name) {
        // Compares exactly against each of the 13 wire strings. "my_tickets" does not match
        // "my_tickets_ticket", because the whole string must be equal.
        for (TsmEnumUserNotificationNagUiOrigin value : values()) {
            if (value.serializedName.equals(name)) {
                return value;
            }
        }

        // Unknown or null input returns null, and the caller decides how to treat it.
        return null;
    }
}
