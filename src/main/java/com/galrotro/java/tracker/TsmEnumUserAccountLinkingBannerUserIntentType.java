/*
 * Each constant stores a lowercase serialized string given to the private constructor, and
 * toString returns it rather than the Java name.
 */
package com.galrotro.java.tracker;

/**
 * Values of the user account linking banner user intent type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumUserAccountLinkingBannerUserIntentType {

    /**
     * BUYER.toString() returns buyer; Enum.valueOf still requires BUYER, matching Java names.
     */
    BUYER ("buyer"),
    SELLER ("seller");

    public final String serializedName;

    private TsmEnumUserAccountLinkingBannerUserIntentType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
