package com.galrotro.java.tracker;

/**
 * Values of the search ui origin property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumSearchUiOrigin {

    ;

    public final String serializedName;

    private TsmEnumSearchUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
