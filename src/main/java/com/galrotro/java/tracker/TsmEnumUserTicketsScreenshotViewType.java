/*
 * Maps each constant to its sent string; toString returns serializedName, so string conversion of
 * a value gives that string rather than the constant's name.
 */
package com.galrotro.java.tracker;

/**
 * Values of the user tickets screenshot view type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumUserTicketsScreenshotViewType {

    ;

    public final String serializedName;

    private TsmEnumUserTicketsScreenshotViewType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
