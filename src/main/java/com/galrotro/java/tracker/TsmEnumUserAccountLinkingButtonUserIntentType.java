/*
 * Constants carry lowercase serialized strings fixed at construction, and toString returns those
 * strings instead of the uppercase identifiers.
 */
package com.galrotro.java.tracker;

/**
 * Values of the user account linking button user intent type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumUserAccountLinkingButtonUserIntentType {

    /**
     * SELLER.toString() returns seller, while name() and valueOf use SELLER.
     */
    BUYER ("buyer"),
    SELLER ("seller");

    public final String serializedName;

    private TsmEnumUserAccountLinkingButtonUserIntentType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
