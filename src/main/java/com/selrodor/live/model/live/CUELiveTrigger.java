/*
 * Filled only by Gson, with no constructor or setters; both getters return null when the JSON
 * omits the field.
 */
package com.selrodor.live.model.live;

import com.google.gson.annotations.SerializedName;
import com.selrodor.live.model.lightshow.Flash;

/**
 * A live-mode trigger: the symbol heard and the flash it starts.
 */
public class CUELiveTrigger {

    @SerializedName("symbol")
    private String symbol;

    @SerializedName("flash")
    private Flash flash;

    public String getSymbol() {
        return symbol;
    }

    public Flash getFlash() {
        return flash;
    }
}
