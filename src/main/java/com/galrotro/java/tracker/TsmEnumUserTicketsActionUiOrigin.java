/*
 * Maps each UI origin of a user-ticket action to the snake_case text used in tracked event data.
 * Conversion in both directions goes through serializedName, and null stands for either a missing
 * constant or text that matches nothing.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserTicketsActionUiOrigin {
    ACTIVITY_DELIST_CONFIRM("activity_delist_confirm"),
    ACTIVITY_LISTING("activity_listing"),
    ACTIVITY_PURCHASE("activity_purchase"),
    ACTIVITY_TAB("activity_tab"),
    ACTIVITY_TRANSFER("activity_transfer"),
    ACTIVITY_USER_INGESTION("activity_user_ingestion"),
    BROWSE("browse"),
    CANCEL("cancel"),
    CHANGE("change"),
    CLAIM("claim"),
    EVENT_TICKETS("event_tickets"),
    GHOST_TICKETS("ghost_tickets"),
    INVITE("invite"),
    LEAVE("leave"),
    LOGGED_IN("logged_in"),
    LOGGED_OUT("logged_out"),
    MANAGE("manage"),
    MANAGE_ASSIGN("manage_assign"),
    MY_TICKETS("my_tickets"),
    NO_UNCLAIMED("no_unclaimed"),
    NOTIFICATION("notification"),
    ORDER_CONFIRMATION("order_confirmation"),
    PARTIES_ACKNOWLEDGEMENTS("parties_acknowledgements"),
    PARTIES_GUEST_OVERVIEW("parties_guest_overview"),
    PARTIES_HOST_OVERVIEW("parties_host_overview"),
    PARTIES_INVITE("parties_invite"),
    PARTIES_SELL_CONFIRM("parties_sell_confirm"),
    REMOVE("remove"),
    REMOVE_CONFIRM("remove_confirm"),
    RESERVE("reserve"),
    SEND_TICKETS("send_tickets"),
    ;

    final public String serializedName;

    TsmEnumUserTicketsActionUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    /**
     * Prints the stored text, so ACTIVITY_TAB becomes "activity_tab" wherever it is turned into a
     * string.
     */
    @Override
    public String toString() {
        return this.serializedName;
    }

    /**
     * Returns null for a null constant instead of throwing.
     */
    public static String toSerializedName(
        TsmEnumUserTicketsActionUiOrigin tsmEnumUserTicketsActionUiOrigin
    ) {
        if(tsmEnumUserTicketsActionUiOrigin == null) {
            return null;
        }
        return tsmEnumUserTicketsActionUiOrigin.serializedName;
    }

    /**
     * Does a linear, case-sensitive scan over all 31 constants. "my_tickets" gives MY_TICKETS,
     * while unknown text, different casing or null gives null.
     */
    public static TsmEnumUserTicketsActionUiOrigin fromSerializedName(String serializedName) {
        for(TsmEnumUserTicketsActionUiOrigin value : TsmEnumUserTicketsActionUiOrigin.values()) {
            if(value.serializedName.equals(serializedName)) {
                return value;
            }
        }
        return null;
    }
}
