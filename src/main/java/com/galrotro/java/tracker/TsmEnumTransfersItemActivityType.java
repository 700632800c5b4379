/*
 * Each constant stores a lowercase serialized string set in the private constructor, and toString
 * returns that string.
 */
package com.galrotro.java.tracker;

/**
 * Values of the transfers item activity type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumTransfersItemActivityType {

    /**
     * MORE.toString() returns more, while valueOf needs MORE, because it matches Java names only.
     */
    MORE ("more"),
    QUESTION ("question"),
    SEND ("send");

    public final String serializedName;

    private TsmEnumTransfersItemActivityType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
