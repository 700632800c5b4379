/*
 * A constant's sent string is held in serializedName; toString returns it, so string conversion of
 * a value gives that string, not the name.
 */
package com.galrotro.java.tracker;

/**
 * Values of the user share item type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumUserShareItemType {

    ;

    public final String serializedName;

    private TsmEnumUserShareItemType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
