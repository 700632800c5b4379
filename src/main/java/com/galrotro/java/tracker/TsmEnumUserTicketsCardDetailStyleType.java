/*
 * CARD_WITH_ADDITIONAL_NOTES, the only constant, is sent as "card_with_additional_notes"; toString
 * returns serializedName, so String.valueOf of it gives that lowercase text rather than the
 * upper-case name.
 */
package com.galrotro.java.tracker;

/**
 * Values of the user tickets card detail style type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumUserTicketsCardDetailStyleType {

    CARD_WITH_ADDITIONAL_NOTES ("card_with_additional_notes");

    public final String serializedName;

    private TsmEnumUserTicketsCardDetailStyleType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
