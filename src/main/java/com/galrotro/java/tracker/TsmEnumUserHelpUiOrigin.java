/*
 * Each constant holds a snake_case serialized string set by the private constructor, and toString
 * returns it rather than the uppercase Java name.
 */
package com.galrotro.java.tracker;

/**
 * Values of the user help ui origin property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumUserHelpUiOrigin {

    ACCOUNT_SETTINGS ("account_settings"),
    EVENT_TICKETS ("event_tickets"),
    /**
     * EVENT_TICKETS_HELP_PILL.toString() returns event_tickets_help_pill; Enum.valueOf still needs
     * the uppercase Java name.
     */
    EVENT_TICKETS_HELP_PILL ("event_tickets_help_pill");

    public final String serializedName;

    private TsmEnumUserHelpUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
