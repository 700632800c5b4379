package com.galrotro.java.tracker;

/**
 * Values of the performer subtab property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumPerformerSubtab {

    ;

    public final String serializedName;

    private TsmEnumPerformerSubtab(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
