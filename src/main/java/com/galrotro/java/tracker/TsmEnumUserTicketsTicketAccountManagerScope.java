/*
 * Holds the two account manager scopes for a ticket, each with the snake_case text used in tracked
 * data. The enum converts a constant to that text and back, treating null and unknown text as
 * null.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserTicketsTicketAccountManagerScope {
    ACCOUNT("account"),
    TRANSACTION("transaction"),
    ;

    final public String serializedName;

    TsmEnumUserTicketsTicketAccountManagerScope(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }

    public static String toSerializedName(
        TsmEnumUserTicketsTicketAccountManagerScope tsmEnumUserTicketsTicketAccountManagerScope
    ) {
        if(tsmEnumUserTicketsTicketAccountManagerScope == null) {
            return null;
        }
        return tsmEnumUserTicketsTicketAccountManagerScope.serializedName;
    }

    /**
     * Because the match is case-sensitive, "transaction" gives TRANSACTION but "Account" gives
     * null. A null argument also gives null, since the stored text is the receiver of equals.
     */
    public static TsmEnumUserTicketsTicketAccountManagerScope fromSerializedName(String serializedName) {
        for(TsmEnumUserTicketsTicketAccountManagerScope value : TsmEnumUserTicketsTicketAccountManagerScope.values()) {
            if(value.serializedName.equals(serializedName)) {
                return value;
            }
        }
        return null;
    }
}
