/*
 * String conversion returns the stored serializedName, while Enum.valueOf(String) still looks up
 * constants by their Java names only.
 */
package com.galrotro.java.tracker;

/**
 * Values of the event fee fee default property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumEventFeeFeeDefault {

    ;

    public final String serializedName;

    private TsmEnumEventFeeFeeDefault(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
