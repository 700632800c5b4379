/*
 * Each value's public serializedName is fixed at construction and returned by toString, so
 * converting a value to text gives its serialized form.
 */
package com.galrotro.java.tracker;

/**
 * Values of the checkout sort type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumCheckoutSortType {

    ;

    public final String serializedName;

    private TsmEnumCheckoutSortType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
