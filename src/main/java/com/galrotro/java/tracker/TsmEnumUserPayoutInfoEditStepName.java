/*
 * serializedName holds the text written into event properties for a constant, and toString returns
 * it, so String.valueOf of a value gives exactly that text.
 */
package com.galrotro.java.tracker;

/**
 * Values of the user payout info edit step name property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumUserPayoutInfoEditStepName {

    ;

    public final String serializedName;

    private TsmEnumUserPayoutInfoEditStepName(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
