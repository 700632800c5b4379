/*
 * Each constant keeps its serialized name in a final field returned by toString, so printing a
 * value yields the serialized form.
 */
package com.galrotro.java.tracker;

/**
 * Values of the event fee ui origin property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumEventFeeUiOrigin {

    ;

    public final String serializedName;

    private TsmEnumEventFeeUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
