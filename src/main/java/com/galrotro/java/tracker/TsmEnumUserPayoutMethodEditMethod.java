/*
 * Four constants map to lowercase wire strings, for example CA_BANK to "ca_bank"; toString returns
 * serializedName, so string conversion yields the wire string rather than the upper-case Java
 * name.
 */
package com.galrotro.java.tracker;

/**
 * Values of the user payout method edit method property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumUserPayoutMethodEditMethod {

    BANK ("bank"),
    CA_BANK ("ca_bank"),
    SRO_CREDIT ("sro_credit"),
    US_BANK ("us_bank");

    public final String serializedName;

    private TsmEnumUserPayoutMethodEditMethod(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
