/*
 * Maps each user-ticket action activity type to the lowercase snake_case text written into tracked
 * event data, and back again. toSerializedName and toString turn a constant into that text, and
 * fromSerializedName scans all constants to turn text back into a constant, so both directions
 * depend on the same stored field.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserTicketsActionActivityType {
    ACCEPT("accept"),
    APP_INSTALL_WIDGET("app_install_widget"),
    APPLE_WALLET("apple_wallet"),
    CALENDAR("calendar"),
    CALL("call"),
    CANCEL("cancel"),
    CHAT("chat"),
    CLAIM("claim"),
    COLLAPSE_LINE_ITEMS("collapse_line_items"),
    CONTINUE("continue"),
    COPY("copy"),
    CREATE("create"),
    DECLINE("decline"),
    DELIST("delist"),
    DETAILS("details"),
    DIRECTIONS("directions"),
    DIRECTIONS_CAR("directions_car"),
    DIRECTIONS_TRANSIT("directions_transit"),
    DIRECTIONS_WALKING("directions_walking"),
    DISMISS("dismiss"),
    DONE("done"),
    DOWNLOADED_TO_APP("downloaded_to_app"),
    EDIT("edit"),
    EMAIL("email"),
    ENABLE_NOTIFICATIONS("enable_notifications"),
    EXPAND_LINE_ITEMS("expand_line_items"),
    FAB("fab"),
    FAQ("faq"),
    FORGOT_PASSWORD("forgot_password"),
    GOOGLE_PAY_PASS("google_pay_pass"),
    INSTALL_APP("install_app"),
    INVITE("invite"),
    LEAVE("leave"),
    LINK("link"),
    LIST("list"),
    LOAD_MORE_ACTIVITY_TAB("load_more_activity_tab"),
    LOG_IN("log_in"),
    LYFT("lyft"),
    MANAGE("manage"),
    MANAGE_PARTY("manage_party"),
    NEXT("next"),
    OPEN_SPOTIFY("open_spotify"),
    OPTIONS("options"),
    PAUSE("pause"),
    PLAY("play"),
    PREVIOUS("previous"),
    QUANTITY_DECREASE("quantity_decrease"),
    QUANTITY_INCREASE("quantity_increase"),
    QUESTION("question"),
    REFRESH("refresh"),
    RELOAD_ACTIVITY_TAB("reload_activity_tab"),
    REMOVE("remove"),
    RETURN_TICKETS("return_tickets"),
    ROUTE("route"),
    SEAT_SELECTION("seat_selection"),
    SELECT("select"),
    SELL("sell"),
    SEND("send"),
    SHARE("share"),
    SIGN_UP("sign_up"),
    SKIP("skip"),
    SNAPCHAT("snapchat"),
    SUPPORT("support"),
    TICKET_PRINT_PDF("ticket_print_pdf"),
    TRACK("track"),
    TRANSFER("transfer"),
    TRANSFER_CANCEL_SUCCESS("transfer_cancel_success"),
    TRANSFER_EDIT("transfer_edit"),
    TRANSFER_EDIT_SUCCESS("transfer_edit_success"),
    UNTRACK("untrack"),
    UPGRADE_TICKETS("upgrade_tickets"),
    VENUE_COMMERCE_CONCESSIONS("venue_commerce_concessions"),
    VENUE_COMMERCE_EXPERIENCE("venue_commerce_experience"),
    VENUE_COMMERCE_FOOD("venue_commerce_food"),
    VENUE_COMMERCE_MERCHANDISE("venue_commerce_merchandise"),
    VERIFY_EMAIL("verify_email"),
    VERIFY_PHONE("verify_phone"),
    VIEW_EVENT("view_event"),
    VIEW_LISTING("view_listing"),
    VIEW_MORE("view_more"),
    VIEW_PARTY("view_party"),
    VIEW_PDF("view_pdf"),
    VIEW_TICKETS("view_tickets"),
    WEBVIEW("webview"),
    ;

    /**
     * Holds the text written for this constant instead of its Java name. The constructor sets it
     * once, and it is public, so callers can read it directly.
     */
    final public String serializedName;

    TsmEnumUserTicketsActionActivityType(String serializedName) {
        this.serializedName = serializedName;
    }

    /**
     * Returns the stored text rather than the constant name, so string concatenation yields
     * "log_in" for LOG_IN while name() still yields "LOG_IN".
     */
    @Override
    public String toString() {
        return this.serializedName;
    }

    /**
     * Reads serializedName but tolerates null. toSerializedName(LOG_IN) gives "log_in", and
     * toSerializedName(null) gives null instead of a NullPointerException.
     */
    public static String toSerializedName(
        TsmEnumUserTicketsActionActivityType tsmEnumUserTicketsActionActivityType
    ) {
        if(tsmEnumUserTicketsActionActivityType == null) {
            return null;
        }
        return tsmEnumUserTicketsActionActivityType.serializedName;
    }

    /**
     * Reverse lookup by exact, case-sensitive text, scanning the constants in declaration order
     * and returning null when none matches. For example, "log_in" gives LOG_IN, but "LOG_IN" or
     * "login" gives null. Unlike valueOf, it never throws.
     */
    public static TsmEnumUserTicketsActionActivityType fromSerializedName(String serializedName) {
        for(TsmEnumUserTicketsActionActivityType value : TsmEnumUserTicketsActionActivityType.values()) {
            // The stored text is the receiver of equals, so a null argument fails every comparison
            // and the method returns null. If two constants ever shared a text, the first one
            // declared would win.
            if(value.serializedName.equals(serializedName)) {
                return value;
            }
        }
        return null;
    }
}
