/*
 * toString is overridden to return serializedName, so printing, logging or concatenating a
 * constant emits its serialized form, not its Java name.
 */
package com.galrotro.java.tracker;

/**
 * Values of the event listings filter type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumEventListingsFilterType {

    ;

    public final String serializedName;

    private TsmEnumEventListingsFilterType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
