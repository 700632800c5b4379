package com.galrotro.java.tracker;

/**
 * The prompt_type of the prompt.
 */
public enum TsmEnumUserPromptPromptType {
    /**
     * Title: ADA - User has filtered for ADA seats and then clicks an event
     */
    ADA("ada"),
    /**
     * Title: Prompt - App Store Rating First purchase.
     */
    APP_STORE_RATING("app_store_rating"),
    /**
     * Title: Buzz Feed Prompt
     */
    BUZZFEED("buzzfeed"),
    /**
     * Title: Mobile Referral Support
     */
    CONNECT_SERVICES("connect_services"),
    /**
     * Title: Contact Permissions Prompt
     */
    CONTACT_PERMISSION("contact_permission"),
    /**
     * Prompt to create an account in order to confirm the purchase.
     */
    CREATE_ACCOUNT("create_account"),
    /**
     * Title: Download GalroTro App
     */
    DOWNLOAD_APP("download_app"),
    /**
     * Prompt to confirm email address.
     */
    EMAIL_CONFIRMATION("email_confirmation"),
    /**
     * User has been prompted that he can upgrade his GalroTro Account to use Facebook as authentication
     */
    FACEBOOK_ACCOUNT_UPGRADE("facebook_account_upgrade"),
    /**
     * Title: Prompt For Location Permissions
     */
    LOCATION_PERMISSION("location_permission"),
    /**
     * Push-notification prompt from location permission events - we want to give users a poss to turn this on again.
     */
    LOCATION_PUSH_PERMISSION("location_push_permission"),
    /**
     * Title: More Selling Options Prompt.
     */
    MORE_SELLING_OPTIONS("more_selling_options"),
    /**
     * Playing SG music on spotify (not connected to spotify)
     */
    MUSIC_PLAYER_SPOTIFY("music_player_spotify"),
    /**
     * Title: Prompt - NFL List on GalroTro
     */
    NFL_LIST_ON_SG("nfl_list_on_sg"),
    /**
     * Price Drop nag in the SG mobile application.
     */
    PRICE_DROP("price_drop"),
    /**
     * Title: Promotion Management
     */
    PROMOTION("promotion"),
    /**
     * Web push prompt on first 'logged-in' visit.
     */
    PUSH_PERMISSION("push_permission"),
    /**
     * Title: Return Policy Prompt.
     */
    RETURN_POLICY("return_policy"),
    /**
     * Playing SG music with spotify
     */
    SPOTIFY("spotify");

    /**
     * Wire string for the prompt type. Some strings differ from their constant names; for example,
     * BUZZFEED serializes as "buzzfeed" and NFL_LIST_ON_SG as "nfl_list_on_sg". Lookups must use
     * this string, not name().
     */
    public final String serializedName;

    TsmEnumUserPromptPromptType(String displayValue) {
        this.serializedName = displayValue;
    }

    /**
     * Overridden to return the serialized name, so concatenation and logging show the wire value
     * rather than the Java constant.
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
    public static String toSerializedName(TsmEnumUserPromptPromptType value) {
        // A null prompt type returns null instead of throwing, so callers can pass an unset value
        // directly.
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
    public static TsmEnumUserPromptPromptType fromSerializedName(String name) {
        // Checks all 19 constants in declaration order on each call and returns the first exact,
        // case-sensitive match. Strings such as "location_permission" and
        // "location_push_permission" only match when the whole string is equal.
        for (TsmEnumUserPromptPromptType value : values()) {
            if (value.serializedName.equals(name)) {
                return value;
            }
        }

        // Null means the name is unknown or was null. No default prompt type is chosen, so callers
        // must check before use.
        return null;
    }
}
