/*
 * Each constant keeps its serialized name in a public final field; toString returns it, while
 * Enum.valueOf still matches only Java names.
 */
package com.galrotro.java.tracker;

/**
 * Values of the event row interaction method property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumEventRowInteractionMethod {

    ;

    public final String serializedName;

    private TsmEnumEventRowInteractionMethod(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
