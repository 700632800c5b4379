package com.galrotro.java.tracker;

/**
 * Values of the promotion display type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumPromotionDisplayType {

    ;

    public final String serializedName;

    private TsmEnumPromotionDisplayType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
