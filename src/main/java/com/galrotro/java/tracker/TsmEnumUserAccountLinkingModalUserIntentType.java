/*
 * Each constant keeps a lowercase serialized string from the private constructor, and toString
 * returns it in place of the Java name.
 */
package com.galrotro.java.tracker;

/**
 * Values of the user account linking modal user intent type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumUserAccountLinkingModalUserIntentType {

    /**
     * BUYER.toString() returns buyer; valueOf needs BUYER, since it matches Java names only.
     */
    BUYER ("buyer"),
    SELLER ("seller");

    public final String serializedName;

    private TsmEnumUserAccountLinkingModalUserIntentType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
