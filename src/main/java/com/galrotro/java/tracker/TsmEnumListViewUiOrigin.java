/*
 * The private constructor fixes each serialized name, and toString returns it, so string
 * conversion yields the serialized form rather than the identifier.
 */
package com.galrotro.java.tracker;

/**
 * Values of the list view ui origin property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumListViewUiOrigin {

    ;

    public final String serializedName;

    private TsmEnumListViewUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
