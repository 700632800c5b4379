/*
 * Holds six display types for a user-ticket event, each paired with the snake_case text used in
 * tracked data. Conversion to and from that text is null-tolerant, and the lookup returns null
 * when nothing matches.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserTicketsEventDisplayType {
    BARCODE("barcode"),
    DOE_TAKEOVER("doe_takeover"),
    PDF("pdf"),
    PENDING("pending"),
    PLACEHOLDER("placeholder"),
    SCREENSHOT("screenshot"),
    ;

    final public String serializedName;

    TsmEnumUserTicketsEventDisplayType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }

    public static String toSerializedName(
        TsmEnumUserTicketsEventDisplayType tsmEnumUserTicketsEventDisplayType
    ) {
        if(tsmEnumUserTicketsEventDisplayType == null) {
            return null;
        }
        return tsmEnumUserTicketsEventDisplayType.serializedName;
    }

    /**
     * Returns the constant whose text equals the argument exactly, such as PDF for "pdf". Both
     * "PDF" and null give null.
     */
    public static TsmEnumUserTicketsEventDisplayType fromSerializedName(String serializedName) {
        for(TsmEnumUserTicketsEventDisplayType value : TsmEnumUserTicketsEventDisplayType.values()) {
            if(value.serializedName.equals(serializedName)) {
                return value;
            }
        }
        return null;
    }
}
