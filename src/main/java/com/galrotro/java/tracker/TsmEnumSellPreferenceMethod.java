/*
 * Each constant stores a lowercase serialized string at construction, and toString returns that
 * string rather than the declared name.
 */
package com.galrotro.java.tracker;

/**
 * Values of the sell preference method property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumSellPreferenceMethod {

    /**
     * BANK.toString() returns bank and SRO.toString() returns sro, while name() keeps the
     * uppercase forms.
     */
    BANK ("bank"),
    SRO ("sro");

    public final String serializedName;

    private TsmEnumSellPreferenceMethod(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
