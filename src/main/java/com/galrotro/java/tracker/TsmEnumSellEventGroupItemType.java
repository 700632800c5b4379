/*
 * The private constructor fixes each serialized string, and toString returns it; Enum.valueOf
 * still looks constants up by Java name only.
 */
package com.galrotro.java.tracker;

/**
 * Values of the sell event group item type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumSellEventGroupItemType {

    ;

    public final String serializedName;

    private TsmEnumSellEventGroupItemType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
