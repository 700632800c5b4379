/*
 * Each constant keeps its serialized name in a public final field; toString returns it, so string
 * contexts emit the serialized value.
 */
package com.galrotro.java.tracker;

/**
 * Values of the checkout promocode type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumCheckoutPromocodeType {

    ;

    public final String serializedName;

    private TsmEnumCheckoutPromocodeType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
