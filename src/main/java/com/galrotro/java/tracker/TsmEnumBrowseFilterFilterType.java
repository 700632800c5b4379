/*
 * Because toString returns serializedName, concatenation and String.valueOf emit the serialized
 * form; name() and valueOf(String) still use the Java constant name.
 */
package com.galrotro.java.tracker;

/**
 * Values of the browse filter filter type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumBrowseFilterFilterType {

    ;

    public final String serializedName;

    private TsmEnumBrowseFilterFilterType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
