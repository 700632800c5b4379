/*
 * Each constant's serialized name is set once by the private constructor and returned by toString,
 * so text conversion emits that name.
 */
package com.galrotro.java.tracker;

/**
 * Values of the event collection ui origin property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumEventCollectionUiOrigin {

    ;

    public final String serializedName;

    private TsmEnumEventCollectionUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
