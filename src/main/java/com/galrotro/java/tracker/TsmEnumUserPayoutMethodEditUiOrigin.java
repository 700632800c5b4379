/*
 * PUBLIC_SALE is sent as "public_sale" and SETTINGS as "settings"; toString returns
 * serializedName, so String.valueOf on either gives that lowercase text rather than the constant's
 * Java name.
 */
package com.galrotro.java.tracker;

/**
 * Values of the user payout method edit ui origin property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumUserPayoutMethodEditUiOrigin {

    PUBLIC_SALE ("public_sale"),
    SETTINGS ("settings");

    public final String serializedName;

    private TsmEnumUserPayoutMethodEditUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
