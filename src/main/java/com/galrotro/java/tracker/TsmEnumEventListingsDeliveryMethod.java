/*
 * Enum.valueOf matches the Java constant name, not the serialized string, so converting a received
 * serialized value back needs a search over values().
 */
package com.galrotro.java.tracker;

/**
 * Values of the event listings delivery method property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumEventListingsDeliveryMethod {

    ;

    public final String serializedName;

    private TsmEnumEventListingsDeliveryMethod(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
