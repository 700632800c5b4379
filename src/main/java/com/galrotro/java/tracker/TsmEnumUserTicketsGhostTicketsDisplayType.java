/*
 * PARTIES_RECLAIMED_ALL is the single constant, sent as "parties_reclaimed_all"; toString returns
 * serializedName, so string conversion of it gives that lowercase text rather than the Java name.
 */
package com.galrotro.java.tracker;

/**
 * Values of the user tickets ghost tickets display type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumUserTicketsGhostTicketsDisplayType {

    PARTIES_RECLAIMED_ALL ("parties_reclaimed_all");

    public final String serializedName;

    private TsmEnumUserTicketsGhostTicketsDisplayType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
