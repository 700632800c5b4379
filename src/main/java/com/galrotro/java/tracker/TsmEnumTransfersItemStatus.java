/*
 * Each status constant holds a lowercase serialized string set by the private constructor, and
 * toString returns it rather than the uppercase Java name.
 */
package com.galrotro.java.tracker;

/**
 * Values of the transfers item status property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumTransfersItemStatus {

    /**
     * ACCEPTED.toString() returns accepted; Enum.valueOf still requires ACCEPTED, matching Java
     * names rather than serialized strings.
     */
    ACCEPTED ("accepted"),
    AVAILABLE ("available"),
    PENDING ("pending"),
    UNAVAILABLE ("unavailable");

    public final String serializedName;

    private TsmEnumTransfersItemStatus(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
