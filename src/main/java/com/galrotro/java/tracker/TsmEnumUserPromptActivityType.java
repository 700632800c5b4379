/*
 * Each constant carries its sent string in serializedName, and toString returns it, so string
 * conversion of a value gives exactly that text.
 */
package com.galrotro.java.tracker;

/**
 * Values of the user prompt activity type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumUserPromptActivityType {

    ;

    public final String serializedName;

    private TsmEnumUserPromptActivityType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
