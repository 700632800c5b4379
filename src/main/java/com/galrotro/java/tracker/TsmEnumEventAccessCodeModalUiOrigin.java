/*
 * Stores a serialized name for each constant and returns it from toString; valueOf(String) still
 * matches Java constant names, not these serialized names.
 */
package com.galrotro.java.tracker;

/**
 * Values of the event access code modal ui origin property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumEventAccessCodeModalUiOrigin {

    ;

    public final String serializedName;

    private TsmEnumEventAccessCodeModalUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
