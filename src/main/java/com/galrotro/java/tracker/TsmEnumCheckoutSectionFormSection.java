/*
 * String conversion yields serializedName rather than the constant name; valueOf(String) still
 * accepts only Java constant names, not serialized ones.
 */
package com.galrotro.java.tracker;

/**
 * Values of the checkout section form section property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumCheckoutSectionFormSection {

    ;

    public final String serializedName;

    private TsmEnumCheckoutSectionFormSection(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
