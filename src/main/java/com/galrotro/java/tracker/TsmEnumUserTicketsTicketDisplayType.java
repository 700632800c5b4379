/*
 * Holds six ticket display types, each paired with the snake_case text used in tracked data. Its
 * texts are the same as those of the other display-type enums here, but the types stay separate,
 * so values cross between them only through text.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserTicketsTicketDisplayType {
    BARCODE("barcode"),
    DOE_TAKEOVER("doe_takeover"),
    PDF("pdf"),
    PENDING("pending"),
    PLACEHOLDER("placeholder"),
    SCREENSHOT("screenshot"),
    ;

    final public String serializedName;

    TsmEnumUserTicketsTicketDisplayType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }

    public static String toSerializedName(
        TsmEnumUserTicketsTicketDisplayType tsmEnumUserTicketsTicketDisplayType
    ) {
        if(tsmEnumUserTicketsTicketDisplayType == null) {
            return null;
        }
        return tsmEnumUserTicketsTicketDisplayType.serializedName;
    }

    /**
     * Does a linear, case-sensitive scan. "pending" gives PENDING, and null or any unmatched text
     * gives null rather than an exception.
     */
    public static TsmEnumUserTicketsTicketDisplayType fromSerializedName(String serializedName) {
        for(TsmEnumUserTicketsTicketDisplayType value : TsmEnumUserTicketsTicketDisplayType.values()) {
            if(value.serializedName.equals(serializedName)) {
                return value;
            }
        }
        return null;
    }
}
