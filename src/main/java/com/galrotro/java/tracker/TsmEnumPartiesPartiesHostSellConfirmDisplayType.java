/*
 * The single constant carries a serialized string set once in the private constructor, and
 * toString returns that string.
 */
package com.galrotro.java.tracker;

/**
 * Values of the parties parties host sell confirm display type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumPartiesPartiesHostSellConfirmDisplayType {

    /**
     * DIALOG.toString() returns dialog, while name() still returns DIALOG, so the two forms differ
     * in case.
     */
    DIALOG ("dialog");

    public final String serializedName;

    private TsmEnumPartiesPartiesHostSellConfirmDisplayType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
