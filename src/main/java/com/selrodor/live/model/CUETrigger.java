/*
 * Holds one trigger as Gson reads it or as the constructor builds it.
 */
package com.selrodor.live.model;

import com.google.gson.annotations.SerializedName;

/**
 * A trigger of a service: the tone symbol and where in the service it is played, in milliseconds
 * from the service's start.
 */
public class CUETrigger {

    @SerializedName("symbol")
    private String symbol;

    /**
     * Example: a trigger with offset 1500 plays 1500 ms after its service starts; a missing offset
     * reads as 0.
     */
    @SerializedName("offset")
    private long offset;

    public CUETrigger(String symbol, long offset) {
        this.symbol = symbol;
        this.offset = offset;
    }

    /**
     * No default is applied here, so the symbol is null when the JSON lacks it.
     */
    public String getSymbol() {
        return symbol;
    }

    public long getOffset() {
        return offset;
    }
}
