/*
 * Each constant holds a snake_case serialized string set by the private constructor; toString
 * returns it in place of the uppercase Java name.
 */
package com.galrotro.java.tracker;

/**
 * Values of the sell button activity type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumSellButtonActivityType {

    /**
     * BANK_INFORMATION.toString() gives bank_information; Enum.valueOf still needs
     * BANK_INFORMATION, since it matches Java names rather than serialized strings.
     */
    BANK_INFORMATION ("bank_information"),
    LIST_TICKETS ("list_tickets"),
    PERSONAL_INFORMATION ("personal_information"),
    UPDATE_PRICE ("update_price"),
    VERIFY_INFORMATION ("verify_information");

    public final String serializedName;

    private TsmEnumSellButtonActivityType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
