package com.galrotro.java.tracker;

/**
 * Values of the promotion ui origin property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumPromotionUiOrigin {

    ;

    public final String serializedName;

    private TsmEnumPromotionUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
