/*
 * Each constant stores its serialized name once; toString returns it, so string conversion yields
 * the serialized value rather than the constant's declared name.
 */
package com.galrotro.java.tracker;

/**
 * Values of the event listings price filter choice property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumEventListingsPriceFilterChoice {

    ;

    public final String serializedName;

    private TsmEnumEventListingsPriceFilterChoice(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
