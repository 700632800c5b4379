/*
 * toString returns serializedName instead of the identifier; name() and valueOf(String) are
 * unaffected and still use the Java constant name.
 */
package com.galrotro.java.tracker;

/**
 * Values of the event item item type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumEventItemItemType {

    ;

    public final String serializedName;

    private TsmEnumEventItemItemType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
