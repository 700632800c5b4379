/*
 * Holds the three account manager types for a ticket, each paired with the snake_case text used in
 * tracked data. Conversion works in both directions, and null is returned for a null constant or
 * unmatched text.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserTicketsTicketAccountManagerType {
    COBRANDED("cobranded"),
    COBRANDED_EMBEDDED("cobranded_embedded"),
    GALROTRO("galrotro"),
    ;

    final public String serializedName;

    TsmEnumUserTicketsTicketAccountManagerType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }

    public static String toSerializedName(
        TsmEnumUserTicketsTicketAccountManagerType tsmEnumUserTicketsTicketAccountManagerType
    ) {
        if(tsmEnumUserTicketsTicketAccountManagerType == null) {
            return null;
        }
        return tsmEnumUserTicketsTicketAccountManagerType.serializedName;
    }

    /**
     * Matches whole text only, so "cobranded" gives COBRANDED and "cobranded_embedded" gives
     * COBRANDED_EMBEDDED, never the shorter constant.
     */
    public static TsmEnumUserTicketsTicketAccountManagerType fromSerializedName(String serializedName) {
        for(TsmEnumUserTicketsTicketAccountManagerType value : TsmEnumUserTicketsTicketAccountManagerType.values()) {
            if(value.serializedName.equals(serializedName)) {
                return value;
            }
        }
        return null;
    }
}
