/*
 * Holds six ticket barcode types with the snake_case text used in tracked data. It converts
 * between constants and text, returning null when the input is null or matches nothing.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserTicketsTicketBarcodeType {
    FORTRESS_CLIENT_ROTATING("fortress_client_rotating"),
    /**
     * NONE is an ordinary constant whose text is "none". It is distinct from the null that
     * fromSerializedName returns for unmatched text.
     */
    NONE("none"),
    PDF417("pdf417"),
    QRCODE("qrcode"),
    QRCODE_TM("qrcode_tm"),
    SECURE_ENTRY("secure_entry"),
    ;

    final public String serializedName;

    TsmEnumUserTicketsTicketBarcodeType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }

    public static String toSerializedName(
        TsmEnumUserTicketsTicketBarcodeType tsmEnumUserTicketsTicketBarcodeType
    ) {
        if(tsmEnumUserTicketsTicketBarcodeType == null) {
            return null;
        }
        return tsmEnumUserTicketsTicketBarcodeType.serializedName;
    }

    /**
     * Compares whole strings, not prefixes: "qrcode" gives QRCODE, "qrcode_tm" gives QRCODE_TM,
     * and "QRCODE" gives null.
     */
    public static TsmEnumUserTicketsTicketBarcodeType fromSerializedName(String serializedName) {
        for(TsmEnumUserTicketsTicketBarcodeType value : TsmEnumUserTicketsTicketBarcodeType.values()) {
            if(value.serializedName.equals(serializedName)) {
                return value;
            }
        }
        return null;
    }
}
