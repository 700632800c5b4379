/*
 * Twelve constants, each sent as the lowercase, underscore-separated form of its name, for example
 * FLOATING_ACTION_BUTTON as "floating_action_button"; toString returns serializedName, so
 * String.valueOf of a value gives that same wire string.
 */
package com.galrotro.java.tracker;

/**
 * Values of the user tickets action item type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumUserTicketsActionItemType {

    BUTTON ("button"),
    CARD ("card"),
    CONTAINER ("container"),
    EVENT ("event"),
    FLOATING_ACTION_BUTTON ("floating_action_button"),
    ICON_GROUP ("icon_group"),
    INCOMING_TRANSFER ("incoming_transfer"),
    INGESTION ("ingestion"),
    LISTING ("listing"),
    OUTGOING_TRANSFER ("outgoing_transfer"),
    TICKET_GROUP ("ticket_group"),
    WIDGET ("widget");

    public final String serializedName;

    private TsmEnumUserTicketsActionItemType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
