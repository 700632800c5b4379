/*
 * The single constant stores its serialized string at construction, and toString returns that
 * string rather than the Java name.
 */
package com.galrotro.java.tracker;

/**
 * Values of the sell button page type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumSellButtonPageType {

    /**
     * SUMMARY.toString() returns summary; name() still returns SUMMARY.
     */
    SUMMARY ("summary");

    public final String serializedName;

    private TsmEnumSellButtonPageType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
