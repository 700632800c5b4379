/*
 * Each constant stores a lowercase serialized string passed to the private constructor, and
 * toString returns it in place of the Java name.
 */
package com.galrotro.java.tracker;

/**
 * Values of the transfers summary edit item type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumTransfersSummaryEditItemType {

    /**
     * QUANTITY.toString() returns quantity; valueOf needs QUANTITY, because it matches Java names.
     */
    QUANTITY ("quantity"),
    RECIPIENT ("recipient");

    public final String serializedName;

    private TsmEnumTransfersSummaryEditItemType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
