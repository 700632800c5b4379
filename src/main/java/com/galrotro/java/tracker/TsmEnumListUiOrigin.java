/*
 * Each constant keeps the string from its private constructor, and toString returns it instead of
 * the declared constant name.
 */
package com.galrotro.java.tracker;

/**
 * Values of the list ui origin property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumListUiOrigin {

    ;

    public final String serializedName;

    private TsmEnumListUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
