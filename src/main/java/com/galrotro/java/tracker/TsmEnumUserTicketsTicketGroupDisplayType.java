/*
 * Holds six ticket group display types with the snake_case text used in tracked data. It converts
 * a constant to text and back, where a null constant gives null text and unknown text gives a null
 * constant.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserTicketsTicketGroupDisplayType {
    BARCODE("barcode"),
    DOE_TAKEOVER("doe_takeover"),
    PDF("pdf"),
    PENDING("pending"),
    PLACEHOLDER("placeholder"),
    SCREENSHOT("screenshot"),
    ;

    final public String serializedName;

    TsmEnumUserTicketsTicketGroupDisplayType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }

    /**
     * Null-safe way to read serializedName. toSerializedName(DOE_TAKEOVER) gives "doe_takeover",
     * and a null argument gives null.
     */
    public static String toSerializedName(
        TsmEnumUserTicketsTicketGroupDisplayType tsmEnumUserTicketsTicketGroupDisplayType
    ) {
        if(tsmEnumUserTicketsTicketGroupDisplayType == null) {
            return null;
        }
        return tsmEnumUserTicketsTicketGroupDisplayType.serializedName;
    }

    public static TsmEnumUserTicketsTicketGroupDisplayType fromSerializedName(String serializedName) {
        for(TsmEnumUserTicketsTicketGroupDisplayType value : TsmEnumUserTicketsTicketGroupDisplayType.values()) {
            if(value.serializedName.equals(serializedName)) {
                return value;
            }
        }
        return null;
    }
}
