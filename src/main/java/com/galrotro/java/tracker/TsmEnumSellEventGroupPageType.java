/*
 * Each constant stores its serialized name in a public final field, and toString returns it
 * instead of the declared identifier.
 */
package com.galrotro.java.tracker;

/**
 * Values of the sell event group page type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumSellEventGroupPageType {

    ;

    public final String serializedName;

    private TsmEnumSellEventGroupPageType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
