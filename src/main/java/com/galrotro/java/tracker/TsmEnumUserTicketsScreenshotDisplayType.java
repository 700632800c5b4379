/*
 * Holds six screenshot display types with the same six texts as the other display-type enums in
 * this package. It is still its own type, so a value moves between these enums only through its
 * text, as in fromSerializedName(toSerializedName(x)).
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserTicketsScreenshotDisplayType {
    BARCODE("barcode"),
    DOE_TAKEOVER("doe_takeover"),
    PDF("pdf"),
    PENDING("pending"),
    PLACEHOLDER("placeholder"),
    SCREENSHOT("screenshot"),
    ;

    final public String serializedName;

    TsmEnumUserTicketsScreenshotDisplayType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }

    public static String toSerializedName(
        TsmEnumUserTicketsScreenshotDisplayType tsmEnumUserTicketsScreenshotDisplayType
    ) {
        if(tsmEnumUserTicketsScreenshotDisplayType == null) {
            return null;
        }
        return tsmEnumUserTicketsScreenshotDisplayType.serializedName;
    }

    /**
     * Does an exact, case-sensitive match against each constant's text. "screenshot" gives
     * SCREENSHOT, and anything unmatched, including null, gives null.
     */
    public static TsmEnumUserTicketsScreenshotDisplayType fromSerializedName(String serializedName) {
        for(TsmEnumUserTicketsScreenshotDisplayType value : TsmEnumUserTicketsScreenshotDisplayType.values()) {
            if(value.serializedName.equals(serializedName)) {
                return value;
            }
        }
        return null;
    }
}
