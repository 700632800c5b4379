/*
 * toString is overridden to give serializedName, so string contexts emit it; name() still returns
 * the Java identifier of the constant.
 */
package com.galrotro.java.tracker;

/**
 * Values of the event fee choice property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumEventFeeChoice {

    ;

    public final String serializedName;

    private TsmEnumEventFeeChoice(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
