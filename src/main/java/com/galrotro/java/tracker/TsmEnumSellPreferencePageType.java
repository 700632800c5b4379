/*
 * Constants hold snake_case serialized strings set by the private constructor; toString returns
 * those strings instead of the uppercase Java names.
 */
package com.galrotro.java.tracker;

/**
 * Values of the sell preference page type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumSellPreferencePageType {

    QUANTITY ("quantity"),
    SPLITS ("splits"),
    /**
     * UPDATE_PAYOUT_METHOD.toString() returns update_payout_method; valueOf needs the uppercase
     * Java name, not this string.
     */
    UPDATE_PAYOUT_METHOD ("update_payout_method");

    public final String serializedName;

    private TsmEnumSellPreferencePageType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
