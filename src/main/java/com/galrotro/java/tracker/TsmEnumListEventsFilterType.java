/*
 * Each constant's serialized name is fixed at construction and returned by toString, so implicit
 * string conversion uses the serialized form.
 */
package com.galrotro.java.tracker;

/**
 * Values of the list events filter type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumListEventsFilterType {

    ;

    public final String serializedName;

    private TsmEnumListEventsFilterType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
