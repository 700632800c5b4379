/*
 * Constants carry the text they are sent as in serializedName; toString returns it, so
 * String.valueOf or concatenation of a value yields that text, not the name.
 */
package com.galrotro.java.tracker;

/**
 * Values of the user tickets screenshot barcode type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumUserTicketsScreenshotBarcodeType {

    ;

    public final String serializedName;

    private TsmEnumUserTicketsScreenshotBarcodeType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
